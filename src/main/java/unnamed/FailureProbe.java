/*
 * Holds the same kinds of probes as the other classes here: greetings that print Hello, clock
 * comparisons, Date factories, methods that throw a wrapped exception, and ten-step empty loops.
 * Nothing is stored between calls, so the methods are independent and their order does not matter.
 */
package unnamed;

import java.util.Date;

public class FailureProbe
{
    /**
     * All six static greetings, from sayHello through salute, ignore args and print the same Hello
     * line.
     */
    public static void sayHello(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHi(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void greetUser(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void welcome(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void greetWorld(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void salute(final String[] args)
    {
        System.out.println("Hello");
    }

    public void checkClock()
    {
        // This first reading anchors both comparisons below; a millisecond-resolution clock often
        // returns the same value twice in a row, so Time stood still is a common outcome.
        final long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            // Equality is tested against a fresh reading, not the one just compared with
            // less-than.
            if(System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new Date on each call, never a cached one.
     */
    public Date currentDate()
    {
        return new Date();
    }

    public void compareClock()
    {
        final long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if(System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void inspectTime()
    {
        final long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if(System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * This always throws. The outer RuntimeException has a non-null cause whose message is
     * "Failed".
     */
    public void triggerFailure()
    {
        // A caller that catches the RuntimeException gets the stack trace of both exceptions,
        // because the wrapper keeps the original as its cause.
        try
        {
            throw new Exception("Failed");
        }
        catch(final Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate()
    {
        return new Date();
    }

    public void verifyTimeFlow()
    {
        final long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if(System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void raiseFailure()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(final Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws exactly as triggerFailure and raiseFailure do; a catch of Exception around the call
     * also catches it, because RuntimeException is a subclass.
     */
    public void abortWithError()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(final Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void busyWait()
    {
        // Ten empty iterations; busyWait, spinDelay, idleWait, pauseBriefly and yieldTurn all run
        // this same loop, and none of them sleeps or yields the thread.
        for(int i = 0; i < 10; i ++)
        {
        }
    }

    public void spinDelay()
    {
        for(int i = 0; i < 10; i ++)
        {
        }
    }

    public void idleWait()
    {
        for(int i = 0; i < 10; i ++)
        {
        }
    }

    public void pauseBriefly()
    {
        for(int i = 0; i < 10; i ++)
        {
        }
    }

    public void yieldTurn()
    {
        for(int i = 0; i < 10; i ++)
        {
        }
    }
}
