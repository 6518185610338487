package unnamed;

import java.awt.Color;

// one named row of values
public class Item {
	String name;
	double[] values;
	Color color;

	Item(String name, double[] values, Color color) {
		// Keeps the given array itself, so later changes to it show in the item.
		this.name = name;
		this.values = values;
		this.color = color;
	}
}
