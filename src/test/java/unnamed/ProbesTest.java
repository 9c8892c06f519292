/*
 * Checks that each probe's failing method throws a RuntimeException whose cause is exactly
 * Exception, and that each print method writes one empty line.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Test;

public class ProbesTest {
	@Test
	public void wrappedFailuresCarryTheirCauseAndPrintsWriteALine() {
		// Twelve methods are listed, each expected to throw.
		List<Runnable> failures = List.of(new ClockChecks()::failWrappedA, new ClockProbe()::throwFirst,
				new ClockProbe2()::raiseAlert, new DiagnosticProbe()::abortWithAlpha,
				new MessagePrinter()::throwWrapped1, new ProbeSuite()::failA, new SampleTasksA()::raiseFirst,
				new SampleTasksB()::raiseFirstB, new TimeProbe()::throwWrapped, new TimeProbe2()::failA,
				new TimingProbe()::throwWrappedA, new TimingProbe2()::failWrappedA);
		for (Runnable failure : failures) {
			try {
				failure.run();
				// AssertionError is not a RuntimeException, so this escapes the catch and fails
				// the test when no exception was thrown.
				throw new AssertionError("no failure");
			} catch (RuntimeException e) {
				// assertSame on the class rejects any subclass of Exception as the cause.
				assertSame(Exception.class, e.getCause().getClass());
			}
		}

		// System.out is swapped for a buffer and restored in finally, even if a print call throws.
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			String[] args = {};
			ClockChecks.printAlpha(args);
			ClockProbe.printDetail(args);
			ClockProbe2.printBanner(args);
			DiagnosticProbe.printSummary(args);
			MessagePrinter.printMessage1(args);
			ProbeSuite.printOne(args);
			SampleTasksA.printBanner(args);
			SampleTasksB.printBannerB(args);
			TimeProbe.printNotice(args);
			TimeProbe2.printOne(args);
			TimingProbe.printFirst(args);
			TimingProbe2.printMessageA(args);
		} finally {
			System.setOut(out);
		}
		// Twelve calls must produce exactly twelve line separators and nothing else.
		assertEquals(System.lineSeparator().repeat(12), buf.toString());
	}
}
