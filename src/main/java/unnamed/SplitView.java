/*
 * Splits the panel's items between a primary and a secondary view, based on a per-item mode in
 * layoutModes. initLayout builds the child views and sizes the arrays from itemCount, and it
 * starts every item in MODE_RIGHT; setMode changes entries afterwards. On each render,
 * distributeItems packs the items into primaryItems or secondaryItems, hands those arrays to the
 * views, and picks which set the layout model shows. The layers are then drawn back to front, with
 * the overlay last.
 */
package unnamed;

import java.awt.Graphics;
import java.util.Locale;

public class SplitView extends BasePanel {
	ModelPanel secondaryView;
	PrimaryView primaryView;
	Item[] secondaryItems;
	Item[] primaryItems;
	public int[] layoutModes;
	boolean vertical = false;
	public static final int MODE_LEFT = 0;
	public static final int MODE_RIGHT = 1;
	private static String[] messages;

	static {
		String[] decoded = new String[2];
		decoded[0] = decode("");
		decoded[1] = decode("");
		messages = decoded;
	}

	// XOR with a five-value repeating key
	private static String decode(String text) {
		// Same XOR scheme as AppConfig but with its own five keys and no single-character mask;
		// index 3, for example, uses key 127.
		char[] c = text.toCharArray();
		int index = 0;
		while (index < c.length) {
			int key;
			switch (index % 5) {
				case 0:
					key = 103;
					break;
				case 1:
					key = 77;
					break;
				case 2:
					key = 81;
					break;
				case 3:
					key = 127;
					break;
				default:
					key = 9;
					break;
			}
			c[index] = (char) (c[index] ^ key);
			index++;
		}
		return new String(c).intern();
	}
	
	public SplitView() {
		super();
	}
	
	public SplitView(String title) {
		super(title);
	}
	
	private void distributeItems() {
		// Reset arrays
		for (int i = 0; i < primaryItems.length; i++) {
			primaryItems[i] = null;
			secondaryItems[i] = null;
		}
		
		// Assign items to mode
		int primaryCount = 0;
		// The items are packed from index 0 with no gaps: modes [1,0,1] give primaryItems
		// [items[1], null, null] and secondaryItems [items[0], items[2], null].
		for (int i = 0; i < itemCount; i++) {
			if (layoutModes[i] == MODE_LEFT) {
				primaryItems[primaryCount++] = items[i];
			}
		}
		primaryView.entries = primaryItems;
		
		// Assign items to mode
		int secondaryCount = 0;
		for (int i = 0; i < itemCount; i++) {
			if (layoutModes[i] == MODE_RIGHT) {
				secondaryItems[secondaryCount++] = items[i];
			}
		}				
		secondaryView.entries = secondaryItems;
		
		// tune the layout model only while it is active
		if (!layoutModel.isActive()) return;
		
		// keep the item set that gives the larger cell width
		layoutModel.setFlowMode(false);
		layoutModel.shownItems = secondaryItems;
		layoutModel.update();
		double cellWidth = layoutModel.cellWidth;
		if (primaryView instanceof FlowView) {
			layoutModel.setFlowMode(true);
		}
		layoutModel.shownItems = primaryItems;
		layoutModel.update();
		if (cellWidth > layoutModel.cellWidth) {
			layoutModel.setFlowMode(false);
			layoutModel.shownItems = secondaryItems;
		}
	}
	
	@Override
	public void reloadCurrent() {
		// With nothing open this does nothing.
		if (current == null) {
			return;
		}
		open(current);
	}
	
	public void render(Graphics graphics) {
		// A null Graphics returns before any reload or redistribution happens.
		if (graphics == null) return; 
       
		// Paint sub-components
		super.reloadCurrent();
		distributeItems();
		backLayer.render(graphics);
		baseLayer.render(graphics);
		if (toolbarVisible) {
			toolbar.render(graphics);
		} else {
			// A hidden toolbar or layout model is still updated, so its state stays current while
			// it is not drawn.
			toolbar.update();
		}
		if (layoutVisible) {
			layoutModel.render(graphics);
		} else {
			layoutModel.update();
		}
		if (!vertical) {
			primaryView.render(graphics);
		} else {
			primaryView.renderVertical(graphics);
		}
		// The secondary view is drawn after the primary one, so it is painted on top where they
		// overlap.
		secondaryView.render(graphics);
		super.renderChildren(graphics);
		if (overlayVisible) {
			overlay.render(graphics);
		}
	}
	
	protected void initDefaults() {
		addView(new Toolbar());
		toolbar.setOrientation(0);
		toolbar.setActive(true);
				
		setLayoutModel(new LayoutModel());
		layoutModel.autoLayout = false;
		layoutModel.setActive(true);
	}
		
	protected synchronized void initLayout() {
		clearViews();
				
		addView(new StatusBar());
		
		addView(new Sidebar());
		
		initArrays();
		
		initDefaults();
				
		// Every item starts in MODE_RIGHT, so the primary view is empty until setMode moves items
		// to MODE_LEFT.
		layoutModes = new int[itemCount];
		for (int i = 0; i < itemCount; i++) {
			layoutModes[i] = MODE_RIGHT;
		}
		primaryView = new PrimaryView();
		addView(primaryView);
		
		secondaryView = new ModelPanel();
		addView(secondaryView);
		
		addView(new Footer());
		
		// Initial size
		setViewSize(640, 480);
	}
	
	protected void initArrays() {
		items = new Item[itemCount];
		primaryItems = new Item[itemCount];
		secondaryItems = new Item[itemCount];
	}
	
	public PrimaryView getPrimaryView() {
		return primaryView;
	}
	
	public void setPrimaryView(PrimaryView view) {
		primaryView = view;
		addView(view);
	}
	
	public synchronized void setMode(int i, int mode) {
		// Only MODE_LEFT and MODE_RIGHT are accepted; a bad mode or an index at or past itemCount
		// prints a message and changes nothing. A change takes effect at the next render, through
		// distributeItems.
		if (mode < 0 || mode > MODE_RIGHT) {
			System.out.println(messages[0]);
			return;
		}
		if (i >= itemCount) {
			System.out.println(messages[1]);
			return;
		}
		layoutModes[i] = mode;
	}
	
	public int getMode(int i) {
		// An index past the end of layoutModes returns -1 instead of throwing.
		if (i > layoutModes.length-1) {
			return -1;
		}
		return layoutModes[i];
	}
	
	
	public void setVertical(boolean vertical) {
		this.vertical = vertical;
	}
	
	public boolean isVertical() {
		return vertical;
	}
	
	public ModelPanel getSecondaryView() {
		return secondaryView;
	}
	
	public void setSecondaryView(ModelPanel view) {
		secondaryView = view;
		addView(view);
	}
	
	public synchronized void setAutoLayout(boolean mode) {
		// Choosing FlowView here also makes distributeItems measure the primary items in flow
		// mode.
		if (mode) {
			layoutModel.autoLayout = true;
			primaryView = new FlowView(items, toolbar, layoutModel, baseLayer);
		} else {
			primaryView = new PrimaryView(items, toolbar, layoutModel, baseLayer);
			layoutModel.autoLayout = false;
		}
	}

	public SplitView(String title, Locale locale) {
		super(title, locale);
	}

	public SplitView(Locale locale) {
		super(locale);
	}
}
