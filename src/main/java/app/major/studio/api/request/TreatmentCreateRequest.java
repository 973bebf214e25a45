/*
 * Request payload pairing a query id with a list of treatment models, both public fields.
 */
package app.major.studio.api.request;

import androidx.annotation.Keep;

import app.major.studio.api.ApiRequest;
import app.major.studio.models.TreatmentModel;

import java.util.List;

@Keep
public class TreatmentCreateRequest extends ApiRequest {

    public Long QueryOID;
    public List<TreatmentModel> Treatment;

    public TreatmentCreateRequest(boolean darkMode, Long QueryOID, List<TreatmentModel> Treatment) {
        super(darkMode);
        this.QueryOID = QueryOID;
        // The caller's list is stored by reference, so later changes to that list show up in this
        // request.
        this.Treatment = Treatment;
    }

}
