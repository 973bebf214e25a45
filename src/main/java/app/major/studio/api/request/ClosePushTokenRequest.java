/*
 * Carries a device UDID; EnvType starts as Android through its initializer and is never changed
 * afterwards.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ClosePushTokenRequest extends ApiRequest {
    private String EnvType = "Android";
    private String UDID;

    public ClosePushTokenRequest(boolean darkMode, String UDID) {
        super(darkMode);
        this.UDID = UDID;
    }
}
