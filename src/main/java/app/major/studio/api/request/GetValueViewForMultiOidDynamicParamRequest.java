/*
 * Like GetValueViewForDynamicParamRequest, but for parameters that hold several OIDs, so the value
 * travels as one string rather than as a Long.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class GetValueViewForMultiOidDynamicParamRequest extends ApiRequest {

    private Long ParamOID;
    private String Value;

    public GetValueViewForMultiOidDynamicParamRequest(boolean darkMode, Long paramOID, String value) {
        super(darkMode);
        ParamOID = paramOID;
        Value = value;
    }

}
