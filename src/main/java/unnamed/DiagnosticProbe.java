/*
 * Bundles stateless diagnostic helpers: static printers that ignore their arguments,
 * checkClockJitter methods that compare wall-clock readings, Date factories, abortWith methods and
 * empty counting loops. The class has no fields and no method calls another, so members can be
 * called in any order and on any instance. Output goes to standard output through
 * StringDecoder.decode, and the abortWith methods always throw.
 */
package unnamed;

import java.util.Date;

public class DiagnosticProbe {
	/**
	 * args is never read; each print method here writes one decoded line to standard output.
	 */
	public static void printSummary(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printRecord(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printTrailer(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printStatus(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printMessage(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printFooterLine(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printHeaderLine(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	/**
	 * startTime and two later readings of System.currentTimeMillis pick one of three lines.
	 * Because each test reads the clock anew, startTime 500 with reads of 500 and then 502 falls
	 * through both tests to the final branch.
	 */
	public void checkClockJitterOne() {
		long startTime = System.currentTimeMillis();
		// This branch is taken only when the wall clock steps backward between reads.
		if (System.currentTimeMillis() < startTime) {
			System.out.println(StringDecoder.decode(""));
		} else {
			// A fresh read equal to startTime means no millisecond boundary was crossed since the
			// first read.
			if (System.currentTimeMillis() == startTime) {
				System.out.println(StringDecoder.decode(""));
			} else {
				System.out.println(StringDecoder.decode(""));
			}
		}
	}

	/**
	 * Throws a checked Exception and wraps it at once, so callers need no catch or throws clause
	 * and always receive a RuntimeException with that Exception as its cause.
	 */
	public void abortWithAlpha() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new Date for the moment of the call, as every Date method in this class does.
	 */
	public Date priorDate() {
		return new Date();
	}

	/**
	 * Same throw-and-wrap as abortWithAlpha; every abortWith method behaves identically.
	 */
	public void abortWithBeta() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same three-way clock comparison as checkClockJitterOne; the eight jitter checks are
	 * identical apart from their names.
	 */
	public void checkClockJitterTwo() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println(StringDecoder.decode(""));
		} else {
			if (System.currentTimeMillis() == startTime) {
				System.out.println(StringDecoder.decode(""));
			} else {
				System.out.println(StringDecoder.decode(""));
			}
		}
	}

	public Date utcDate() {
		return new Date();
	}

	public void checkClockJitterThree() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println(StringDecoder.decode(""));
		} else {
			if (System.currentTimeMillis() == startTime) {
				System.out.println(StringDecoder.decode(""));
			} else {
				System.out.println(StringDecoder.decode(""));
			}
		}
	}

	public void abortWithGamma() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void abortWithDelta() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void abortWithEpsilon() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void abortWithZeta() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockJitterFour() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println(StringDecoder.decode(""));
		} else {
			if (System.currentTimeMillis() == startTime) {
				System.out.println(StringDecoder.decode(""));
			} else {
				System.out.println(StringDecoder.decode(""));
			}
		}
	}

	public void abortWithEta() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void abortWithTheta() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date localDate() {
		return new Date();
	}

	public Date pendingDate() {
		return new Date();
	}

	/**
	 * Returns the current time, not the epoch, because new Date() with no argument reads the
	 * clock.
	 */
	public Date epochDate() {
		return new Date();
	}

	public Date bootDate() {
		return new Date();
	}

	public void checkClockJitterFive() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println(StringDecoder.decode(""));
		} else {
			if (System.currentTimeMillis() == startTime) {
				System.out.println(StringDecoder.decode(""));
			} else {
				System.out.println(StringDecoder.decode(""));
			}
		}
	}

	public void abortWithIota() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockJitterSix() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println(StringDecoder.decode(""));
		} else {
			if (System.currentTimeMillis() == startTime) {
				System.out.println(StringDecoder.decode(""));
			} else {
				System.out.println(StringDecoder.decode(""));
			}
		}
	}

	public void checkClockJitterSeven() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println(StringDecoder.decode(""));
		} else {
			if (System.currentTimeMillis() == startTime) {
				System.out.println(StringDecoder.decode(""));
			} else {
				System.out.println(StringDecoder.decode(""));
			}
		}
	}

	public void checkClockJitterEight() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println(StringDecoder.decode(""));
		} else {
			if (System.currentTimeMillis() == startTime) {
				System.out.println(StringDecoder.decode(""));
			} else {
				// This branch is reached when the clock has moved forward by the second
				// comparison's read.
				System.out.println(StringDecoder.decode(""));
			}
		}
	}

	public Date cachedDate() {
		return new Date();
	}

	public void abortWithKappa() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Runs i from 0 to 9 with an empty body and no effect on state; the spinLoop methods are
	 * identical.
	 */
	public void spinLoopOne() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopThree() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopFour() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopFive() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopSix() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopEight() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
