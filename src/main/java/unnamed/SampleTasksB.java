/*
 * Holds helpers with no shared state: three static printers, raise methods that always end in a
 * RuntimeException, clock-ordering reports, Date factories and ten-step loops. Nothing carries
 * over between calls and no method depends on another, so call order does not matter.
 */
package unnamed;

import java.util.Date;

public class SampleTasksB {

    /**
     * Prints one decoded line per call.
     */
    public static void printBannerB(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printHelpB(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Each call prints again; no flag or count is kept.
     */
    public static void printVersionB(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Because of the wrapping, the stack trace shows a RuntimeException with the thrown Exception
     * as its cause.
     */
    public void raiseFirstB() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * before is read once, and each condition reads the clock anew, so up to three readings are
     * involved: time that went backwards prints the first line, an unchanged millisecond the
     * second, and anything later the third.
     */
    public void reportClockDriftE() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            // Reached when, for example, before is 1000, the first check reads 1000 and the second
            // read also returns 1000.
            System.out.println(StringDecoder.decode(""));
        } else {
            // Runs when the clock has moved on, for example before is 1000 and the second reading
            // is 1001.
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void raiseThirdB() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a RuntimeException that wraps an Exception whose message is decoded at the
     * throw site.
     */
    public void raiseFourthB() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date for the moment of the call.
     */
    public Date createTimestampH() {
        return new Date();
    }

    public Date createTimestampI() {
        return new Date();
    }

    /**
     * Same three-way comparison as reportClockDriftE.
     */
    public void reportClockDriftF() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date createTimestampJ() {
        return new Date();
    }

    public void reportClockDriftG() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date createTimestampK() {
        return new Date();
    }

    public Date createTimestampL() {
        return new Date();
    }

    /**
     * Prints exactly one line per call; which one depends only on how the clock moves between
     * reads.
     */
    public void reportClockDriftI() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void reportClockDriftH() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date createTimestampM() {
        return new Date();
    }

    public Date createTimestampN() {
        return new Date();
    }

    public Date createTimestampO() {
        return new Date();
    }

    public Date createTimestampP() {
        return new Date();
    }

    /**
     * Never completes normally; the inner Exception serves only as the cause.
     */
    public void raiseFifthB() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the three-branch clock check; no state carries over from earlier calls.
     */
    public void reportClockDriftJ() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void reportClockDriftK() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void reportClockDriftL() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void reportClockDriftM() {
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
     * Same pattern of construct, catch and rethrow wrapped, so the method always throws.
     */
    public void raiseSixthB() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates its own Date, so returned values can be changed independently.
     */
    public Date createTimestampQ() {
        return new Date();
    }

    /**
     * Iterates ten times with an empty body and returns no value.
     */
    public void spinWaitJ() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public void spinWaitK() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public void spinWaitL() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public void spinWaitM() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public void spinWaitN() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    /**
     * The loop variable i is local and reaches 10 when the loop ends.
     */
    public void spinWaitO() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public void spinWaitP() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public void spinWaitQ() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public void spinWaitR() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public void spinWaitS() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public void spinWaitT() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public void spinWaitU() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    /**
     * Last of the ten-step loops; it reads and writes no field.
     */
    public void spinWaitV() {
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }
}
