/*
 * Total and unread note counts from the server; both getters return null when the key was absent,
 * with no default to zero.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class NotesCountResponse {

    @SerializedName("TotalCount")
    private Integer totalCount;

    @SerializedName("UnReadCount")
    private Integer unReadCount;

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getUnReadCount() {
        return unReadCount;
    }
}
