/*
 * Groups helpers with no shared state: static print methods that each write one decoded line to
 * standard output, raise methods that always throw a RuntimeException, clock-comparison reports,
 * timestamp factories and ten-step loops. No method calls another, so they can be invoked in any
 * order.
 */
package unnamed;

import java.util.Date;

public class SampleTasksA {

    /**
     * Writes one decoded line to standard output and returns no value.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Output goes to System.out, so it appears wherever standard output is redirected.
     */
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printOptions(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printUsage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printExamples(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printVersion(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStats(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printDebug(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNotes(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printLicense(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Prints on every call; nothing records that the line was already shown.
     */
    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * The checked Exception is caught at once and wrapped, so callers need no throws clause but
     * always receive a RuntimeException whose cause carries the decoded message.
     */
    public void raiseFirst() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never returns normally; getCause on the thrown exception yields the inner Exception.
     */
    public void raiseSecond() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseThird() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFourth() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock reading and compares it with fresh readings: the first branch runs only if
     * the wall clock stepped backwards, and the second only if a later read falls in the same
     * millisecond.
     */
    public void reportClockDriftA() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Each call returns a new Date holding the current time in milliseconds.
     */
    public Date createTimestampA() {
        return new Date();
    }

    /**
     * Throws on every call, like the other raise methods.
     */
    public void raiseFifth() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseSixth() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createTimestampB() {
        return new Date();
    }

    public Date createTimestampC() {
        return new Date();
    }

    /**
     * Behaves like reportClockDriftA: exactly one of three lines is printed per call.
     */
    public void reportClockDriftB() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void raiseSeventh() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A separate instance is returned each time, so a caller can change one without affecting the
     * others.
     */
    public Date createTimestampD() {
        return new Date();
    }

    public Date createTimestampE() {
        return new Date();
    }

    public Date createTimestampF() {
        return new Date();
    }

    public void reportClockDriftC() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void raiseEighth() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockDriftD() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date createTimestampG() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 and returns; the loop reads and writes no field.
     */
    public void spinWaitA() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public void spinWaitB() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public void spinWaitC() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public void spinWaitD() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public void spinWaitE() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public void spinWaitF() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public void spinWaitG() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public void spinWaitH() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    /**
     * Ten iterations with an empty body; the method returns nothing.
     */
    public void spinWaitI() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }
}
