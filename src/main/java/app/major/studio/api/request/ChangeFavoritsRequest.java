/*
 * Carries an interest OID, a car OID and an IsAdd flag; IsAdd is a Boolean object, so null is
 * possible as well as true and false.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ChangeFavoritsRequest extends ApiRequest {
    private Long InterestOID;
    private Long CarOID;
    private Boolean IsAdd;

    public ChangeFavoritsRequest(boolean darkMode, Long interestOID, Long carOID, Boolean isAdd) {
        super(darkMode);
        InterestOID = interestOID;
        CarOID = carOID;
        IsAdd = isAdd;
    }

}
