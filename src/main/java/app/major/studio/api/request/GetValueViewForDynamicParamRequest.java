/*
 * Request for the display form of a dynamic parameter's value, where the value is a single numeric
 * id paired with the parameter OID.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class GetValueViewForDynamicParamRequest extends ApiRequest {
    private Long ParamOID;
    private Long Value;

    public GetValueViewForDynamicParamRequest(boolean darkMode, Long paramOID, Long value) {
        super(darkMode);
        ParamOID = paramOID;
        Value = value;
    }
}
