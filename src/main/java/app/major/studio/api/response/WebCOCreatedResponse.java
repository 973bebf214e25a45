/*
 * Gson target holding the id and URL sent as "WebKPOID" and "WebKPURL"; the getters return them
 * unchanged and either may be null.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class WebCOCreatedResponse {
    @SerializedName("WebKPOID")
    private Long webKPoiD;

    @SerializedName("WebKPURL")
    private String webKPURL;

    public Long getWebKPoiD() {
        return webKPoiD;
    }

    public String getWebKPURL() {
        return webKPURL;
    }
}
