/*
 * Gson model of extra notification data: a path, an object id and a list of buttons.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationExtra {

    @SerializedName("path")
    private String path;
    @SerializedName("oid")
    private Long oid;
    /**
     * Read from the JSON key action; it stays null when that key is absent.
     */
    @SerializedName("action")
    private List<NotificationButton> buttons = null;

    public String getPath() {
        return path;
    }

    public List<NotificationButton> getButtons() {
        return buttons;
    }

    public Long getOid() {
        return oid;
    }
}
