/*
 * Collects independent probe methods that share no state. Static print methods write the text from
 * StringDecoder.decode to standard output, and fail methods throw an unchecked wrapper. Date
 * factories return the current time, clock checks compare successive System.currentTimeMillis
 * readings, and spin methods only loop. No method calls another member of the class, so they can
 * be called in any order.
 */
package unnamed;

import java.util.Date;

public class ProbeSuite {


    /**
     * Writes one line: the string returned by StringDecoder.decode, followed by the platform line
     * separator; printTwo through printEight do the same.
     */
    public static void printOne(String[] stringArray) {
        System.out.println(StringDecoder.decode(""));
    }


    public static void printTwo(String[] stringArray) {
        System.out.println(StringDecoder.decode(""));
    }


    public static void printThree(String[] stringArray) {
        System.out.println(StringDecoder.decode(""));
    }


    public static void printFour(String[] stringArray) {
        System.out.println(StringDecoder.decode(""));
    }


    public static void printFive(String[] stringArray) {
        System.out.println(StringDecoder.decode(""));
    }


    public static void printSix(String[] stringArray) {
        System.out.println(StringDecoder.decode(""));
    }


    public static void printSeven(String[] stringArray) {
        System.out.println(StringDecoder.decode(""));
    }


    public static void printEight(String[] stringArray) {
        System.out.println(StringDecoder.decode(""));
    }


    /**
     * Creates and catches its own checked Exception, then rethrows it as the cause of a
     * RuntimeException, so the method never returns normally and callers need no throws clause.
     */
    public void failA() {
        try {
            // The message comes from StringDecoder.decode and stays on the inner Exception,
            // reachable through getCause on what the caller receives.
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date createDateOne() {
        // A new Date is built on every call, holding the current time in milliseconds since the
        // epoch, so two calls may give equal or different values.
        return new Date();
    }


    public Date createDateTwo() {
        return new Date();
    }


    public void verifyClockA() {
        // startTime is the only stored reading; each branch condition reads the clock again, so
        // the equality test sees a third reading, not the one the first test used.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            // Taken only when the clock went backwards between the first two readings, as the wall
            // clock can when system time is adjusted.
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            // Taken when the third reading equals startTime, e.g. startTime 1000 and third reading
            // 1000.
            System.out.println(StringDecoder.decode(""));
        } else {
            // Taken otherwise, e.g. startTime 1000 and third reading 1001; because the readings
            // differ, a backward jump between the second and third reading also lands here.
            System.out.println(StringDecoder.decode(""));
        }
    }


    public Date createDateThree() {
        return new Date();
    }


    public Date createDateFour() {
        return new Date();
    }


    public Date createDateFive() {
        return new Date();
    }


    /**
     * Same throw-catch-wrap pattern as failA; each fail method builds its own Exception, so no two
     * calls share an exception object.
     */
    public void failB() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void failC() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Repeats the three-reading comparison of verifyClockA; the result can differ between calls
     * because each one samples the clock anew.
     */
    public void verifyClockB() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }


    public void failD() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void failE() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void failF() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date createDateSix() {
        return new Date();
    }


    public void failG() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void verifyClockC() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }


    public void verifyClockD() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }


    public void verifyClockE() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }


    public Date createDateSeven() {
        return new Date();
    }


    public void failH() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void failI() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date createDateEight() {
        return new Date();
    }


    public void failJ() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void failK() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Counts i from 0 to 9 with an empty body and returns; it reads and writes no state, and spinB
     * through spinH match it.
     */
    public void spinA() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void spinB() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void spinC() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void spinD() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void spinE() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void spinF() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void spinG() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void spinH() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
