/*
 * Reads a properties resource from the classpath, checks that the paths and resources it names
 * exist, and copies its settings into JVM system properties, filling defaults for some and keeping
 * the home page in a static field. The property keys, resource names and messages all come from
 * the decodedStrings table, which the static initializer builds by passing each literal through
 * xorChars and then decodeString. loadConfiguration is the entry point and repeats its work until
 * one call passes every check. getHomePage only reads the stored value and never triggers loading.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class BrowserConfig {
	private static final String fallbackName;
	private static final String configPath;
	/**
	 * Set only at the end of a load that passed every check, so a call that threw runs the whole
	 * load again next time.
	 */
	private static boolean loaded;
	private static final String defaultLocale;
	private static final String defaultEncoding;
	private static final String defaultLookAndFeel;
	private static final String defaultHomeResource;
	private static final String defaultIndexResource;
	private static String homePage;
	/**
	 * Indexed by constant: entries passed to getProperty and setProperty serve as property keys,
	 * index 18 as the resource name, index 17 as a resource prefix, and the rest as message text.
	 */
	private static String[] decodedStrings;

	/**
	 * Not synchronized and does not call loadConfiguration; before a successful load it returns
	 * the value set in the static initializer.
	 */
	public static String getHomePage() {
		return homePage;
	}

	/**
	 * Synchronized so concurrent callers cannot both run the load. A PreloadThread is started on
	 * every call made while loaded is false, including retries after a failure.
	 * IllegalArgumentException from a failed check propagates to the caller, while IOException is
	 * printed and swallowed; in both cases loaded stays false.
	 */
	public static synchronized void loadConfiguration() {
		if (!loaded) {
			new PreloadThread().start();

			InputStream configStream = BrowserConfig.class
					.getClassLoader().getResourceAsStream(decodedStrings[18]);
			// getResourceAsStream returns null for a missing resource, so this check throws before
			// that null can reach props.load.
			if (BrowserConfig.class.getClassLoader()
					.getResource(decodedStrings[18]) == null) {
				throw new IllegalArgumentException(decodedStrings[2]);
			}

			try {
				Properties props = new Properties();
				// Closes the configuration stream once it is loaded, even when load throws.
				try (InputStream stream = configStream) {
					props.load(stream);
				}
				// This key is required. Its trimmed value must name an existing file or directory,
				// with a relative path resolved against the working directory, and is then
				// republished as a system property under the same key.
				String pathValue = props.getProperty(decodedStrings[11]);

				if (pathValue == null) {
					throw new IllegalArgumentException(decodedStrings[7]);
				}
				pathValue = pathValue.trim();

				// Make sure the path in the properties file exists
				File pathFile = new File(pathValue);
				if (!pathFile.exists()) {
					throw new IllegalArgumentException(decodedStrings[13]
							+ pathFile.getAbsolutePath() + decodedStrings[16]
							+ configPath + decodedStrings[10]
							+ pathFile.getAbsolutePath());
				} else {
					System.out.println(decodedStrings[31] + pathValue);
					System.setProperty(decodedStrings[11], pathValue);
				}

				// Stored untrimmed; when the key is absent, homePage keeps its initial value.
				String homePageValue = props.getProperty(decodedStrings[29]);
				if (homePageValue != null) {
					homePage = homePageValue;
					System.out.println(decodedStrings[8] + homePage
							+ decodedStrings[19]);
				}

				// The optional settings below are trimmed and copied under the same key; an absent
				// key leaves any existing system property untouched.
				String value2 = props.getProperty(decodedStrings[14]);
				if (value2 != null) {
					System.setProperty(decodedStrings[14], value2.trim());
					System.out.println(decodedStrings[0] + value2);
				}

				String value3 = props.getProperty(decodedStrings[22]);
				if (value3 != null) {
					System.setProperty(decodedStrings[22], value3.trim());
					System.out.println(decodedStrings[15] + value3);
				}

				String value4 = props.getProperty(decodedStrings[24]);
				if (value4 != null) {
					System.setProperty(decodedStrings[24], value4.trim());
				}

				String value5 = props.getProperty(decodedStrings[4]);
				if (value5 != null) {
					System.setProperty(decodedStrings[4], value5.trim());
				}

				// Before it is stored, the value is checked as a classpath resource under the
				// prefix at index 17, so a setting that names a missing resource fails the whole
				// load.
				String value6 = props.getProperty(decodedStrings[30]);
				if (value6 != null && BrowserConfig.class
						.getClassLoader()
						.getResource(
								decodedStrings[17]
										+ value6) == null) {
					throw new IllegalArgumentException(decodedStrings[26] + value6);
				}

				if (value6 != null) {
					System.setProperty(decodedStrings[30], value6.trim());
				}

				// Same classpath existence check as above, with its own message.
				String value7 = props.getProperty(decodedStrings[9]);
				if (value7 != null && BrowserConfig.class
						.getClassLoader()
						.getResource(
								decodedStrings[17]
										+ value7) == null) {
					throw new IllegalArgumentException(
							decodedStrings[3] + value7);
				}
				if (value7 != null) {
					System.setProperty(decodedStrings[9], value7.trim());
				}

				// Home and index resources fall back to defaults when null or empty. They are not
				// trimmed, and the existence check below reads them back from the system
				// properties.
				String homeResource = props
						.getProperty(decodedStrings[21]);
				if (homeResource == null || homeResource.length() < 1) {
					homeResource = defaultHomeResource;
				}
				System.setProperty(decodedStrings[21],
						homeResource);

				String indexResource = props.getProperty(decodedStrings[20]);
				if (indexResource == null || indexResource.length() < 1) {
					indexResource = defaultIndexResource;
				}
				System.setProperty(decodedStrings[20],
						indexResource);

				// Both streams are opened only to test that the resources exist and are closed
				// straight away.
				InputStream homeStream = BrowserConfig.class
						.getClassLoader()
						.getResourceAsStream(
								System.getProperty(decodedStrings[21]));

				InputStream indexStream = BrowserConfig.class
						.getClassLoader()
						.getResourceAsStream(
								System.getProperty(decodedStrings[20]));

				// The home resource is checked first; the index stream is closed before throwing
				// so it is not left open.
				if (homeStream == null) {
					if (indexStream != null) {
						indexStream.close();
					}
					throw new IllegalArgumentException(
							decodedStrings[5] + homeResource);
				}
				homeStream.close();

				if (indexStream == null) {
					throw new IllegalArgumentException(
							decodedStrings[1] + indexResource);
				}
				indexStream.close();

				// Locale, encoding and look-and-feel are always set, using defaults for null or
				// empty values.
				String locale = props.getProperty(decodedStrings[23]);
				if (locale == null || locale.length() < 1) {
					locale = defaultLocale;
				}
				System.setProperty(decodedStrings[23], locale);

				String encoding = props.getProperty(decodedStrings[28]);
				if (encoding == null || encoding.length() < 1) {
					encoding = defaultEncoding;
				}
				System.setProperty(decodedStrings[28], encoding);

				String lookAndFeel = props.getProperty(decodedStrings[25]);
				if (lookAndFeel == null || lookAndFeel.length() < 1) {
					lookAndFeel = defaultLookAndFeel;
				}
				System.setProperty(decodedStrings[25], lookAndFeel);

				// These three are copied as given, with no trimming and no defaults.
				String url = props.getProperty(decodedStrings[6]);
				if (url != null) {
					System.setProperty(decodedStrings[6], url);
				}

				String heading = props.getProperty(decodedStrings[12]);
				if (heading != null) {
					System.setProperty(decodedStrings[12], heading);
				}

				String mainbg = props.getProperty(decodedStrings[27]);
				if (mainbg != null) {
					System.setProperty(decodedStrings[27], mainbg);
				}
				
				loaded = true;
			} catch (FileNotFoundException ex) {
				ex.printStackTrace();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * The loop body runs only once: a length other than one returns at once, and for one char the
	 * condition length == 0 is false, so control falls through to the mask.
	 */
	private static char[] xorChars(String encoded) {
		char[] tempArray = encoded.toCharArray();

		// strings of no char or of two or more chars pass unchanged
		int length;
		do {
			length = tempArray.length;
			if (length != 1) {
				return tempArray;
			}
		} while (length == 0);

		// a single char carries an extra 0x44 mask
		tempArray[0] ^= 0x44;
		return tempArray;
	}

	/**
	 * XORs each char in place with the key char at i % KEY.length, so the key repeats every five
	 * chars; for example, index 7 uses KEY[2]. The caller's array is changed, and the result is
	 * interned.
	 */
	private static String decodeString(char[] data) {
		int i = 0;
		while (i < data.length) {
			data[i] = (char) (data[i] ^ KEY[i % KEY.length]);
			i++;
		}

		return new String(data).intern();
	}

	/**
	 * Declared before the static block, so textual static initialization sets it first; if it were
	 * placed after, decodeString would find it null.
	 */
	private static final char[] KEY = { 0x02, 0x67, 0x16, 0x5D, 0x44 };

	static {
		// Every table entry and default is produced here by xorChars and then decodeString, before
		// any method of the class can run.
		decodedStrings = new String[32];

		defaultLocale = decodeString(xorChars(""));
		defaultEncoding = decodeString(xorChars(""));
		defaultIndexResource = decodeString(xorChars(""));
		defaultHomeResource = decodeString(xorChars(""));
		defaultLookAndFeel = decodeString(xorChars(""));
		fallbackName = decodeString(xorChars(""));
		configPath = decodeString(xorChars(""));
		decodedStrings[0] = decodeString(xorChars(""));
		decodedStrings[1] = decodeString(xorChars(""));
		decodedStrings[2] = decodeString(xorChars(""));
		decodedStrings[3] = decodeString(xorChars(""));
		decodedStrings[4] = decodeString(xorChars(""));
		decodedStrings[5] = decodeString(xorChars(""));
		decodedStrings[6] = decodeString(xorChars(""));
		decodedStrings[7] = decodeString(xorChars(""));
		decodedStrings[8] = decodeString(xorChars(""));
		decodedStrings[9] = decodeString(xorChars(""));
		decodedStrings[10] = decodeString(xorChars(""));
		decodedStrings[11] = decodeString(xorChars(""));
		decodedStrings[12] = decodeString(xorChars(""));
		decodedStrings[13] = decodeString(xorChars(""));
		decodedStrings[14] = decodeString(xorChars(""));
		decodedStrings[15] = decodeString(xorChars(""));
		decodedStrings[16] = decodeString(xorChars(""));
		decodedStrings[17] = decodeString(xorChars(""));
		decodedStrings[18] = decodeString(xorChars(""));
		decodedStrings[19] = decodeString(xorChars(""));
		decodedStrings[20] = decodeString(xorChars(""));
		decodedStrings[21] = decodeString(xorChars(""));
		decodedStrings[22] = decodeString(xorChars(""));
		decodedStrings[23] = decodeString(xorChars(""));
		decodedStrings[24] = decodeString(xorChars(""));
		decodedStrings[25] = decodeString(xorChars(""));
		decodedStrings[26] = decodeString(xorChars(""));
		decodedStrings[27] = decodeString(xorChars(""));
		decodedStrings[28] = decodeString(xorChars(""));
		decodedStrings[29] = decodeString(xorChars(""));
		decodedStrings[30] = decodeString(xorChars(""));
		decodedStrings[31] = decodeString(xorChars(""));

		loaded = false;
		homePage = decodeString(xorChars(""));
	}
}
