package com.google.mlkit.vision.barcode;

/** Stand-in replacement for ML Kit's scanner factory (own code, written from the callers). */
public class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options.formats);
    }
}
