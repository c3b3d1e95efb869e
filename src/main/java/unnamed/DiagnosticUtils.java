/*
 * Holds the same kinds of standalone helpers: static methods that print a fixed greeting and
 * ignore args, clock checks that compare later readings against a first one, methods that always
 * throw a RuntimeException wrapping a checked one, and ten-step loops with empty bodies. No fields
 * are declared, so every method is independent of call order and of the others.
 */
package unnamed;

public class DiagnosticUtils {
  /**
   * Static and ignores args. printGreeting, printNotice and printMessage print the same line in
   * the same way.
   */
  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  /**
   * t1 holds the first reading, and each of the two comparisons takes its own fresh reading. If
   * the clock ticks between them, for example t1 = 500, then a read of 500, then a read of 501,
   * neither of the first two branches matches and the forward message prints even though the first
   * later read equalled t1.
   */
  public void checkClockTime() {
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Never returns normally. The checked Exception thrown in the try is caught at once and rethrown
   * as the cause of an unchecked RuntimeException. The wrapper's own message is the cause's
   * toString, and the original "Failed" exception is reachable through getCause.
   */
  public void failWrapped() {
    try {
      throw new Exception("Failed");
    } catch(Exception cause) {
      throw new RuntimeException(cause);
    }
  }

  /**
   * Uses the same reading-and-compare logic as checkClockTime, and the later clock methods repeat
   * it as well. A change to the messages or comparisons therefore has to be made in each of them.
   */
  public void checkClockTimeOther() {
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public void failWrappedOther() {
    try {
      throw new Exception("Failed");
    } catch(Exception cause) {
      throw new RuntimeException(cause);
    }
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  public static void printMessage(String[] args) {
    System.out.println("Hello");
  }

  public void failWrappedAlt() {
    try {
      throw new Exception("Failed");
    } catch(Exception cause) {
      throw new RuntimeException(cause);
    }
  }

  public void checkClockTimeAlt() {
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Runs i from 0 to 9 with an empty body and leaves no state behind. spinLoopOther,
   * spinLoopFourth, spinLoopLast, spinLoopThird and spinLoop do the same.
   */
  public void spinLoopAlt() {
    for(int i = 0; i < 10; i++) {
    }
  }

  public void spinLoopOther() {
    for(int i = 0; i < 10; i++) {
    }
  }

  public void checkClockTimeLast() {
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failWrappedLast() {
    try {
      throw new Exception("Failed");
    } catch(Exception cause) {
      throw new RuntimeException(cause);
    }
  }

  public void checkClockTimeExtra() {
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockTimeFinal() {
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void spinLoopFourth() {
    for(int i = 0; i < 10; i++) {
    }
  }

  public void spinLoopLast() {
    for(int i = 0; i < 10; i++) {
    }
  }

  public void spinLoopThird() {
    for(int i = 0; i < 10; i++) {
    }
  }

  /**
   * Like the other spin loops, i is local and discarded on return, so a call has no effect a
   * caller can observe.
   */
  public void spinLoop() {
    for(int i = 0; i < 10; i++) {
    }
  }

}
