/*
 * Groups static printers, clock comparison checks, exception wrappers, date getters and empty
 * counting loops. The class has no fields, so no method depends on another and calls may come in
 * any order. Printers and checks write to standard output whatever StringDecoder.decode returns,
 * and the checks pick which call to make from successive System.currentTimeMillis readings. Every
 * throw method raises a RuntimeException carrying a checked Exception as its cause, and every date
 * getter builds a new Date at call time.
 */
package unnamed;

import java.util.Date;

/**
 * With no fields and only the implicit constructor, any two instances behave identically.
 */
public class ClockProbe {

	/**
	 * The args array is never read, so a null or empty array behaves the same; this holds for each
	 * static printer below.
	 */
	public static void printDetail(String[] args)
		{System.out.println(StringDecoder.decode(""));}

	public static void printTitle(String[] args)
		{System.out.println(StringDecoder.decode(""));}

	public static void printLead(String[] args)
		{System.out.println(StringDecoder.decode(""));}

	public static void printBody(String[] args)
		{System.out.println(StringDecoder.decode(""));}

	public static void printSummary(String[] args)
		{System.out.println(StringDecoder.decode(""));}

	public static void printNote(String[] args)
		{System.out.println(StringDecoder.decode(""));}

	public static void printCaption(String[] args)
		{System.out.println(StringDecoder.decode(""));}

	public static void printTrace(String[] args)
		{System.out.println(StringDecoder.decode(""));}

	public static void printFlag(String[] args)
		{System.out.println(StringDecoder.decode(""));}

	public static void printRule(String[] args)
		{System.out.println(StringDecoder.decode(""));}

	public static void printTail(String[] args)
		{System.out.println(StringDecoder.decode(""));}

	/**
	 * Reads the clock three times: once into t0, then once in each condition, so the branch
	 * depends on two separate readings. With t0 = 1000, a second read of 1000 fails the first
	 * test; if the third read returns 1001, the else branch runs even though the second read
	 * matched t0. The first branch runs only when the clock steps backwards.
	 */
	public void checkClockSkew()
		{ long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); else System.out.println(StringDecoder.decode(""));} //$NON-NLS-1$

	/**
	 * Always throws. The checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so callers need no throws clause and can reach the original through
	 * getCause.
	 */
	public void throwFirst() { try { throw new Exception(StringDecoder.decode("")); } catch (final Exception wrappee) {throw new RuntimeException(wrappee);}}

	/**
	 * Each call allocates a fresh Date holding the current time, so two calls never share an
	 * object.
	 */
	public Date getCreatedDate() {return new Date();}

	/**
	 * Same logic as checkClockSkew, including its three separate clock readings.
	 */
	public void checkClockOrder()
		{ long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); else System.out.println(StringDecoder.decode(""));} //$NON-NLS-1$

	public void throwSecond() { try { throw new Exception(StringDecoder.decode("")); } catch (final Exception wrappee) {throw new RuntimeException(wrappee);}}

	public void checkClockDrift()
		{ long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder
			.decode("")); else System.out.println(StringDecoder.decode(""));} //$NON-NLS-1$

	public void throwThird() { try { throw new Exception(StringDecoder.decode("")); } catch (final Exception wrappee) {throw new RuntimeException(wrappee);}}

	public void throwFourth() { try { throw new Exception(StringDecoder.decode("")); } catch (final Exception wrappee) {throw new RuntimeException(wrappee);}}

	/**
	 * The trailing NON-NLS markers only tell Eclipse that the literals need no externalizing; they
	 * change nothing at run time.
	 */
	public void checkClockLag()
		{ long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println(StringDecoder .decode("")); //$NON-NLS-1$
		else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else System.out.println(StringDecoder.decode(""));} //$NON-NLS-1$

	public void checkClockRate()
		{ long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println(StringDecoder .decode("")); //$NON-NLS-1$
		else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else System.out.println(StringDecoder.decode(""));} //$NON-NLS-1$

	/**
	 * Both getters return a new Date per call, and values from two calls may differ by the
	 * milliseconds elapsed between them.
	 */
	public Date getFirstDate() {return new Date();}

	public Date getSecondDate() {return new Date();}

	public void checkClockPhase()
		{ long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else System.out.println(StringDecoder.decode(""));} //$NON-NLS-1$

	public Date getUpdatedDate() {return new Date();}

	public Date getTimestamp() {return new Date();}

	public void throwFifth() { try { throw new Exception(StringDecoder.decode("")); } catch (final Exception wrappee) {throw new RuntimeException(wrappee);}}

	public void checkClockOffset()
		{ long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else System.out.println(StringDecoder.decode(""));} //$NON-NLS-1$

	public void checkClockBounds()
		{ long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else System.out.println(StringDecoder.decode(""));} //$NON-NLS-1$

	public void checkClockPulse()
		{ long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("")); //$NON-NLS-1$
		else System.out.println(StringDecoder.decode(""));} //$NON-NLS-1$

	public void throwSixth() { try { throw new Exception(StringDecoder.decode("")); } catch (final Exception wrappee) {throw new RuntimeException(wrappee);}}

	/**
	 * Like the other getters, this reads the clock at call time rather than returning any stored
	 * value.
	 */
	public Date getDeadline() {return new Date();}

	public Date getExpiry() {return new Date();}

	/**
	 * Counts i from 0 to 9 with an empty body, reading and writing no state; every spin method
	 * below repeats the same loop.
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

	/**
	 * Last of the loops and identical to spinDelay, so the spin methods are interchangeable.
	 */
	public void spinRest() {
		for (int i = 0; i < 10; i++)
			;
	}

}
