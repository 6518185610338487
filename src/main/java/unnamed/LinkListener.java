/*
 * Handles an action by storing its link on a HelpBrowser, loading the browser's URL into its
 * editor pane, showing the page when the URL is non-empty and echoing the URL in the location
 * field. The two log fragments are built in the static initializer.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

public class LinkListener implements ActionListener {
	private String link;
	private final HelpBrowser browser;
	private static String[] decodedStrings;

	public LinkListener(HelpBrowser helpBrowser, String newLink) {
		browser = helpBrowser;
		link = newLink;
	}

	/**
	 * An IOException from the page load is printed and the remaining steps still run. getUrl is
	 * called after setCurrentLink and is read afresh at each use.
	 */
	public void actionPerformed(ActionEvent event) {
		System.out.println(decodedStrings[1] + HelpBrowser.getUrl(browser)
				+ decodedStrings[0] + link + "");
		HelpBrowser.setCurrentLink(browser, link);

		try {
			HelpBrowser.getEditorPane(browser)
					.setPage(HelpBrowser.getUrl(browser));
		} catch (IOException e) {
			e.printStackTrace(System.err);
		}

		if (!HelpBrowser.getUrl(browser).equals("")) {
			// only show a page when the address is not empty
			browser.showPage(HelpBrowser.getUrl(browser));
		}

		HelpBrowser.getLocationField(browser).setText(
				HelpBrowser.getUrl(browser));
	}

	static {
		String strings[] = new String[2];

		char first[] = ("").toCharArray();
		int k = 0;
		while (k < first.length) {
			char t = first[k];
			// Each char is XORed with one of five mask chars chosen by k % 5; for example, k = 7
			// gives case 2.
			switch (k % 5) {
			case 0:
				t = (char) (t ^ '_');
				break;

			case 1:
				t = (char) (t ^ '\006');
				break;

			case 2:
				t = (char) (t ^ '+');
				break;

			case 3:
				t = (char) (t ^ 'Y');
				break;

			default:
				t = (char) (t ^ '\020');
				break;
			}
			first[k] = t;
			k++;
		}

		strings[0] = new String(first).intern();

		char second[] = ("").toCharArray();
		k = 0;
		while (k < second.length) {
			char t = second[k];
			switch (k % 5) {
			case 0:
				t = (char) (t ^ '_');
				break;

			case 1:
				t = (char) (t ^ '\006');
				break;

			case 2:
				t = (char) (t ^ '+');
				break;

			case 3:
				t = (char) (t ^ 'Y');
				break;

			default:
				t = (char) (t ^ '\020');
				break;
			}
			second[k] = t;
			k++;
		}

		strings[1] = new String(second).intern();
		// The shared table is assigned only after both entries are built.
		decodedStrings = strings;
	}
}
