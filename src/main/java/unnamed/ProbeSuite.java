/*
 * Bundles the probe methods used across the package: static greetings that print Hello, factories
 * for a current-time Date, clock checks that print whether a later millisecond reading fell
 * behind, matched or passed an earlier one, several methods that always throw a wrapped exception,
 * and empty ten-step loops. The class holds no fields, so each method works only from the system
 * clock and its own locals.
 */
package unnamed;

import java.util.Date;

public class ProbeSuite
{
    /**
     * Like the other greetings here, it prints Hello to standard output and ignores args.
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

    /**
     * Each call gives the caller its own Date, sampled when the call runs.
     */
    public Date currentDate()
    {
        return new Date();
    }

    public void triggerFailure()
    {
        try
        {
            // The exception is thrown and caught inside the same try, so control always reaches
            // the catch and the method never returns normally.
            throw new Exception("Failed");
        }
        catch(final Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClock()
    {
        // Sampled once; later readings are compared against it and never stored.
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            // With startTime at 500, a second reading of 499 prints the travelling line; a second
            // reading of 500 and a third of 500 print stood still; a third reading of 501 prints
            // the forward line.
            if(System.currentTimeMillis() == startTime)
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
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if(System.currentTimeMillis() == startTime)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Date nowDate()
    {
        return new Date();
    }

    public void inspectTime()
    {
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if(System.currentTimeMillis() == startTime)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void verifyTimeFlow()
    {
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if(System.currentTimeMillis() == startTime)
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

    public Date todayDate()
    {
        return new Date();
    }

    /**
     * failNow, crashWithCause and stopWithError throw the same wrapped exception as
     * triggerFailure, and none adds context beyond the message Failed.
     */
    public void failNow()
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

    public void crashWithCause()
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

    public void stopWithError()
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

    public void monitorClock()
    {
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if(System.currentTimeMillis() == startTime)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void busyWait()
    {
        // Runs i from 0 to 9 and exits; nothing in the body means the loop takes no measurable
        // time and blocks nothing.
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
}
