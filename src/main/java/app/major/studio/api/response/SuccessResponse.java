/*
 * Generic success flag; isSuccess reports false when "success" is missing or null.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class SuccessResponse {

    @SerializedName("success")
    private Boolean success;

    public boolean isSuccess() {
        return success != null && success;
    }
}
