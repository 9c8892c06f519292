/*
 * Groups public entry points that print decoded text, compare successive clock readings, wrap a
 * thrown checked exception, return the current date or run empty counted loops. The methods share
 * no state and can be called in any order. Every printed or exception message comes from
 * StringDecoder.decode. The clock checks pick one of three messages by how a fresh
 * System.currentTimeMillis reading relates to an earlier one.
 */
package unnamed;

public class TimingProbe {
    /**
     * Each printX method ignores its args array and writes one line holding whatever
     * StringDecoder.decode returns for its argument.
     */
    public static void printFirst(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSecond(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printThird(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFourth(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFifth(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSixth(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSeventh(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printEighth(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNinth(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Reads the millisecond clock once into t1, then reads it again for each comparison, so the
     * equality test uses a third reading taken after the less-than test failed.
     */
    public void checkClockA() {
        long t1 = System.currentTimeMillis();

        // Taken only if the wall clock is set back between the two reads, since
        // System.currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            // Reached when the third reading still equals t1, which is common because successive
            // calls often fall within the same millisecond; otherwise the else branch prints its
            // message.
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Always throws: the checked Exception built from the decoded message is caught at once and
     * becomes the cause of an unchecked RuntimeException, so callers need no throws clause.
     */
    public void throwWrappedA() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same always-throwing wrap as throwWrappedA.
     */
    public void throwWrappedB() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedC() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClockA.
     */
    public void checkClockC() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Returns a new Date holding the time of the call; each call gives a distinct object, so a
     * caller may mutate it without affecting later results.
     */
    public java.util.Date currentDateA() {
        return new java.util.Date();
    }

    public java.util.Date currentDateB() {
        return new java.util.Date();
    }

    public java.util.Date currentDateC() {
        return new java.util.Date();
    }

    public java.util.Date currentDateD() {
        return new java.util.Date();
    }

    public java.util.Date currentDateE() {
        return new java.util.Date();
    }

    /**
     * Same three-way clock comparison as checkClockA.
     */
    public void checkClockE() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same always-throwing wrap as throwWrappedA.
     */
    public void throwWrappedD() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date currentDateF() {
        return new java.util.Date();
    }

    public void checkClockD() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public java.util.Date currentDateG() {
        return new java.util.Date();
    }

    public void checkClockF() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrappedE() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedF() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date currentDateH() {
        return new java.util.Date();
    }

    public void checkClockG() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Runs ten iterations, i from 0 to 9, with an empty body, so the call returns with no
     * observable effect; loopB through loopK repeat it.
     */
    public void loopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopI() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopJ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the identical ten-iteration empty loops; its counter i is local and discarded on
     * return.
     */
    public void loopK() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
