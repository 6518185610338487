package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.text.NumberFormat;
import java.util.Arrays;

// the value scale: cellWidth is the value at the top of the plot area
public class LayoutModel extends Layer {
	boolean autoLayout;
	Item[] shownItems;
	double cellWidth;
	private boolean flowMode;

	public void setFlowMode(boolean flowMode) {
		this.flowMode = flowMode;
	}

	// the largest value among the shown items, or in flow mode the largest sum at one slot
	public void update() {
		// When inactive or with no shown items, cellWidth keeps its last value.
		if (!isActive() || shownItems == null) {
			return;
		}
		// Stays 0 when no value is above 0.
		cellWidth = 0;
		double[] sums = new double[0];
		for (Item item : shownItems) {
			if (item == null) {
				continue;
			}
			// Grows to the longest row. Shorter rows leave later slots untouched.
			if (sums.length < item.values.length) {
				sums = Arrays.copyOf(sums, item.values.length);
			}
			for (int i = 0; i < item.values.length; i++) {
				// Without flow mode each slot holds just this value. In flow mode, rows 1,2,3 and
				// 3,3,3 sum to 4,5,6, giving 6.
				sums[i] = flowMode ? sums[i] + item.values[i] : item.values[i];
				cellWidth = Math.max(cellWidth, sums[i]);
			}
		}
	}

	public void render(Graphics graphics) {
		update();
		Rectangle area = panel.baseLayer.bounds;
		// Formatted in the panel's locale.
		String label = NumberFormat.getInstance(panel.locale).format(cellWidth);
		graphics.setColor(Color.black);
		graphics.drawLine(area.x, area.y, area.x, area.y + area.height);
		graphics.drawLine(area.x - 5, area.y, area.x, area.y);
		// Right-aligned 8 pixels left of the axis, with the baseline 5 below the top tick.
		graphics.drawString(label, area.x - 8 - graphics.getFontMetrics().stringWidth(label), area.y + 5);
	}
}
