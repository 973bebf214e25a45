/*
 * Holds the HTML help text that the server sends for reports under "HtmlContent".
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class ReportsHelpResponse {

    @SerializedName("HtmlContent")
    private String html;

    public String getHtml() {
        return html;
    }
}
