package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Number of files attached to an object; 0 when the key is absent.
 */
public class FilesCount {

    @SerializedName("Count")
    private int count;

    public int getCount() {
        return count;
    }
}
