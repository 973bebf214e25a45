/*
 * Holds one message returned for a farm batch, read by Gson from capitalised JSON keys, with three
 * flags that mark it as an error, a warning or a case that needs a reason.
 */
package app.major.studio.api.request;

import com.google.gson.annotations.SerializedName;

public class FarmBatchError {

    @SerializedName("Message")
    private String message;

    @SerializedName("IsError")
    private Boolean isError;

    @SerializedName("IsWarning")
    private Boolean isWarning;

    @SerializedName("IsNeedReasonDelta")
    private Boolean isNeedReasonDelta;

    public String getMessage() {
        return message;
    }

    /**
     * The boxed flags stay null when their key is absent from the JSON, and each getter treats
     * null as false, so callers never unbox a null.
     */
    public boolean isError() {
        return isError != null && isError;
    }

    public boolean isWarning() {
        return isWarning != null && isWarning;
    }

    public boolean isNeedReasonDelta() {
        return isNeedReasonDelta != null && isNeedReasonDelta;
    }
}
