/*
 * Tests main's launching. A stub tool class records the arguments its static main receives, so the
 * test can check that the formatter flags come first.
 */
package rads.kafka.transit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import clojure.lang.ArityException;

import org.junit.Test;

public class MainTest {

	public static class Tool {
		static String[] args;

		public static void main(String[] args) {
			Tool.args = args;
		}
	}

	@Test
	public void runsTheToolWithTheFormatterArgumentsInFrontOfTheUsers() {
		main.main(new String[]{Tool.class.getName(), "--topic", "events", "--from-beginning"});

		assertArrayEquals(new String[]{"--formatter", "rads.kafka.transit.MsgpackMessageFormatter",
			"--topic", "events", "--from-beginning"}, Tool.args);
	}

	@Test
	public void withoutAToolClassFailsWithAnArityError() {
		// With no arguments, -main's required class-name is missing, so the call fails with
		// ArityException.
		assertThrows(ArityException.class, () -> main.main(new String[0]));
	}
}
