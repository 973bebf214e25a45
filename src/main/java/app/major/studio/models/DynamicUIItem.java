/*
 * Gson model for one entry of a dynamic screen, carrying its value, display text, code and type
 * along with lists of extra parameters and actions. Only value and valueView have setters, so they
 * are the only fields code can change after parsing, and ext and actions stay null when absent
 * from the JSON.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicUIItem {

    @SerializedName("value")
    private String value;

    @SerializedName("valueView")
    private String valueView;

    @SerializedName("code")
    private String code;

    @SerializedName("type")
    private String type;

    @SerializedName("ext")
    private List<DynamicUIExt> ext;

    @SerializedName("actions")
    private List<DynamicUIAction> actions;

    public String getValue() {
        return value;
    }

    public String getValueView() {
        return valueView;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public List<DynamicUIExt> getExt() {
        return ext;
    }

    public List<DynamicUIAction> getActions() {
        return actions;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueView(String valueView) {
        this.valueView = valueView;
    }
}
