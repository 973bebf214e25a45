/*
 * Holds the single ControlPointInfo JSON string, exposed through getHtml and returned unchanged.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class InterestPointDetails {

    @SerializedName("ControlPointInfo")
    private String html;

    public String getHtml() {
        return html;
    }
}
