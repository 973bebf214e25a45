/*
 * Turns a string into a black-and-white Code 128 bitmap with ZXing, sized from a requested width
 * in pixels or in dp.
 */
package app.major.studio.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class BarcodeUtils {

    /**
     * The height is a third of the width: a 1080 px request asks for 1080×360. An empty string
     * returns null. Content the encoder rejects with IllegalArgumentException also returns null,
     * while a WriterException reaches the caller.
     */
    public static Bitmap createBarcodeBitmapPx(String barcode, int barcodeWidth) throws WriterException {
        if (StringUtils.isEmpty(barcode)) return null;
        BarcodeFormat format = BarcodeFormat.CODE_128;
        int barcodeHeight = barcodeWidth / 3;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatWriter writer = new MultiFormatWriter(); // initialize writer
        BitMatrix bitmapMatrix;
        try {
            bitmapMatrix = writer.encode(barcode, format, barcodeWidth, barcodeHeight, hints); // create matrix
        } catch (IllegalArgumentException e) {
            return null;
        }
        // The bitmap takes the matrix's own size, which can differ from the requested width and
        // height.
        int matrixWidth = bitmapMatrix.getWidth(); // get matrix width
        int matrixHeight = bitmapMatrix.getHeight(); // get matrix height

        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            // Pixels are stored row by row, so point (x, y) sits at index y × width + x. Set
            // modules become black and all others white.
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = bitmapMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }

    public static Bitmap createBarcodeBitmapDp(String barcode, int barcodeWidth) throws WriterException {
        // Converts the dp width to pixels with DensityUtils first. The height is still a third of
        // that pixel width.
        return createBarcodeBitmapPx(barcode, DensityUtils.dpToPx(barcodeWidth));
    }
}
