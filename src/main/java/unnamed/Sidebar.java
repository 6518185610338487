package unnamed;

import java.awt.Color;
import java.awt.Graphics;

// the plot area; the axes and views draw inside its bounds
public class Sidebar extends Layer {
	public void render(Graphics graphics) {
		graphics.setColor(new Color(240, 240, 240));
		// Fills its whole bounds, which setViewSize places inside the margins.
		graphics.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
	}
}
