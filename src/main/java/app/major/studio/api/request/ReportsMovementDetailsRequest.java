/*
 * Carries one movement id as a primitive long, so it can never be null.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ReportsMovementDetailsRequest extends ApiRequest {
    private long MoveID;

    public ReportsMovementDetailsRequest(boolean darkMode, long moveID) {
        super(darkMode);
        this.MoveID = moveID;
    }

}
