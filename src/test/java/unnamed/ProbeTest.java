/*
 * Redirects System.out into a buffer around each test and checks ProbeSuite through what it prints
 * or returns. The greeter must print "Hello" for a null or non-empty array. currentDate must give
 * two distinct Date objects within the test's time window. triggerFailure must throw a
 * RuntimeException caused by a plain Exception with the message "Failed". checkClock must print
 * exactly one of three known lines.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ProbeTest {
    private final PrintStream originalOut = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void captureOut() {
        // With autoflush on, each println is flushed into the buffer before the assertions read
        // it.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOut() {
        // System.out is process-wide, so without this restore any later test would keep printing
        // into this buffer.
        System.setOut(originalOut);
    }

    private String[] printedLines() {
        // \R matches any line break, such as \n or \r\n, and split drops trailing empty strings,
        // so two printed lines give exactly two elements.
        return out.toString().split("\\R");
    }

    @Test
    public void greeterPrintsHelloWhateverItsArray() {
        ProbeSuite.sayHello(null);
        ProbeSuite.sayHello(new String[] {"ignored"});
        assertEquals(Arrays.asList("Hello", "Hello"), Arrays.asList(printedLines()));
    }

    @Test
    public void dateFactoryReturnsANewDateOfNow() {
        long before = System.currentTimeMillis();
        ProbeSuite probe = new ProbeSuite();
        Date first = probe.currentDate();
        Date second = probe.currentDate();
        long after = System.currentTimeMillis();
        // assertNotSame compares identity, so two Dates with the same millisecond still pass as
        // long as they are different objects.
        assertNotSame(first, second);
        assertTrue(first.getTime() >= before && second.getTime() <= after);
    }

    @Test
    public void failureThrowsRuntimeExceptionCausedByFailed() {
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> new ProbeSuite().triggerFailure());
        assertEquals(Exception.class, thrown.getCause().getClass());
        assertEquals("Failed", thrown.getCause().getMessage());
    }

    @Test
    public void clockCheckPrintsExactlyOneOfItsLines() {
        new ProbeSuite().checkClock();
        List<String> lines = Arrays.asList(printedLines());
        assertEquals(1, lines.size());
        assertTrue(Arrays.asList("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward")
                .contains(lines.get(0)));
    }
}
