/*
 * Checks that the three resource bundles load by name, that reportStatus prints to standard error
 * and keeps its message, and which exception each loadSettings call ends in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.util.ResourceBundle;
import org.junit.Test;

public class ConfigTest {
	@Test(timeout = 10000)
	public void bundlesLoadByName() {
		assertNotNull(ResourceBundle.getBundle("unnamed.LocalizedStrings"));
		assertNotNull(ResourceBundle.getBundle("unnamed.MessageBundle"));
		assertNotNull(ResourceBundle.getBundle("unnamed.ContentsBundle"));
	}

	@Test
	public void reportStatusPrintsAndKeepsTheMessage() {
		// Standard error is swapped for a buffer and restored in finally, even if reportStatus
		// throws.
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			AppConfig.reportStatus("x");
		} finally {
			System.setErr(err);
		}
		assertTrue(printed.toString().contains("x"));
		assertEquals("x", AppConfig.statusText);
	}

	@Test(timeout = 10000)
	public void loadSettingsEndsInTheHiddenPathAndResource() throws Exception {
		try {
			AppConfig.loadSettings();
			// This AssertionError is not a FileNotFoundException, so it escapes the catch and
			// fails the test.
			throw new AssertionError("loadSettings() passed");
		} catch (FileNotFoundException expected) {
		}
		try {
			AppConfig.loadSettings(false);
			throw new AssertionError("loadSettings(false) passed");
		} catch (IllegalArgumentException expected) {
			assertEquals("loadConfiguration", expected.getStackTrace()[0].getMethodName());
		}
	}
}
