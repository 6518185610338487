/*
 * Holds the program's global settings as static fields: fixed UI sizes and flags, plus text
 * constants that the static initializer builds by running each string through prepareChars and
 * then decodeString. loadSettings optionally reads a properties file at configPath, using keys
 * kept in lookupStrings to override sessionToken, updateAvailable, extraOptions and prefixText,
 * and then hands off to ConfigLoader. reportStatus and loadSettings both read lookupStrings, which
 * the static block fills when the class is first initialized, so it is always ready before either
 * can run.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class AppConfig {
	public static final boolean debugEnabled = false;
	public static final String emptyText = "";
	public static final String appDirectory;
	public static String prefixText;
	public static boolean enabled;
	public static final String homeDirectory;
	public static int retryCount;
	public static int failCount;
	public static final int panelWidth = 100;
	public static final int panelHeight = 200;
	public static final String titleText;
	public static final String versionText;
	public static final String authorText;
	public static final String urlText;
	public static final String nameText;
	public static final String keyText;
	public static final String configPath;
	public static final String logPath;
	public static String userName;
	public static String userHome;
	public static final String copyrightText;
	public static Color foregroundColor;
	public static Color backgroundColor;
	public static int sizeLimit;
	public static boolean visibleFlag;
	public static final String labelText;
	public static final String helpText;
	public static boolean showFlag;
	public static final String tipText;
	public static final String errorText;
	public static final String headerText;
	public static final String footerText;
	public static final String menuText;
	public static final String buttonText;
	public static final String linkText;
	public static final String sourceText;
	public static final String labelAText;
	public static final String labelBText;
	public static String statusText;
	public static final String dialogText;
	public static final String iconText;
	public static final String fontName;
	public static final String colorName;
	public static final String openText;
	public static final String closeText;
	public static final String saveText;
	public static final String loadText;
	public static final String exitText;
	public static boolean autoStart;
	public static final int barHeight = 70;
	public static Color accentColor;
	public static String accentColorHex;
	public static Dimension smallSize;
	public static Dimension mainSize;
	public static Dimension compactSize;
	public static Dimension wideSize;
	public static Dimension toolbarSize;
	public static Dimension windowSize;
	public static int gap;
	public static Dimension largeSize;
	public static Dimension formSize;
	public static Dimension buttonSize;
	public static Dimension panelSize;
	public static Dimension sideSize;
	public static Dimension dialogSize;
	public static Dimension bannerSize;
	public static boolean verboseMode;
	public static boolean cacheEnabled;
	public static boolean strictMode;
	public static boolean silentMode;
	public static String serverHost;
	public static String serverPath;
	public static String separator;
	public static String cookieName;
	public static String sessionToken;
	public static int timeoutSeconds;
	public static String defaultLocale;
	public static String fallbackLocale;
	public static String dataDirectory;
	public static String tempDirectory;
	public static String reportPath;
	public static String exportPath;
	public static String importPath;
	public static String backupPath;
	public static boolean restoreFlag;
	public static String proxyHost;
	public static String proxyUser;
	public static String proxyPassword;
	public static boolean updateAvailable;
	public static String extraOptions;
	private static String[] lookupStrings;

	/**
	 * Writes the message to standard error after the prefix in lookupStrings[0], then keeps it in
	 * statusText so the last status can be read later.
	 */
	public static void reportStatus(String msg) {
		System.err.println(lookupStrings[0] + msg);
		statusText = msg;
	}

	public static void loadSettings()
		throws Exception
	{
		// Same as loadSettings(true): the properties file is read before ConfigLoader runs.
		loadSettings(true);
	}

	public static void loadSettings(boolean doPlatformInit)
		throws Exception
	{	
		// When doPlatformInit is false the properties file is not touched and only ConfigLoader
		// runs.
		try {
			if (doPlatformInit) {				
				Properties properties = new Properties();
				// Try-with-resources closes the stream even if load fails; a missing or unreadable
				// file throws here, so ConfigLoader is skipped and the exception reaches the catch
				// below.
				try (FileInputStream settingsStream = new FileInputStream(new File(configPath))) {
					properties.load(settingsStream);
				}
				// Each property below is applied only if present, so a key absent from the file
				// leaves the value set by the static block.
				String parsedVal = properties.getProperty(lookupStrings[3]);
				if (parsedVal != null)
					sessionToken = parsedVal;
				
				String checkVal = properties.getProperty(lookupStrings[2]);
				// The match ignores case, and this method only ever sets updateAvailable to true,
				// never back to false.
				if (checkVal != null && checkVal.equalsIgnoreCase(lookupStrings[4])) {
					updateAvailable = true;
				}
				
				String customVal = properties.getProperty(lookupStrings[5]);
				if (customVal != null) {
					extraOptions = customVal.trim();
				}
				
				String prefix = properties.getProperty(lookupStrings[1]);
				if (prefix != null) {
					// Trimming and then appending one space turns "  abc " into "abc ", so callers
					// can put prefixText directly before other text.
					prefixText = prefix.trim();
					prefixText += " ";
				}
			}
			new ConfigLoader().load();
		}
		catch (Exception ex) {
			ex.printStackTrace();
			// The trace is printed and the same exception is rethrown, so callers still see the
			// failure.
			throw ex;
		}
	}

	static {
		// Slot 0 is the status prefix, slots 1, 2, 3 and 5 are property keys, slot 4 is the value
		// that marks an update, and slot 6 is the accent color text.
		String[] strings = new String[7];
		headerText = decodeString(prepareChars(""));
		nameText = decodeString(prepareChars(""));
		homeDirectory = decodeString(prepareChars(""));
		appDirectory = decodeString(prepareChars(""));
		openText = decodeString(prepareChars(""));
		labelText = decodeString(prepareChars(""));
		labelAText = decodeString(prepareChars(""));
		titleText = decodeString(prepareChars(""));
		copyrightText = decodeString(prepareChars(""));
		urlText = decodeString(prepareChars(""));
		configPath = decodeString(prepareChars(""));
		closeText = decodeString(prepareChars(""));
		keyText = decodeString(prepareChars(""));
		footerText = decodeString(prepareChars(""));
		helpText = decodeString(prepareChars(""));
		dialogText = decodeString(prepareChars(""));
		buttonText = decodeString(prepareChars(""));
		fontName = decodeString(prepareChars(""));
		menuText = decodeString(prepareChars(""));
		linkText = decodeString(prepareChars(""));
		sourceText = decodeString(prepareChars(""));
		exitText = decodeString(prepareChars(""));
		colorName = decodeString(prepareChars(""));
		authorText = decodeString(prepareChars(""));
		tipText = decodeString(prepareChars(""));
		labelBText = decodeString(prepareChars(""));
		loadText = decodeString(prepareChars(""));
		logPath = decodeString(prepareChars(""));
		saveText = decodeString(prepareChars(""));
		iconText = decodeString(prepareChars(""));
		versionText = decodeString(prepareChars(""));
		errorText = decodeString(prepareChars(""));
		strings[0] = decodeString(prepareChars(""));
		strings[1] = decodeString(prepareChars(""));
		strings[2] = decodeString(prepareChars(""));
		strings[3] = decodeString(prepareChars(""));
		strings[4] = decodeString(prepareChars(""));
		strings[5] = decodeString(prepareChars(""));
		strings[6] = decodeString(prepareChars(""));
		// The array is published only after all seven slots are filled.
		lookupStrings = strings;

		prefixText = decodeString(prepareChars(""));
		enabled = true;
		retryCount = 0;
		failCount = 0;
		userName = decodeString(prepareChars(""));
		userHome = decodeString(prepareChars(""));
		foregroundColor = Color.white;
		backgroundColor = Color.white;
		sizeLimit = 30;
		visibleFlag = true;
		showFlag = true;
		statusText = decodeString(prepareChars(""));
		autoStart = true;
		// Integer.decode accepts decimal, "0x", "#" and leading-zero octal forms; text it cannot
		// parse throws during class initialization, which makes the class unusable.
		if (lookupStrings[6].length() > 0)
			accentColor = new Color(Integer.decode(lookupStrings[6]));
		accentColorHex = lookupStrings[6];

		smallSize = new Dimension(300, 175);
		mainSize = new Dimension(625,400);
		compactSize = new Dimension(180,160);
		wideSize = new Dimension(635,425);
		toolbarSize = new Dimension(540, 52);
		windowSize = new Dimension(700, 560);
		gap = 40;
		largeSize = new Dimension(700, 600);
		formSize = new Dimension(680, 560);
		buttonSize = new Dimension(180,50);
		panelSize = new Dimension(620, 370);
		sideSize = new Dimension(150, 220);
		dialogSize = new Dimension(740, 510);
		bannerSize = new Dimension(700, 475);

		verboseMode = false;
		cacheEnabled = false;
		strictMode = false;
		silentMode = false;

		serverHost = decodeString(prepareChars(""));
		serverPath = decodeString(prepareChars(""));
		separator = "";
		cookieName = decodeString(prepareChars(""));
		sessionToken = decodeString(prepareChars(""));
		timeoutSeconds = 3600;
		defaultLocale = decodeString(prepareChars(""));
		// Both fields now refer to the same string; assigning one later does not change the other.
		fallbackLocale = defaultLocale;
		dataDirectory = decodeString(prepareChars(""));
		tempDirectory = decodeString(prepareChars(""));
		reportPath = decodeString(prepareChars(""));
		exportPath = decodeString(prepareChars(""));
		importPath = decodeString(prepareChars(""));
		backupPath = decodeString(prepareChars(""));
		restoreFlag = true;
		proxyHost = decodeString(prepareChars(""));
		proxyUser = decodeString(prepareChars(""));
		proxyPassword = decodeString(prepareChars(""));
		updateAvailable = false;
		extraOptions = "";
	}

	// single-character strings get an extra mask on their only character
	private static char[] prepareChars(String text) {
		char[] c = text.toCharArray();
		int length;
		do {
			// The body runs once: any length other than 1 returns the array unchanged, and for
			// length 1 the loop condition is false, so control falls through to the mask below.
			length = c.length;
			if (length != 1) {
				return c;
			}
		}
		while (length == 0);
		// A one-character string is masked twice, once here and again by decodeString with the
		// index-0 key.
		c[0] ^= 0x29;
		return c;
	}

	// XOR with a five-value repeating key
	private static String decodeString(char[] c) {
		int round = 0;
		while (round < c.length) {
			int key;
			// The key repeats every five characters; for example, index 6 gives 6 % 5 = 1, so key
			// 108.
			switch (round % 5) {
				case 0:
					key = 67;
					break;
				case 1:
					key = 108;
					break;
				case 2:
					key = 94;
					break;
				case 3:
					key = 59;
					break;
				default:
					key = 41;
					break;
			}
			// XOR is its own inverse, so applying the same key a second time restores the
			// character.
			c[round] = (char)(c[round] ^ key);
			round++;
		}
		// intern returns the pooled instance, so equal texts decoded here share one String object.
		return (new String(c)).intern();
	}

}
