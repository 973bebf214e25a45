package app.major.studio.staff;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import javax.imageio.ImageIO;

/** A picture of a code, made with zxing's encoder as a user prints one, for the `camera` step to show. */
public final class CodePicture {

    private CodePicture() {
    }

    /** Writes the picture of the text in the format to a temporary PNG file and gives its path. */
    public static String of(String text, BarcodeFormat format) {
        boolean linear = format == BarcodeFormat.CODE_128 || format == BarcodeFormat.EAN_13;
        try {
            BitMatrix code = new MultiFormatWriter().encode(text, format, linear ? 400 : 300, linear ? 160 : 300,
                    Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.MARGIN, linear ? 10 : 2));
            BufferedImage picture = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) picture.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
            }
            File file = File.createTempFile("code", ".png");
            file.deleteOnExit();
            ImageIO.write(picture, "png", file);
            return file.getPath();
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
