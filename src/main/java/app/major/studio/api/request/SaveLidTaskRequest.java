/*
 * Carries an OID and a list of LidTaskCodeValue params. Both can be replaced through setters after
 * construction.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;
import app.major.studio.models.LidTaskCodeValue;

import java.util.List;

public class SaveLidTaskRequest extends ApiRequest {

    private Long OID;
    private List<LidTaskCodeValue> Params;

    public SaveLidTaskRequest(boolean darkMode, Long OID, List<LidTaskCodeValue> params) {
        super(darkMode);
        this.OID = OID;
        // The list is kept as passed, not copied, so later changes by the caller appear in this
        // request, and getParams returns that same list.
        this.Params = params;
    }

    public Long getOID() {
        return OID;
    }

    public void setOID(Long OID) {
        this.OID = OID;
    }

    public List<LidTaskCodeValue> getParams() {
        return Params;
    }

    public void setParams(List<LidTaskCodeValue> params) {
        this.Params = params;
    }
}
