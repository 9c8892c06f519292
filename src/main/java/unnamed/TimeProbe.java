/*
 * Bundles static printers, clock comparison checks, exception wrappers, date getters and empty
 * counting loops with no shared state, since the class declares no fields. Printers and checks
 * send to standard output whatever StringDecoder.decode returns for their literal. Each check
 * compares fresh System.currentTimeMillis readings with a starting one to choose among three
 * println calls. Each throw method always ends in a RuntimeException wrapping a checked Exception,
 * and each date getter returns a newly built Date.
 */
package unnamed;

import java.util.Date;

/**
 * Holds no fields, so instances carry nothing between calls and may be created freely.
 */
public class TimeProbe {

	/**
	 * The args parameter is ignored, so callers may pass null or an empty array; the same goes for
	 * the other printers.
	 */
	public static void printNotice(String[] args) { System.out.println(StringDecoder.decode("")); }

	public static void printHeader(String[] args) { System.out.println(StringDecoder.decode("")); }

	public static void printFooter(String[] args) { System.out.println(StringDecoder.decode("")); }

	public static void printDetail(String[] args) { System.out.println(StringDecoder.decode("")); }

	/**
	 * Like each printer, this writes exactly one line per call through println.
	 */
	public static void printLine(String[] args) { System.out.println(StringDecoder.decode("")); }

	/**
	 * The checked Exception is built, caught at once and rethrown inside a RuntimeException, so
	 * the method never returns normally and callers need not declare or catch a checked type. The
	 * original is reachable through getCause.
	 */
	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (final Exception wrappee) {
			throw new RuntimeException(wrappee);
		}
	}

	/**
	 * Takes three clock readings, not two: t0, then one in the if, then another in the else-if.
	 * For example, with t0 = 500, a second read of 500 skips the first branch. If the third read
	 * has already moved to 501, the else branch prints even though the earlier read equalled t0.
	 */
	public void checkClockOrder() {
		long t0 = System.currentTimeMillis();
		// This branch is taken only if the wall clock moves backwards between readings, as when
		// the system time is adjusted.
		if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
	}

	/**
	 * Same wrap-and-rethrow as throwWrapped; only the method name differs.
	 */
	public void throwChained() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (final Exception wrappee) {
			throw new RuntimeException(wrappee);
		}
	}

	public void checkClockDrift() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
	}

	public void throwNested() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (final Exception wrappee) {
			throw new RuntimeException(wrappee);
		}
	}

	/**
	 * Each getter reads the clock when called, so successive Dates may differ by the elapsed
	 * milliseconds.
	 */
	public Date getFirstDate() { return new Date(); }

	public Date getSecondDate() { return new Date(); }

	public void checkClockSkew() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
	}

	/**
	 * Repeats the three-reading comparison of checkClockOrder, so the same split between the
	 * second and third reading applies.
	 */
	public void checkClockJump() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
	}

	public void checkClockAhead() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
	}

	public void checkClockBehind() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
	}

	public Date getThirdDate() { return new Date(); }

	/**
	 * Same comparison again; on a fast machine the equal branch is common because consecutive
	 * millisecond readings often match.
	 */
	public void checkClockTicks() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
	}

	public void checkClockGap() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
	}

	public void throwOnce() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (final Exception wrappee) {
			throw new RuntimeException(wrappee);
		}
	}

	/**
	 * Returns a new Date each call rather than a cached instant.
	 */
	public Date getTimestamp() { return new Date(); }

	public void throwDirect() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (final Exception wrappee) {
			throw new RuntimeException(wrappee);
		}
	}

	/**
	 * Identical logic to the other checks; which line prints depends only on clock movement during
	 * the call.
	 */
	public void checkClockBounds() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
	}

	public void checkClockPulse() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
	}

	public void checkClockSpan() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
	}

	public void checkClockRange() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
	}

	public void throwLater() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (final Exception wrappee) {
			throw new RuntimeException(wrappee);
		}
	}

	/**
	 * Last of the checks, sharing their three separate clock readings.
	 */
	public void checkClockLoop() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
	}

	public Date getFourthDate() { return new Date(); }

	public void throwUnchecked() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (final Exception wrappee) {
			throw new RuntimeException(wrappee);
		}
	}

	/**
	 * Final date getter, built the same way as the others.
	 */
	public Date getFifthDate() { return new Date(); }

	/**
	 * Runs i from 0 to 9 with an empty statement as the body, touching no fields and returning
	 * nothing; every spin method below repeats this loop.
	 */
	public void spinDelay() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinPause() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinHold() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinWait() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinCount() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinIdle() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinRest() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinSleep() {
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Last loop, identical to spinDelay, so any spin method can replace another.
	 */
	public void spinBreak() {
		for (int i = 0; i < 10; i++)
			;
	}

}
