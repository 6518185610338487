package unnamed;

import java.util.ResourceBundle;

// loads the three bundles, so that their strings are decoded before first use
public class PreloadThread extends Thread {
	/**
	 * The results are dropped; getBundle keeps loaded bundles in its cache for later calls.
	 */
	public void run() {
		ResourceBundle.getBundle(LocalizedStrings.class.getName());
		ResourceBundle.getBundle(MessageBundle.class.getName());
		ResourceBundle.getBundle(ContentsBundle.class.getName());
	}
}
