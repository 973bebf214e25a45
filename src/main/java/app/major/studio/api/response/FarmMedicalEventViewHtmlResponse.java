/*
 * Gson puts the JSON "HtmlData" string here; getHtmlData returns it unchanged, or null.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class FarmMedicalEventViewHtmlResponse {

    @SerializedName("HtmlData")
    private String HtmlData;

    public String getHtmlData() {
        return HtmlData;
    }

}
