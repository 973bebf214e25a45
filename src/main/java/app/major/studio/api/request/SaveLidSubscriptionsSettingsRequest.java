/*
 * Carries an OID and three flags, all primitives, so none can be null. Each is fixed at
 * construction, in the order OID, IsActive, email flag, user-message flag.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class SaveLidSubscriptionsSettingsRequest extends ApiRequest {

    private long OID;
    private boolean IsActive;
    private boolean IsNotifyEmail;
    private boolean IsNotifyUserMessage;

    public SaveLidSubscriptionsSettingsRequest(boolean darkMode, long OID, boolean IsActive, boolean isNotifyEmail, boolean isNotifyUserMessage) {
        super(darkMode);
        this.OID = OID;
        this.IsActive = IsActive;
        this.IsNotifyEmail = isNotifyEmail;
        this.IsNotifyUserMessage = isNotifyUserMessage;
    }
}
