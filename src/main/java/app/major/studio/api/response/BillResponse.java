/*
 * Gson-mapped result holding a success flag and a message.
 */
package app.major.studio.api.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BillResponse {

    @SerializedName("Success")
    private Boolean success;
    @SerializedName("Message")
    private String message;

    /**
     * A null or missing Success counts as failure.
     */
    public boolean isSuccess() {
        return success != null && success;
    }

    public String getMessage() {
        return message;
    }

    public BillResponse() {
    }
}
