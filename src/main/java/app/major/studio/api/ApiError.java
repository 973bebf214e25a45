/*
 * Gson model of the error object in a response. Only message is read by ApiCallback, and the other
 * two fields stay as plain Objects so that JSON of any shape parses.
 */
package app.major.studio.api;

import com.google.gson.annotations.SerializedName;

public class ApiError {

    @SerializedName("message")
    private String message;

    @SuppressWarnings("unused")
    @SerializedName("stackTrace")
    private Object stackTrace;

    @SuppressWarnings("unused")
    @SerializedName("innerError")
    private Object innerError;

    public String getMessage() {
        return message;
    }

    public Object getStackTrace() {
        return stackTrace;
    }

    public Object getInnerError() {
        return innerError;
    }

}
