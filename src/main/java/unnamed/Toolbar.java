package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

// the item axis: a tick a slot, along the plot area's bottom (0) or its left (1)
public class Toolbar extends Layer {
	/**
	 * 0 puts the axis at the bottom. Any other value puts it at the left.
	 */
	int orientation;
	int slots;

	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}

	// counts the slots: the longest row of values among the panel's items
	public void update() {
		if (!isActive()) {
			return;
		}
		// Starts again from 0 each time, so with no values there are no ticks. panel.items must
		// not be null.
		slots = 0;
		for (Item item : panel.items) {
			if (item != null) {
				slots = Math.max(slots, item.values.length);
			}
		}
	}

	public void render(Graphics graphics) {
		update();
		Rectangle area = panel.baseLayer.bounds;
		graphics.setColor(Color.black);
		if (orientation == 0) {
			int y = area.y + area.height;
			graphics.drawLine(area.x, y, area.x + area.width, y);
			for (int i = 0; i < slots; i++) {
				int x = area.x + (int) (area.width * (i + 0.5) / slots);
				graphics.drawLine(x, y, x, y + 5);
			}
		} else {
			graphics.drawLine(area.x, area.y, area.x, area.y + area.height);
			for (int i = 0; i < slots; i++) {
				// In the left orientation, slot 0 is the topmost tick.
				int y = area.y + (int) (area.height * (i + 0.5) / slots);
				graphics.drawLine(area.x - 5, y, area.x, y);
			}
		}
	}
}
