/*
 * Request that asks for farm batches by a creation date, passed through as an unchanged string.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class FarmBatchesRequest extends ApiRequest {

    public String CreateDate;

    public FarmBatchesRequest(boolean darkMode, String CreateDate) {
        super(darkMode);
        this.CreateDate = CreateDate;
    }

}
