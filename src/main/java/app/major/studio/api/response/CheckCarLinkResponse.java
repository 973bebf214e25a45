/*
 * Holds the "success" flag from JSON; isSuccess returns the boxed value, which is null when the
 * key is absent.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class CheckCarLinkResponse {

    @SerializedName("success")
    private Boolean success;

    public Boolean isSuccess() {
        return success;
    }

}
