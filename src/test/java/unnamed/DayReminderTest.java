/*
 * Checks that DayReminder is due only after a full day has passed, and that it logs a line only in
 * debug mode.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

public class DayReminderTest {
	private final PrintStream out = System.out;

	@After
	public void restore() {
		System.setOut(out);
		// Clearing the property keeps debug mode from leaking into later tests.
		System.clearProperty("debug");
	}

	@Test
	public void dueOnceADayHasPassed() {
		DayReminder reminder = new DayReminder(null);
		assertFalse(reminder.isDue());
		// Moving lastTime back by one day makes the reminder due.
		reminder.lastTime -= DayReminder.DAY_MILLIS;
		assertTrue(reminder.isDue());
	}

	@Test
	public void logsTheNextDayOnlyInDebug() {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		new DayReminder(null);
		assertEquals(0, buf.size());
		System.setProperty("debug", "true");
		new DayReminder(null);
		// split with limit -1 keeps the trailing empty piece, so length minus one is the count of
		// line separators, and exactly one is expected.
		assertEquals(1, buf.toString().split(System.lineSeparator(), -1).length - 1);
	}
}
