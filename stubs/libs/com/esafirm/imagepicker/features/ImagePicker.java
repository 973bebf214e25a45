package com.esafirm.imagepicker.features;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Stand-in replacement for the esafirm image picker (own code, written from the callers): start() opens the
 * system's content picker for images (and videos when included), one or several as set.
 */
public class ImagePicker {
    public static final int RC_IMAGE_PICKER = 553;

    private final Fragment fragment;
    private boolean includeVideo;
    private boolean multi;

    private ImagePicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    /** Folders are the system picker's own; kept for the callers. */
    public ImagePicker folderMode(boolean folderMode) {
        return this;
    }

    public ImagePicker includeVideo(boolean includeVideo) {
        this.includeVideo = includeVideo;
        return this;
    }

    /** The system picker has no camera tile; kept for the callers. */
    public ImagePicker showCamera(boolean showCamera) {
        return this;
    }

    /** The system picker uses its own theme; kept for the callers. */
    public ImagePicker theme(int theme) {
        return this;
    }

    public ImagePicker multi() {
        multi = true;
        return this;
    }

    public void start() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(includeVideo ? "*/*" : "image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi);
        if (includeVideo) intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        fragment.startActivityForResult(intent, RC_IMAGE_PICKER);
    }
}
