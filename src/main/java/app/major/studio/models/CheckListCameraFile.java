package app.major.studio.models;

import android.net.Uri;

/**
 * A photo taken for a checklist question: the file's uri and its extension.
 */
public class CheckListCameraFile {
    private Uri uri;
    private String extension;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
