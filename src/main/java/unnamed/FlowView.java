/*
 * Draws its entries as stacked bars, each entry's value in a slot resting on the sum of those
 * drawn before it.
 */
package unnamed;

import java.awt.Graphics;

// stacks its entries' bars in each slot
public class FlowView extends PrimaryView {
	public FlowView(Item[] entries, Toolbar toolbar, LayoutModel layoutModel, Layer baseLayer) {
		super(entries, toolbar, layoutModel, baseLayer);
	}

	void renderBars(Graphics graphics, boolean lying) {
		double[] sums = new double[toolbar.slots];
		for (Item entry : entries) {
			if (entry == null) {
				continue;
			}
			graphics.setColor(entry.color);
			for (int i = 0; i < entry.values.length; i++) {
				// Each bar fills the slot's one part: a 1 then a 3 in a slot span 0 to 1, then 1
				// to 4.
				renderBar(graphics, lying, i, 0, 1, sums[i], sums[i] + entry.values[i]);
				sums[i] += entry.values[i];
			}
		}
	}
}
