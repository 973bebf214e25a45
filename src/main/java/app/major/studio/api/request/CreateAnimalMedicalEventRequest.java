/*
 * Builds a request from a query type, a goods OID, parameters, farm event articles and a bookmark
 * ID, plus one treatment built from on-screen data. The constructor stores the plain values, then
 * fillTreatment converts the treatment data into a TreatmentModel of medical event OIDs, each with
 * pairs of preparation article OID and count.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.MedicalEvent;
import app.major.studio.models.PreparationModel;
import app.major.studio.models.PreparationOidValue;
import app.major.studio.models.TreatmentMedicalEventModel;
import app.major.studio.models.TreatmentModel;
import app.major.studio.models.TreatmentVisualModel;

import java.util.List;

public class CreateAnimalMedicalEventRequest extends ApiRequest {

    /**
     * Treatment is not final because it is assigned inside fillTreatment, and Java allows final
     * fields to be set only in constructors or initializers.
     */
    private TreatmentModel Treatment;

    private final Long TypeQueryOID;
    private final String GoodsOID;
    private final List<LidTaskCodeValue> Params;
    private final List<PreparationModel> RSTFarmEventArticle;
    private final Integer BookmarkID;

    public CreateAnimalMedicalEventRequest(boolean darkMode, Long typeQueryOID, String goodsOID,
                                           List<LidTaskCodeValue> params,
                                           List<PreparationModel> rstFarmEventArticle,
                                           List<TreatmentVisualModel> treatmentVisuals,
                                           Integer bookmarkId) {
        super(darkMode);
        TypeQueryOID = typeQueryOID;
        GoodsOID = goodsOID;
        Params = params;
        RSTFarmEventArticle = rstFarmEventArticle;
        // The bookmarkId argument is sent as BookmarkID.
        BookmarkID = bookmarkId;
        fillTreatment(treatmentVisuals);
    }

    /**
     * Only the first visual is used: a list of three entries yields one TreatmentModel built from
     * index 0, and the other two are ignored. A null or empty list leaves Treatment null. The
     * first visual must have a prognosis, and each of its events a preparations list, because
     * neither is null-checked.
     */
    private void fillTreatment(List<TreatmentVisualModel> treatmentVisuals) {
        if (treatmentVisuals != null && !treatmentVisuals.isEmpty()) {

           TreatmentModel t = new TreatmentModel();

            t.setNotes(treatmentVisuals.get(0).getNotes());
            t.setPrognosisOID(treatmentVisuals.get(0).getPrognosis().getOid());

            if (treatmentVisuals.get(0).getMedicalEvents() != null && !treatmentVisuals.get(0).getMedicalEvents().isEmpty()) {

                for (MedicalEvent medicalEvent : treatmentVisuals.get(0).getMedicalEvents()) {
                    TreatmentMedicalEventModel te = new TreatmentMedicalEventModel();

                    te.setMedicalEventOID(medicalEvent.getOid());

                    for (PreparationModel preparation : medicalEvent.getPreparations()) {
                        te.addPreparationOidValue(new PreparationOidValue(preparation.getArticleOID(),
                                preparation.getArticleCount()));
                    }

                    t.addEvent(te);
                }
            }
            Treatment = t;
        }
    }
}
