/*
 * Holds stateless helpers with no fields, so no method depends on another or on call order. Static
 * methods print a decoded message. Clock methods keep one reading of the wall clock and print one
 * of three decoded messages, chosen by comparing that reading with later ones. Other methods
 * return a new Date, always throw an unchecked exception that wraps a checked one, or run a
 * ten-step loop with an empty body.
 */
package unnamed;

import java.util.Date;

public class ClockChecks {
	public static void printAlpha(String[] args) {
		// Prints whatever StringDecoder returns, followed by the platform line separator; each
		// static print method in this class follows the same pattern.
		System.out.println(StringDecoder.decode(""));
	}

	public static void printGamma(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printBeta(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printDelta(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printZeta(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printEpsilon(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static void printTheta(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	/**
	 * Every call constructs a new Date set to the current time in milliseconds, so each caller
	 * gets its own mutable object and changing one affects no other.
	 */
	public Date currentDateA() {
		return new Date();
	}

	public void checkClockA() {
		// Only the first clock read is kept in now; each comparison below reads the clock again,
		// so the branch taken rests on two separate later reads. With now at 1000, a second read
		// of 1000 is not less, and a third read of 1001 is not equal, so the last branch runs.
		final long now = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, which can be set back, so this branch is
		// reached only when the system time moves backwards between the two reads.
		if (System.currentTimeMillis() < now) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == now) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public Date currentDateB() {
		return new Date();
	}

	public Date currentDateC() {
		return new Date();
	}

	public void failWrappedA() {
		try {
			// The checked Exception is caught at once and rethrown as the cause of a
			// RuntimeException, so the method needs no throws clause and every call ends by
			// throwing.
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public void checkClockB() {
		final long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == now) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public void failWrappedB() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public Date currentDateD() {
		return new Date();
	}

	/**
	 * Same three-way comparison as checkClockA, again reading the clock up to three times per
	 * call.
	 */
	public void checkClockC() {
		final long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == now) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public void failWrappedC() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public void checkClockD() {
		final long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == now) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public void failWrappedD() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public void failWrappedE() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	/**
	 * As in the other clock checks, the equal branch needs two consecutive reads to fall in the
	 * same millisecond as now.
	 */
	public void checkClockE() {
		final long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == now) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public Date currentDateE() {
		return new Date();
	}

	public void failWrappedF() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public void checkClockF() {
		final long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == now) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public void failWrappedG() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public Date currentDateF() {
		return new Date();
	}

	public Date currentDateG() {
		return new Date();
	}

	public void failWrappedH() {
		try {
			throw new Exception(StringDecoder.decode(""));
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}

	public void checkClockG() {
		final long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == now) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public Date currentDateH() {
		return new Date();
	}

	/**
	 * Counts i from 0 to 9 with an empty body; the counter is local and no field is read or
	 * written.
	 */
	public void emptyLoopA() {
		for (int i = 0; i < 10; i++) {}
	}

	public void emptyLoopB() {
		for (int i = 0; i < 10; i++) {}
	}

	public void emptyLoopC() {
		for (int i = 0; i < 10; i++) {}
	}

	public void emptyLoopD() {
		for (int i = 0; i < 10; i++) {}
	}

	public void emptyLoopE() {
		for (int i = 0; i < 10; i++) {}
	}

	public void emptyLoopF() {
		for (int i = 0; i < 10; i++) {}
	}

	public void emptyLoopG() {
		for (int i = 0; i < 10; i++) {}
	}

	public void emptyLoopH() {
		for (int i = 0; i < 10; i++) {}
	}

	public void emptyLoopI() {
		for (int i = 0; i < 10; i++) {}
	}

	public void emptyLoopJ() {
		for (int i = 0; i < 10; i++) {}
	}
}
