/*
 * Reply to starting call listening; carries the "ListenID" string the server returns.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class StartListenCallResponse {

    @SerializedName("ListenID")
    private String listenID;

    public String getListenID() {
        return listenID;
    }
}
