/*
 * Carries the single vCard string Gson reads from the "VcardData" key.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class GetVCardResponse {

    @SerializedName("VcardData")
    private String vcardData;

    public GetVCardResponse() {
    }

    public String getVcardData() {
        return vcardData;
    }

}
