/*
 * Gson-mapped result of a mark check: a pass flag and a code string.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class CheckMovementMarkResponse {
    @SerializedName("Result")
    private Boolean valid;

    @SerializedName("Code")
    private String code;

    /**
     * An absent "Result" counts as not valid.
     */
    public boolean isValid() {
        return valid != null && valid;
    }

    public String getCode() {
        return code;
    }
}
