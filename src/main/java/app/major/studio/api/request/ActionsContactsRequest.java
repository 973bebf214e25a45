/*
 * Carries one CrmNewContactOID, set once in the constructor, alongside the dark-mode flag passed
 * to ApiRequest.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ActionsContactsRequest extends ApiRequest {
    private Long CrmNewContactOID;

    public ActionsContactsRequest(boolean darkMode, Long crmNewContactOID) {
        super(darkMode);
        CrmNewContactOID = crmNewContactOID;
    }
}
