package standin.state;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in backend (not the app's real server): uploaded files kept in memory by the path they are
 * served at (e.g. {@code /uploads/avatar/1.jpg}), and the one plain placeholder picture served for
 * every other image path.
 */
public class Images {
    /** A 16x16 solid grey PNG. */
    public static final byte[] PLACEHOLDER = greyPng();

    private final Map<String, Image> images = new HashMap<>();

    /** A stored file: its bytes and content type. */
    public static final class Image {
        public final byte[] bytes;
        public final String type;

        public Image(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    public synchronized void put(String path, Image image) {
        images.put(path, image);
    }

    /** The file uploaded to this path, or null. */
    public synchronized Image get(String path) {
        return images.get(path);
    }

    private static byte[] greyPng() {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int grey = new Color(0xB0, 0xB0, 0xB0).getRGB();
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                image.setRGB(x, y, grey);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
