/*
 * Access-token reply holding the token string and its lifetime in minutes; both are null when
 * absent, with no default lifetime.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    @SerializedName("access_token")
    private String token;

    @SerializedName("life_time_minutes")
    private Integer lifetimeMinutes;

    public String getToken() {
        return token;
    }

    public Integer getLifetimeMinutes() {
        return lifetimeMinutes;
    }
}
