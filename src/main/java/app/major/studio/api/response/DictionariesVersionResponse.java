/*
 * Gson fills the single version string from the JSON key "version"; it is null if the key is
 * absent.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class DictionariesVersionResponse {

    @SerializedName("version")
    private String version;

    public String getVersion() {
        return version;
    }

}
