/*
 * Gson-mapped reply with an auth code, its lifetime in minutes and an expiry kept as an unparsed
 * string.
 */
package app.major.studio.api.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BarcodeAuthResponse {

    @SerializedName("auth_code")
    private String authCode;
    /**
     * A primitive int, so a missing key reads as 0 rather than null.
     */
    @SerializedName("life_time_minutes")
    private int lifeTimeMinutes;
    @SerializedName("valid_to")
    private String validTo;

    public BarcodeAuthResponse() {
    }

    public String getAuthCode() {
        return authCode;
    }

    public int getLifeTimeMinutes() {
        return lifeTimeMinutes;
    }

    public String getValidTo() {
        return validTo;
    }
}
