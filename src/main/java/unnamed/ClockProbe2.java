/*
 * Groups static printers, wall-clock checks, Date factories, exception wrappers and empty counting
 * loops. The class has no fields, and no method calls another. Each printer and each checkClock
 * method writes one line from StringDecoder.decode to standard output. The checkClock methods
 * compare a starting System.currentTimeMillis reading with fresh readings and pick one of three
 * lines. The Date methods each return a new Date, while raiseAlert and the wrapAndThrow methods
 * always end by throwing a RuntimeException.
 */
package unnamed;

import java.util.Date;

public class ClockProbe2 {
	/**
	 * args is never read; each static printer here writes one line to standard output from
	 * StringDecoder.decode and returns.
	 */
	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printHeader(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printFooter(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printDetail(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	/**
	 * Returns a new Date for the moment of the call without reading any instance state, and each
	 * Date method in this class behaves the same way.
	 */
	public Date currentDate() {
		return new Date();
	}

	/**
	 * Takes startTime from the wall clock, then reads the clock again for each comparison, so the
	 * two tests may see different readings. With startTime 1000, a reading of 1000 at the first
	 * test and 1001 at the second skips both earlier branches and prints the last line.
	 */
	public void checkClockAlpha() {
		long startTime = System.currentTimeMillis();
		// This is true only if the wall clock moved backward between the two reads, as after a
		// system time adjustment.
		if (System.currentTimeMillis() < startTime) {
			System.out.println(StringDecoder.decode(""));
		} else {
			// The readings are equal when no millisecond boundary has passed by this fresh read,
			// which is a new call rather than a reuse of the earlier reading.
			if (System.currentTimeMillis() == startTime) {
				System.out.println(StringDecoder.decode(""));
			} else {
				// This branch is reached when the clock has advanced past startTime by the second
				// comparison's read.
				System.out.println(StringDecoder.decode(""));
			}
		}
	}

	/**
	 * Same three-way comparison as checkClockAlpha, with each test making its own clock read.
	 */
	public void checkClockBravo() {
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

	public void checkClockDelta() {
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

	public void checkClockEcho() {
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

	public Date nowTimestamp() {
		return new Date();
	}

	public Date todayDate() {
		return new Date();
	}

	public Date snapshotDate() {
		return new Date();
	}

	public Date currentInstant() {
		return new Date();
	}

	/**
	 * Same as checkClockAlpha; all the checkClock methods differ only in name.
	 */
	public void checkClockIndia() {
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

	public void checkClockJuliet() {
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

	public void checkClockKilo() {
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

	public Date clockDate() {
		return new Date();
	}

	public void checkClockLima() {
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

	public void checkClockMike() {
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

	public void checkClockNovember() {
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

	public Date recentDate() {
		return new Date();
	}

	/**
	 * The checked Exception is thrown and caught inside the method, so no throws clause is needed.
	 * Every call ends with a RuntimeException whose cause is that Exception, carrying the decoded
	 * message.
	 */
	public void raiseAlert() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date sampleDate() {
		return new Date();
	}

	public void checkClockOscar() {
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

	public void checkClockPapa() {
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

	/**
	 * Same throw-and-wrap as raiseAlert: the caller gets a RuntimeException with the checked
	 * Exception as its cause.
	 */
	public void wrapAndThrowError() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date liveDate() {
		return new Date();
	}

	public void checkClockQuebec() {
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

	public void checkClockRomeo() {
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

	public void wrapAndThrowIssue() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Follows the checkClockAlpha pattern, where a backward clock step is the only way into the
	 * first branch.
	 */
	public void checkClockTango() {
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

	public void checkClockUniform() {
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

	public Date stampDate() {
		return new Date();
	}

	/**
	 * Identical to raiseAlert and wrapAndThrowError.
	 */
	public void wrapAndThrowProblem() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Counts i from 0 to 9 with an empty body, reading, writing and returning nothing; the other
	 * spinWait methods do the same.
	 */
	public void spinWaitOne() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinWaitTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinWaitThree() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinWaitFour() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinWaitFive() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
