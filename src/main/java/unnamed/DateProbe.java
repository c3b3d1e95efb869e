/*
 * Gathers small probes that each act alone on the JVM's clock, standard output or exception
 * handling. The static greetings print a line, the date methods return a new Date of the current
 * time, the clock checks compare millisecond readings and print which way time moved, the failure
 * methods always throw, and the wait methods count to ten. No fields are kept, so instances share
 * no state and the methods may be called in any order.
 */
package unnamed;

import java.util.Date;

public class DateProbe
{
    /**
     * Ignores args entirely and prints Hello followed by a line separator; it has the shape of a
     * main signature but is not named main, so it is not a launch entry point.
     */
    public static void sayHello(final String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Prints the same Hello text as sayHello, not Hi; args is never read, so null is accepted.
     */
    public static void sayHi(final String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new mutable Date holding the current time to the millisecond, so a
     * caller can change it without affecting other callers' results.
     */
    public Date currentDate()
    {
        return new Date();
    }

    public Date nowDate()
    {
        return new Date();
    }

    public void triggerFailure()
    {
        try
        {
            // The checked Exception is caught at once and wrapped, so the method needs no throws
            // clause; callers see a RuntimeException whose getCause() is the Exception with
            // message Failed, and whose own message is java.lang.Exception: Failed.
            throw new Exception("Failed");
        }
        catch(final Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClock()
    {
        // Wall-clock milliseconds since the epoch; this clock can step backward if the system time
        // is adjusted, and that is the only way the first branch runs.
        final long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            // Takes a third reading instead of reusing the second, so with before at 1000, a
            // second read of 1000 and a third read of 1001, the method prints the forward message.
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

    public Date freshDate()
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

    public void monitorClock()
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

    public void examineClock()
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

    public Date todayDate()
    {
        return new Date();
    }

    public Date instantDate()
    {
        return new Date();
    }

    public void traceClock()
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

    public void busyWait()
    {
        // Counts from 0 to 9 with an empty body, so no work or sleep happens and the JIT may drop
        // the loop; it gives no fixed delay.
        for(int i = 0; i < 10; i ++)
        {
        }
    }

    public void spinDelayLoop()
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
}
