package unnamed;

import java.awt.Graphics;

// the legend: each item's name in its colour
public class Footer extends Layer {
	public void render(Graphics graphics) {
		int x = bounds.x;
		for (Item item : panel.items) {
			if (item != null) {
				graphics.setColor(item.color);
				graphics.drawString(item.name, x, bounds.y + 15);
				// Each name advances by its width plus a 20-pixel gap. Null items take no room,
				// and nothing wraps at the strip's end.
				x += graphics.getFontMetrics().stringWidth(item.name) + 20;
			}
		}
	}
}
