package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in replacement for the esafirm image picker (own code, written from the callers): start() opens the
 * system's content picker for images (and videos when included), one or several as set; its result holds the picked ones.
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

    /** Whether this result is the picker's, with something picked. */
    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null;
    }

    /** The picked files: the system picker's several (clip data) or one (data). */
    public static List<Image> getImages(Intent data) {
        List<Image> images = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) images.add(new Image(data.getClipData().getItemAt(i).getUri()));
        } else if (data.getData() != null) {
            images.add(new Image(data.getData()));
        }
        return images;
    }
}
