/*
 * Tests SplitView on a three-item file: how modes split items between bars and lines, how the
 * scale follows the larger set, when the file is read again, and that hidden parts still update.
 * Pixel checks probe points that bar geometry places inside a known item.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Objects;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SplitViewTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private File data;
	private SplitView view;

	/**
	 * The timestamp is set explicitly, so change detection depends on the given value, not the
	 * clock.
	 */
	private void write(String text, long modified) throws Exception {
		Files.write(data.toPath(), text.getBytes("UTF-8"));
		data.setLastModified(modified);
	}

	private BufferedImage render() {
		BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = image.createGraphics();
		view.render(graphics);
		graphics.dispose();
		return image;
	}

	private static String[] names(Item[] items) {
		return Arrays.stream(items).filter(Objects::nonNull).map(item -> item.name).toArray(String[]::new);
	}

	@Before
	public void openData() throws Exception {
		data = folder.newFile("data.csv");
		// Three items over three slots: a 1,2,3; b 4,5,2; c 3,3,3.
		write("a,1,2,3\nb,4,5,2\nc,3,3,3\n", 1000000000000L);
		view = new SplitView("test");
		view.open(data.getPath());
	}

	@Test
	public void modesSplitTheItemsAndTheScaleFollowsTheLargerSet() {
		view.setMode(0, SplitView.MODE_LEFT);
		view.setMode(2, SplitView.MODE_LEFT);
		BufferedImage image = render();
		assertArrayEquals(new String[] {"a", "c"}, names(view.getPrimaryView().entries));
		assertArrayEquals(new String[] {"b"}, names(view.getSecondaryView().entries));
		// the lines' 5 needs more room than the bars' 3
		assertEquals(5, view.layoutModel.cellWidth, 0);
		// a's bar at the left of the first slot, in a's colour
		Rectangle area = view.baseLayer.bounds;
		// With two bars a slot, each is 0.8/3/2 of the width, starting at 0.1/3, so a covers about
		// 0.033 to 0.167 and width/9 falls inside.
		assertEquals(view.items[0].color.getRGB(), image.getRGB(area.x + area.width / 9, area.y + area.height - 5));

		// stacked, the bars sum to 4, 5, 6 and the scale follows them
		view.setAutoLayout(true);
		image = render();
		// A stacked bar is alone in its slot, so in the last slot it spans 0.7 to about 0.967 of
		// the width, which holds the 5/6 probed below.
		assertEquals(6, view.layoutModel.cellWidth, 0);
		// in the last slot, c stands on a and reaches the top
		assertEquals(view.items[2].color.getRGB(), image.getRGB(area.x + area.width * 5 / 6, area.y + 5));

		// lying, a's bar starts at the left edge of the first slot's row
		view.setVertical(true);
		image = render();
		// Still stacked, the first row spans about 0.033 to 0.3 of the height, and a runs from 0
		// to 1 of 6 from the left edge.
		assertEquals(view.items[0].color.getRGB(), image.getRGB(area.x + 5, area.y + area.height / 9));
	}

	@Test
	public void setModeRefusesWhatIsOutOfRange() {
		// Modes 2 and -1, and index 3 past the three items, are all expected to be refused.
		view.setMode(0, 2);
		view.setMode(0, -1);
		view.setMode(3, SplitView.MODE_LEFT);
		assertArrayEquals(new int[] {SplitView.MODE_RIGHT, SplitView.MODE_RIGHT, SplitView.MODE_RIGHT}, view.layoutModes);
		assertEquals(-1, view.getMode(3));
	}

	@Test
	public void renderReadsTheFileAgainOnlyOnceItChanged() throws Exception {
		write("a,9\n", 1000000000000L);
		// A rewrite with the old timestamp is expected to be skipped by render but read by an
		// explicit reloadCurrent.
		render();
		assertEquals(3, view.itemCount);
		view.reloadCurrent();
		assertEquals(1, view.itemCount);

		// A timestamp five seconds later is expected to make render read the two items.
		write("a,9\nb,8\n", 1000000005000L);
		render();
		assertEquals(2, view.itemCount);
		assertEquals(9, view.items[0].values[0], 0);
	}

	@Test
	public void anUnreadableFileLeavesThePanelAsItWas() {
		Item[] items = view.items;
		// open's read failure returns before any field changes.
		view.open(new File(folder.getRoot(), "missing.csv").getPath());
		assertSame(items, view.items);
		assertEquals(data.getPath(), view.current);
	}

	@Test
	public void hiddenPartsAreNotDrawnButStillUpdated() {
		view.setMode(0, SplitView.MODE_LEFT);
		view.toolbarVisible = false;
		view.layoutVisible = false;
		view.overlayVisible = false;
		BufferedImage hidden = render();
		// With a as bars and b, c as lines, the scale is b's 5.
		assertEquals(3, view.toolbar.slots);
		assertEquals(5, view.layoutModel.cellWidth, 0);

		view.toolbarVisible = true;
		view.layoutVisible = true;
		view.overlayVisible = true;
		BufferedImage shown = render();
		Rectangle area = view.baseLayer.bounds;
		int axis = area.y + area.height;
		int black = Color.black.getRGB();
		assertEquals(black, shown.getRGB(area.x + 1, axis));
		assertNotEquals(black, hidden.getRGB(area.x + 1, axis));
		assertEquals(black, shown.getRGB(area.x, area.y + 1));
		assertNotEquals(black, hidden.getRGB(area.x, area.y + 1));
		Rectangle legend = view.overlay.bounds;
		assertTrue(drawnIn(shown, legend));
		assertFalse(drawnIn(hidden, legend));
	}

	/**
	 * True at the first non-white pixel; the background layer fills the panel white.
	 */
	private static boolean drawnIn(BufferedImage image, Rectangle strip) {
		for (int x = strip.x; x < strip.x + strip.width; x++) {
			for (int y = strip.y; y < strip.y + strip.height; y++) {
				if (image.getRGB(x, y) != Color.white.getRGB()) {
					return true;
				}
			}
		}
		return false;
	}
}
