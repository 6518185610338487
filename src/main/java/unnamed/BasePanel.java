/*
 * Keeps a chart panel's items and drawing layers, and reads the items from a comma-separated file.
 * addView sorts each layer by type into the background, plot-area, legend or item-axis slot, wires
 * a ModelPanel to the parts already set, and lists any other layer for renderChildren. open
 * records the file and its modification time, which reloadCurrent compares before reading again.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BasePanel {
	String title;
	Locale locale;
	int itemCount;
	Item[] items;
	String current;
	private long currentModified;
	Layer backLayer;
	Layer baseLayer;
	Layer overlay;
	Toolbar toolbar;
	LayoutModel layoutModel;
	public boolean toolbarVisible = true;
	public boolean layoutVisible = true;
	public boolean overlayVisible = true;
	private final List<Layer> children = new ArrayList<Layer>();

	public BasePanel() {
		this("", Locale.getDefault());
	}

	public BasePanel(String title) {
		this(title, Locale.getDefault());
	}

	public BasePanel(Locale locale) {
		this("", locale);
	}

	public BasePanel(String title, Locale locale) {
		this.title = title;
		this.locale = locale;
		initLayout();
	}

	protected abstract void initLayout();

	/**
	 * A ModelPanel copies the axis, scale and plot area as they stand when it is added, so those
	 * must be set first; a later change does not reach it.
	 */
	public void addView(Layer view) {
		view.panel = this;
		if (view instanceof Toolbar) {
			toolbar = (Toolbar) view;
		} else if (view instanceof StatusBar) {
			backLayer = view;
		} else if (view instanceof Sidebar) {
			baseLayer = view;
		} else if (view instanceof Footer) {
			overlay = view;
		} else if (view instanceof ModelPanel) {
			ModelPanel model = (ModelPanel) view;
			model.toolbar = toolbar;
			model.layoutModel = layoutModel;
			model.baseLayer = baseLayer;
		} else {
			children.add(view);
		}
	}

	public void clearViews() {
		toolbar = null;
		backLayer = null;
		baseLayer = null;
		overlay = null;
		layoutModel = null;
		children.clear();
	}

	public void setLayoutModel(LayoutModel model) {
		model.panel = this;
		layoutModel = model;
	}

	// the whole panel, the plot area inside margins, and the legend's strip below it
	public void setViewSize(int width, int height) {
		// At 640 by 480 the plot area is (60, 30, 560, 390) and the legend strip is (60, 450, 560,
		// 20).
		backLayer.bounds.setBounds(0, 0, width, height);
		baseLayer.bounds.setBounds(60, 30, width - 80, height - 90);
		overlay.bounds.setBounds(60, height - 30, width - 80, 20);
	}

	public void renderChildren(Graphics graphics) {
		for (Layer child : children) {
			child.render(graphics);
		}
	}

	// one item a line: name,value,value,...
	public void open(String file) {
		List<String> lines;
		try {
			lines = Files.readAllLines(Paths.get(file));
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		itemCount = lines.size();
		// initLayout runs after itemCount is set and before the loop writes items[i], so it must
		// leave items with at least itemCount places.
		initLayout();
		for (int i = 0; i < itemCount; i++) {
			String[] fields = lines.get(i).split(",");
			// The first field is the name: "a,1,2,3" gives a with values 1, 2 and 3.
			double[] values = new double[fields.length - 1];
			for (int j = 0; j < values.length; j++) {
				values[j] = Double.parseDouble(fields[j + 1].trim());
			}
			// Hues are spread by position: with three items they are 0, 1/3 and 2/3.
			items[i] = new Item(fields[0], values, Color.getHSBColor((float) i / itemCount, 0.8f, 0.8f));
		}
		current = file;
		currentModified = new File(file).lastModified();
	}

	// re-opens the current file when it changed since it was opened
	public void reloadCurrent() {
		// Any differing timestamp, earlier or later, reads the file again; before the first
		// successful open nothing happens.
		if (current != null && new File(current).lastModified() != currentModified) {
			open(current);
		}
	}
}
