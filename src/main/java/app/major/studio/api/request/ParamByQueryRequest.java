/*
 * Carries a query type id and a flag for invisible params. Both are final Boolean or Long
 * wrappers, so either may be null, and they are fixed at construction.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ParamByQueryRequest extends ApiRequest {

    private final Long TypeQueryOID;
    private final Boolean IsShowInvisibleParams;

    public ParamByQueryRequest(boolean darkMode, Long typeQueryOID, Boolean IsShowInvisibleParams) {
        super(darkMode);
        this.TypeQueryOID = typeQueryOID;
        this.IsShowInvisibleParams = IsShowInvisibleParams;
    }
}
