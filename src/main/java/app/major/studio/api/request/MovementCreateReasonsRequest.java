/*
 * Request for the reasons available when creating a movement of the given primitive move type OID.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class MovementCreateReasonsRequest extends ApiRequest {

    private long MoveTypeOID;

    public MovementCreateReasonsRequest(boolean darkMode, long MoveTypeOID) {
        super(darkMode);
        this.MoveTypeOID = MoveTypeOID;
    }

}
