/*
 * Prints greetings, reports the ordering of successive clock readings, hands out current-time Date
 * objects, throws wrapped failures and runs empty counting loops. The class has no fields, so
 * calls share no state.
 */
package unnamed;

import java.util.Date;

public class GreetingProbe
{
    /**
     * args may be null or empty because it is never read; Hello is printed regardless.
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
        // startTime is final and read once, while the two comparisons each fetch a new reading;
        // the three prints are mutually exclusive, but each is judged on a different sample.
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

    /**
     * new Date() reads System.currentTimeMillis internally, so two calls in the same millisecond
     * return equal but distinct objects.
     */
    public Date currentDate()
    {
        return new Date();
    }

    public Date nowDate()
    {
        return new Date();
    }

    public Date freshDate()
    {
        return new Date();
    }

    public Date todayDate()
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
            // Wrapping turns the checked Exception into an unchecked one; the message Failed
            // survives only on the cause.
            throw new RuntimeException(e);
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

    public Date instantDate()
    {
        return new Date();
    }

    public void busyWait()
    {
        // The bound 10 is fixed and i is local, so every call does the same ten increments
        // whatever state came before.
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
