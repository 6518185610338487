package unnamed;

import java.awt.Graphics;
import java.awt.Rectangle;

// draws its entries as lines, a point a slot, against the axis, the scale and the plot area
public class ModelPanel extends Layer {
	Item[] entries;
	Toolbar toolbar;
	LayoutModel layoutModel;
	Layer baseLayer;

	public void render(Graphics graphics) {
		Rectangle area = baseLayer.bounds;
		for (Item entry : entries) {
			if (entry == null) {
				continue;
			}
			int[] xs = new int[entry.values.length];
			int[] ys = new int[entry.values.length];
			for (int i = 0; i < xs.length; i++) {
				// Points sit at slot centres, matching the ticks. A width of 560 with 3 slots
				// gives offsets 93, 280 and 466. toolbar.slots must be above 0.
				xs[i] = area.x + (int) (area.width * (i + 0.5) / toolbar.slots);
				// Measured up from the plot area's bottom.
				ys[i] = area.y + area.height - scale(entry.values[i], area.height);
			}
			graphics.setColor(entry.color);
			graphics.drawPolyline(xs, ys, xs.length);
		}
	}

	// a value's length in pixels, where cellWidth fills the given size
	int scale(double value, int size) {
		// With cellWidth 5 and a size of 390, value 5 maps to 390 and 3 to 234.
		return (int) Math.round(value / layoutModel.cellWidth * size);
	}
}
