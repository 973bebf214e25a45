package com.google.mlkit.vision.barcode;

import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in replacement for ML Kit's barcode scanner (own code, written from the callers): ML Kit's detector needs
 * its native library (barhopper), which this machine can't load, so a camera frame's brightness (the Y plane of a
 * YUV_420_888 image) is decoded by zxing's reader instead, for the formats the options ask. No code: an empty list.
 */
public class BarcodeScanner {

    private static final Object[][] FORMATS = {
            {Barcode.FORMAT_CODE_128, BarcodeFormat.CODE_128}, {Barcode.FORMAT_CODE_39, BarcodeFormat.CODE_39},
            {Barcode.FORMAT_CODE_93, BarcodeFormat.CODE_93}, {Barcode.FORMAT_CODABAR, BarcodeFormat.CODABAR},
            {Barcode.FORMAT_DATA_MATRIX, BarcodeFormat.DATA_MATRIX}, {Barcode.FORMAT_EAN_13, BarcodeFormat.EAN_13},
            {Barcode.FORMAT_EAN_8, BarcodeFormat.EAN_8}, {Barcode.FORMAT_ITF, BarcodeFormat.ITF},
            {Barcode.FORMAT_QR_CODE, BarcodeFormat.QR_CODE}, {Barcode.FORMAT_UPC_A, BarcodeFormat.UPC_A},
            {Barcode.FORMAT_UPC_E, BarcodeFormat.UPC_E}, {Barcode.FORMAT_PDF417, BarcodeFormat.PDF_417},
            {Barcode.FORMAT_AZTEC, BarcodeFormat.AZTEC}};

    private final MultiFormatReader reader = new MultiFormatReader();
    private volatile boolean closed;

    BarcodeScanner(int formats) {
        List<BarcodeFormat> wanted = new ArrayList<>();
        for (Object[] format : FORMATS) {
            if (formats == Barcode.FORMAT_ALL_FORMATS || (formats & (int) format[0]) != 0) wanted.add((BarcodeFormat) format[1]);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        hints.put(DecodeHintType.TRY_HARDER, true);
        reader.setHints(hints);
    }

    public Task<List<Barcode>> process(InputImage image) {
        // As ML Kit's: a closed scanner fails every frame it is given.
        if (closed) return Tasks.forException(new MlKitException("This detector is already closed!", MlKitException.UNAVAILABLE));
        List<Barcode> found = new ArrayList<>();
        Image frame = image.getMediaImage();
        Image.Plane luma = frame.getPlanes()[0];
        ByteBuffer buffer = luma.getBuffer().duplicate();
        buffer.rewind();
        byte[] y = new byte[buffer.remaining()];
        buffer.get(y);
        int stride = luma.getRowStride();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(y, stride, y.length / stride, 0, 0,
                image.getWidth(), image.getHeight(), false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            found.add(new Barcode(result.getText()));
        } catch (NotFoundException none) {
            // no code in this frame
        } finally {
            reader.reset();
        }
        return Tasks.forResult(found);
    }

    /** zxing's reader holds no native resources and is reset after each frame; as ML Kit's, the scanner is done. */
    public void close() {
        closed = true;
    }
}
