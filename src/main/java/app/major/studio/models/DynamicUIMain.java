/*
 * Top-level Gson model of a dynamic screen: a title, the DynamicUIItem entries under data and the
 * screen-level DynamicUIAction list, all read-only after parsing.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicUIMain {

    @SerializedName("title")
    private String title;

    @SerializedName("data")
    private List<DynamicUIItem> data;

    @SerializedName("actions")
    private List<DynamicUIAction> actions;

    public String getTitle() {
        return title;
    }

    public List<DynamicUIItem> getData() {
        return data;
    }

    public List<DynamicUIAction> getActions() {
        return actions;
    }

}
