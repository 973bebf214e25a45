/*
 * Request for the details of one task by primitive TaskOID, with a flag that chooses whether
 * invisible parameters are included; both fields are final.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class LidDetailsRequest extends ApiRequest {

    private final long TaskOID;
    private final boolean IsShowInvisibleParams;

    public LidDetailsRequest(boolean darkMode, long TaskOID, boolean IsShowInvisibleParams) {
        super(darkMode);
        this.TaskOID = TaskOID;
        this.IsShowInvisibleParams = IsShowInvisibleParams;
    }
}
