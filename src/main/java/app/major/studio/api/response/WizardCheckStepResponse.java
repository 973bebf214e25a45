/*
 * Gson target that keeps only the "Information" text, null when the response omits it.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class WizardCheckStepResponse {
    @SerializedName("Information")
    private String info;

    public String getInfo() {
        return info;
    }
}
