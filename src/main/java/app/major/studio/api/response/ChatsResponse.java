/*
 * Holds a page of chats decoded from "Items" plus the accompanying "Nav" object, returned
 * unchanged by the getters.
 */
package app.major.studio.api.response;

import app.major.studio.models.Chat;
import app.major.studio.models.Nav;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatsResponse {
    @SerializedName("Items")
    private List<Chat> chats;

    @SerializedName("Nav")
    private Nav nav;

    public List<Chat> getChats() {
        return chats;
    }

    public Nav getNav() {
        return nav;
    }
}
