/*
 * Holds small standalone helpers: greeting printers that ignore their argument, clock checks that
 * print how later time readings compare to a first one, factories for the current Date, methods
 * that always throw an unchecked wrapper around a checked exception, and ten-step loops with empty
 * bodies. The class declares no fields and no method calls another, so they can be called in any
 * order.
 */
package unnamed;

import java.util.Date;

public class DebugUtils {

  /**
   * Ignores args and prints the same fixed line as printGreeting.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each comparison calls currentTimeMillis again, so the two branches test different readings.
   * With t1 = 1000, a second read of 1000 skips the first branch, and a third read of 1001 fails
   * the equality, so the forward message prints. Because currentTimeMillis follows the wall clock,
   * a system clock adjustment can make the first branch true.
   */
  public void checkClockDirection() {
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void compareClockReadings() {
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
   * Always ends by throwing a RuntimeException whose cause is the checked Exception with message
   * "Failed". It never returns normally, and callers need not declare a checked exception.
   */
  public void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch(Exception t) {
      throw new RuntimeException(t);
    }
  }

  /**
   * Each call returns a new Date holding the time in milliseconds at the moment it is constructed.
   */
  public Date getCurrentDate() {
    return new Date();
  }

  public Date createDate() {
    return new Date();
  }

  public void throwWrappedError() {
    try {
      throw new Exception("Failed");
    } catch(Exception t) {
      throw new RuntimeException(t);
    }
  }

  public void checkClockDirectionOnce() {
    long t1 = System.currentTimeMillis();
    if(System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getTimestampDate() {
    return new Date();
  }

  public Date getDate() {
    return new Date();
  }

  public void throwWrappedException() {
    try {
      throw new Exception("Failed");
    } catch(Exception t) {
      throw new RuntimeException(t);
    }
  }

  public void throwWrappedIssue() {
    try {
      throw new Exception("Failed");
    } catch(Exception t) {
      throw new RuntimeException(t);
    }
  }

  public void throwWrappedFault() {
    try {
      throw new Exception("Failed");
    } catch(Exception t) {
      throw new RuntimeException(t);
    }
  }

  /**
   * Counts i from 0 to 9 with an empty body and returns nothing.
   */
  public void spinTenTimes() {
    for(int i = 0; i < 10; i++) {
    }
  }

    public void pauseLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

  public void spinLoop() {
    for(int i = 0; i < 10; i++) {
    }
  }

  public void idleLoop() {
    for(int i = 0; i < 10; i++) {
    }
  }

  public void busyLoop() {
    for(int i = 0; i < 10; i++) {
    }
  }

  public void countToTen() {
    for(int i = 0; i < 10; i++) {
    }
  }
}
