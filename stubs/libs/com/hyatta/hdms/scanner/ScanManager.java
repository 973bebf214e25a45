package com.hyatta.hdms.scanner;

/**
 * Stand-in replacement for the hyatta scanner SDK's ScanManager (own code, written from the callers). The device's
 * barcodes reach the app as the scanner's broadcast, which a run or test sends; stopping the decode has no effect here.
 */
public class ScanManager {

    public void stopDecode() {
    }
}
