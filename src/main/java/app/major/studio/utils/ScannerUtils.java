package app.major.studio.utils;

import android.os.Build;

import com.hyatta.hdms.scanner.ScanManager;

/**
 * Tells which hardware scanner the device is and sets up the hyatta scan manager.
 */
public class ScannerUtils {

    /** Manufacturer and model, as shown to the user. */
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** A device with a built-in barcode reader (Zebra or the Huawei-made hyatta scanner). */
    public static boolean isScanner() {
        return Build.MANUFACTURER.toLowerCase().contains("zebra") || isHuaweiScanner();
    }

    public static boolean isHuaweiScanner() {
        return Build.MANUFACTURER.equalsIgnoreCase("huawei") || Build.MANUFACTURER.equalsIgnoreCase("hyatta");
    }

    public static ScanManager setupAndGetScanManager() {
        return new ScanManager();
    }
}
