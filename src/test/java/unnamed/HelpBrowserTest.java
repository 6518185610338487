/*
 * Drives a HelpBrowser by following links on the event thread, then checks the location field,
 * title, stored link and shown text. Pages are small HTML files in a temporary folder, addressed
 * by file URI.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import javax.swing.SwingUtilities;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HelpBrowserTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Returns a file URI, the string the location field, title and stored link are expected to
	 * match.
	 */
	private String page(String name, String text) throws Exception {
		File file = folder.newFile(name);
		Files.write(file.toPath(), ("<html><body><p>" + text + "</p></body></html>").getBytes("UTF-8"));
		return file.toURI().toString();
	}

	private void follow(HelpBrowser browser, String link) throws Exception {
		// invokeAndWait blocks until the listener has run on the event thread, so the checks that
		// follow see its result.
		SwingUtilities.invokeAndWait(() -> new LinkListener(browser, link).actionPerformed(null));
	}

	// the editor pane loads a page in the background
	private void awaitText(HelpBrowser browser, String text) throws Exception {
		// Polls every 50 ms up to 100 times, about five seconds, then asserts, so a page that
		// never arrives fails instead of hanging.
		for (int i = 0; i < 100 && !HelpBrowser.getEditorPane(browser).getText().contains(text); i++) {
			Thread.sleep(50);
		}
		assertTrue(HelpBrowser.getEditorPane(browser).getText().contains(text));
	}

	@Test
	public void linksMoveTheBrowserFromPageToPage() throws Exception {
		String first = page("first.html", "First page");
		String second = page("second.html", "Second page");
		HelpBrowser browser = new HelpBrowser();
		try {
			follow(browser, first);
			awaitText(browser, "First page");
			assertEquals(first, HelpBrowser.getLocationField(browser).getText());
			assertEquals(first, browser.getTitle());

			follow(browser, second);
			awaitText(browser, "Second page");
			assertEquals(second, HelpBrowser.getLocationField(browser).getText());
			assertEquals(second, HelpBrowser.getUrl(browser));
		} finally {
			browser.dispose();
		}
	}

	@Test
	public void anEmptyLinkShowsNoPage() throws Exception {
		HelpBrowser browser = new HelpBrowser();
		try {
			// An empty link is expected to leave the field empty, load no page and keep the frame
			// hidden.
			follow(browser, "");
			assertEquals("", HelpBrowser.getLocationField(browser).getText());
			assertNull(HelpBrowser.getEditorPane(browser).getPage());
			assertFalse(browser.isVisible());
		} finally {
			browser.dispose();
		}
	}
}
