package unnamed;

public class ConfigLoader {
	// loads the help browser's configuration
	public void load() {
		// Whatever BrowserConfig throws passes to the caller.
		BrowserConfig.loadConfiguration();
	}
}
