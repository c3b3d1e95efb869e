/*
 * Offers clock probes that read System.currentTimeMillis up to three times and print a line naming
 * whether time went back, stayed the same or advanced, plus Date factories, always-throwing
 * failure methods, empty counting loops and two static Hello printers. With no fields, every
 * method stands alone and can be called on any instance in any order.
 */
package unnamed;

import java.util.Date;

public class TimeProbe
{
    /**
     * args is unused; sayHello and sayHi both print the identical Hello line.
     */
    public static void sayHello(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHi(final String[] args)
    {
        System.out.println("Hello");
    }

    public void throwFailure()
    {
        try
        {
            // throwFailure, like raiseFailure, triggerFailure and abortWithError below, never
            // completes normally: the checked Exception is replaced by a RuntimeException that
            // carries it as its cause.
            throw new Exception("Failed");
        }
        catch(final Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate()
    {
        return new Date();
    }

    public void checkClockFlow()
    {
        // Millisecond wall-clock value; a system time change between readings can make the next
        // reading smaller, which is what leads to the travelling message.
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            // This reading is separate from the one in the first test, so if the clock ticks
            // between them, an equal second reading still ends in the forward branch.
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
        // The loop has no body and i is discarded afterwards, so the call has no effect beyond ten
        // increments.
        for(int i = 0; i < 10; i ++)
        {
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

    public void spinDelay()
    {
        for(int i = 0; i < 10; i ++)
        {
        }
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

    public void idleWait()
    {
        for(int i = 0; i < 10; i ++)
        {
        }
    }

    /**
     * Like currentDate, freshDate, todayDate and instantDate, this returns a new Date for the
     * moment of the call.
     */
    public Date nowDate()
    {
        return new Date();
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

    public Date freshDate()
    {
        return new Date();
    }

    public void pauseBriefly()
    {
        for(int i = 0; i < 10; i ++)
        {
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

    public void triggerFailure()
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

    public void monitorClock()
    {
        // Same three-reading comparison as checkClockFlow; output goes only to standard output,
        // and nothing is returned.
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
}
