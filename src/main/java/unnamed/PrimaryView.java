package unnamed;

import java.awt.Graphics;
import java.awt.Rectangle;

// draws its entries as bars side by side in each slot
public class PrimaryView extends ModelPanel {
	/**
	 * Leaves every field null. Set them before rendering.
	 */
	public PrimaryView() {
	}

	public PrimaryView(Item[] entries, Toolbar toolbar, LayoutModel layoutModel, Layer baseLayer) {
		this.entries = entries;
		this.toolbar = toolbar;
		this.layoutModel = layoutModel;
		this.baseLayer = baseLayer;
	}

	public void render(Graphics graphics) {
		renderBars(graphics, false);
	}

	// the same bars, lying from the left edge
	public void renderVertical(Graphics graphics) {
		renderBars(graphics, true);
	}

	void renderBars(Graphics graphics, boolean lying) {
		// The width of each slot is split among the non-null entries.
		int shown = 0;
		for (Item entry : entries) {
			if (entry != null) {
				shown++;
			}
		}
		int part = 0;
		for (Item entry : entries) {
			if (entry == null) {
				continue;
			}
			graphics.setColor(entry.color);
			for (int i = 0; i < entry.values.length; i++) {
				renderBar(graphics, lying, i, part, shown, 0, entry.values[i]);
			}
			// Advances only for drawn entries, so the bars stay side by side.
			part++;
		}
	}

	// one bar in a slot, as one of parts across its width, from one value to another
	void renderBar(Graphics graphics, boolean lying, int slot, int part, int parts, double from, double to) {
		Rectangle area = baseLayer.bounds;
		int across = lying ? area.height : area.width;
		// The bars share 80% of a slot. A span of 560 with 3 slots and 2 parts gives 74.67, drawn
		// 74 wide.
		double width = across * 0.8 / toolbar.slots / parts;
		// A 10% gap leads each slot. Slot 0, part 1 starts at 18.67 + 74.67, which is 93.
		int start = (int) (across * (slot + 0.1) / toolbar.slots + part * width);
		if (lying) {
			// Lying bars run along the width from the left edge, and slots run down the height.
			int left = scale(from, area.width);
			graphics.fillRect(area.x + left, area.y + start, scale(to, area.width) - left, (int) width);
		} else {
			int top = scale(to, area.height);
			// Upright bars grow up from the bottom, from the scaled start to the scaled end.
			graphics.fillRect(area.x + start, area.y + area.height - top, (int) width, top - scale(from, area.height));
		}
	}
}
