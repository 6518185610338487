package unnamed;

import java.awt.Graphics;
import java.awt.Rectangle;

// a part that a panel draws; it tunes itself from the items only while active
public abstract class Layer {
	BasePanel panel;
	Rectangle bounds = new Rectangle();
	/**
	 * False until set. Layers tune themselves in update only while active.
	 */
	private boolean active;

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isActive() {
		return active;
	}

	public void update() {
	}

	public abstract void render(Graphics graphics);
}
