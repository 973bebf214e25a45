/*
 * Gson-mapped panel settings: whether to show the panel, plus its header and body text.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class AppBlockInfo {
    @SerializedName("IsShowPanel")
    private Boolean showPanel;

    @SerializedName("PanelHeaderText")
    private String headerText;

    @SerializedName("PanelText")
    private String message;

    /**
     * A missing "IsShowPanel" is treated as false, so the panel stays hidden unless the server
     * sets it.
     */
    public boolean isShowPanel() {
        return showPanel != null && showPanel;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getMessage() {
        return message;
    }
}
