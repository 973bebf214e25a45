/*
 * Holds a page of chat search results from "Items" together with the "Nav" object returned beside
 * them; fields stay null when their keys are absent.
 */
package app.major.studio.api.response;

import app.major.studio.models.ChatSearchMessage;
import app.major.studio.models.Nav;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatSearchResponse {
    @SerializedName("Items")
    private List<ChatSearchMessage> messages;

    @SerializedName("Nav")
    private Nav nav;

    public List<ChatSearchMessage> getMessages() {
        return messages;
    }

    public Nav getNav() {
        return nav;
    }
}
