/*
 * Gson envelope for responses. The payload under "data" is typed by T, and ApiCallback treats an
 * error with a non-empty message as a failure.
 */
package app.major.studio.api;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    @SerializedName("requestKey")
    private String requestKey;

    @SerializedName("error")
    private ApiError error;

    @SerializedName("data")
    private T response;

    public String getRequestKey() {
        return requestKey;
    }

    public ApiError getError() {
        return error;
    }

    public T getResponse() {
        return response;
    }

}
