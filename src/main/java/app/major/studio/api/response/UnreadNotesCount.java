/*
 * Count of unread notes from "UnreadNotesCount"; null when the key is missing.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class UnreadNotesCount {

    @SerializedName("UnreadNotesCount")
    private Integer count;

    public Integer getCount() {
        return count;
    }
}
