package com.esafirm.imagepicker.model;

import android.net.Uri;

/** Stand-in replacement for the esafirm image picker's picked image (own code, written from the callers). */
public class Image {

    private final Uri uri;

    public Image(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
