/*
 * Reply to saving a bookmark, giving the id the server returns under "ID".
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class SaveBookmarkResponse {

    @SerializedName("ID")
    public Integer id;

    public Integer getId() {
        return id;
    }
}
