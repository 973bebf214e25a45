/*
 * Count for one workspace code read from JSON; the code is exposed through getPath.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class WorkspaceCountItem {
    @SerializedName("Code")
    String path;
    @SerializedName("Count")
    Integer count;

    public String getPath() {
        return path;
    }

    /**
     * A missing count reads as 0, so callers always get a plain int.
     */
    public int getCount() {
        return count == null ? 0 : count;
    }
}
