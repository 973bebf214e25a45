package com.google.mlkit.vision.barcode;

/**
 * Stand-in replacement for ML Kit's scanner options (own code, written from the callers): the formats to read, as
 * ML Kit's format numbers added up (0: all).
 */
public class BarcodeScannerOptions {

    final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public static class Builder {
        private int formats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int more : moreFormats) formats |= more;
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
