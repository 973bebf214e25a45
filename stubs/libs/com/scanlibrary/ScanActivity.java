package com.scanlibrary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

/**
 * Stand-in replacement for the document scanner module's ScanActivity (own code, written from the callers): the
 * device's scan is the image file the run gives, by the intent extra "imagePath" or the system property
 * "scanlibrary.image"; it comes back as the uri extra "scannedResult" (RESULT_CANCELED when none is given).
 */
public class ScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("imagePath");
        if (path == null) path = System.getProperty("scanlibrary.image");
        if (path != null && new File(path).isFile()) {
            setResult(RESULT_OK, new Intent().putExtra("scannedResult", Uri.fromFile(new File(path))));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
