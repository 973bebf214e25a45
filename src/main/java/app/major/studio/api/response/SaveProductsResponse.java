/*
 * Reply to saving products, holding the server's "Msg" text, which may be null.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class SaveProductsResponse {

    @SerializedName("Msg")
    private String message;

    public String getMessage() {
        return message;
    }
}
