/*
 * Builds the request for writing an animal medical event. The id, parameter values and preparation
 * list are stored as given. The treatment is derived in fillTreatment from only the first visual
 * model, flattening its medical events and their preparations into event ids with article id and
 * count pairs.
 */
package app.major.studio.api.request;

import androidx.annotation.Keep;

import app.major.studio.api.ApiRequest;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.MedicalEvent;
import app.major.studio.models.PreparationModel;
import app.major.studio.models.PreparationOidValue;
import app.major.studio.models.TreatmentMedicalEventModel;
import app.major.studio.models.TreatmentModel;
import app.major.studio.models.TreatmentVisualModel;

import java.util.List;

@Keep
public class WriteAnimalMedicalEventRequest extends ApiRequest {
    private final Long OID;
    private final List<LidTaskCodeValue> Params;
    private final List<PreparationModel> RSTFarmEventArticle;
    /**
     * Not final because fillTreatment sets it, and only for a non-empty visual list; otherwise it
     * stays null.
     */
    private TreatmentModel Treatment;

    public WriteAnimalMedicalEventRequest(boolean darkMode, Long OID, List<LidTaskCodeValue> Params, List<PreparationModel> RSTFarmEventArticle, List<TreatmentVisualModel> treatmentVisualModels) {
        super(darkMode);
        this.OID = OID;
        this.Params = Params;
        this.RSTFarmEventArticle = RSTFarmEventArticle;
        fillTreatment(treatmentVisualModels);
    }

    private void fillTreatment(List<TreatmentVisualModel> treatmentVisualModels) {
        // Null or empty input leaves Treatment null, and any elements after the first are ignored.
        if (treatmentVisualModels != null && !treatmentVisualModels.isEmpty()) {
            TreatmentModel treatmentModel = new TreatmentModel();
            treatmentModel.setNotes(treatmentVisualModels.get(0).getNotes());
            // getPrognosis() is dereferenced directly, so the first visual model must carry a
            // prognosis.
            treatmentModel.setPrognosisOID(treatmentVisualModels.get(0).getPrognosis().getOid());

            if (treatmentVisualModels.get(0).getMedicalEvents() != null && !treatmentVisualModels.get(0).getMedicalEvents().isEmpty()) {

                for (MedicalEvent treatmentVisualModel : treatmentVisualModels.get(0).getMedicalEvents()) {
                    TreatmentMedicalEventModel treatmentMedicalEventModel = new TreatmentMedicalEventModel();

                    treatmentMedicalEventModel.setMedicalEventOID(treatmentVisualModel.getOid());

                    // Each preparation adds one article id and count pair to this event, so an
                    // event with two preparations carries two pairs; getPreparations() must not
                    // return null here.
                    for (PreparationModel preparationModel : treatmentVisualModel.getPreparations()) {
                        treatmentMedicalEventModel.addPreparationOidValue(new PreparationOidValue(preparationModel.getArticleOID(), preparationModel.getArticleCount()));
                    }
                    treatmentModel.addEvent(treatmentMedicalEventModel);
                }
            }
            Treatment = treatmentModel;
        }
    }
}
