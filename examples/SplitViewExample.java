import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import unnamed.SplitView;

// Opens DATA in a split view, shows its first item as bars, and writes the view to PNG.
// Run: java -cp target/classes examples/SplitViewExample.java DATA PNG
public class SplitViewExample {
	public static void main(String[] args) throws Exception {
		SplitView view = new SplitView("Split view");
		view.open(args[0]);
		// Item 0 moves to the left set, drawn as bars. The other items stay lines.
		view.setMode(0, SplitView.MODE_LEFT);
		// The size is fixed here and is independent of the file's contents.
		BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = image.createGraphics();
		view.render(graphics);
		graphics.dispose();
		ImageIO.write(image, "png", new File(args[1]));
	}
}
