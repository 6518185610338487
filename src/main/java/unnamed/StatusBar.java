package unnamed;

import java.awt.Color;
import java.awt.Graphics;

// the panel's background, with its title at the top
public class StatusBar extends Layer {
	public void render(Graphics graphics) {
		graphics.setColor(Color.white);
		graphics.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
		graphics.setColor(Color.black);
		// The title's baseline sits 20 pixels down and 10 pixels in.
		graphics.drawString(panel.title, bounds.x + 10, bounds.y + 20);
	}
}
