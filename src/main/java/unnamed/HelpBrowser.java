/*
 * Builds a help window with a read-only location field, a page pane and a column of contents
 * buttons, each following its link through a LinkListener. The current link and both components
 * sit in private fields that other classes reach through the static accessors. main loads
 * settings, reporting a failure instead of stopping, then follows the first argument or the
 * configured home page and shows the window.
 */
package unnamed;

import java.awt.BorderLayout;
import java.util.ResourceBundle;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class HelpBrowser extends JFrame {
	private String url = "";
	private final JEditorPane editorPane = new JEditorPane();
	private final JTextField locationField = new JTextField();

	public HelpBrowser() {
		setSize(AppConfig.windowSize);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		locationField.setEditable(false);
		editorPane.setEditable(false);

		// the contents column: a button for each entry, its key the label, its value the link
		Box contents = Box.createVerticalBox();
		// Buttons follow the bundle's key order, which a ResourceBundle does not fix.
		ResourceBundle bundle = ResourceBundle.getBundle(ContentsBundle.class.getName());
		for (String key : bundle.keySet()) {
			JButton button = new JButton(key);
			button.addActionListener(new LinkListener(this, bundle.getString(key)));
			contents.add(button);
		}

		getContentPane().add(locationField, BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(editorPane), BorderLayout.CENTER);
		getContentPane().add(new JScrollPane(contents), BorderLayout.WEST);
	}

	public void showPage(String page) {
		setTitle(page);
		setVisible(true);
	}

	static String getUrl(HelpBrowser browser) {
		return browser.url;
	}

	static void setCurrentLink(HelpBrowser browser, String link) {
		browser.url = link;
	}

	static JEditorPane getEditorPane(HelpBrowser browser) {
		return browser.editorPane;
	}

	static JTextField getLocationField(HelpBrowser browser) {
		return browser.locationField;
	}

	public static void main(String[] args) {
		try {
			AppConfig.loadSettings();
		} catch (Exception ex) {
			AppConfig.reportStatus(ex.toString());
		}
		HelpBrowser browser = new HelpBrowser();
		String link = args.length > 0 ? args[0] : BrowserConfig.getHomePage();
		// The listener is called directly with a null event, so it must not rely on the event.
		new LinkListener(browser, link).actionPerformed(null);
		browser.setVisible(true);
	}
}
