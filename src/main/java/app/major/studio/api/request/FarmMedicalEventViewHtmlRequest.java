/*
 * Request carrying only the OID of one medical event; the OID is boxed and may be null.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class FarmMedicalEventViewHtmlRequest extends ApiRequest {

    private final Long MedicalEventOID;

    public FarmMedicalEventViewHtmlRequest(boolean darkMode, Long MedicalEventOID) {
        super(darkMode);
        this.MedicalEventOID = MedicalEventOID;
    }
}
