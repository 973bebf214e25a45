/*
 * Builds a check request from a query type, a goods OID, parameters and on-screen treatment data.
 * The constructor stores the first three, then fillTreatment turns each TreatmentVisualModel into
 * a TreatmentModel. Each model's events list the medical event OIDs, and each event holds pairs of
 * preparation article OID and count.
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

import java.util.ArrayList;
import java.util.List;

public class CheckMedicalEventRequest extends ApiRequest {
    private List<TreatmentModel> Treatment;
    private Long TypeQueryOID;
    private String GoodsOID;
    private List<LidTaskCodeValue> Params;

    public CheckMedicalEventRequest(boolean darkMode,
                                    Long typeQueryOID,
                                    String goodsOID,
                                    List<LidTaskCodeValue> params,
                                    List<TreatmentVisualModel> treatmentVisuals) {
        super(darkMode);
        TypeQueryOID = typeQueryOID;
        GoodsOID = goodsOID;
        Params = params;
        fillTreatment(treatmentVisuals);
    }

    /**
     * A null or empty list leaves Treatment null; otherwise there is one TreatmentModel per
     * visual, in the same order. Each visual needs a prognosis and each medical event needs a
     * preparations list, because both are read without null checks. Example: two visuals, the
     * first with two events holding one and three preparations, give two models; the first has two
     * events with one and three PreparationOidValue entries.
     */
    private void fillTreatment(List<TreatmentVisualModel> treatmentVisuals) {
        if (treatmentVisuals != null && !treatmentVisuals.isEmpty()) {

            List<TreatmentModel> treatments = new ArrayList<>();

            for (TreatmentVisualModel obj : treatmentVisuals) {
                TreatmentModel t = new TreatmentModel();

                t.setNotes(obj.getNotes());
                t.setPrognosisOID(obj.getPrognosis().getOid());

                if (obj.getMedicalEvents() != null && !obj.getMedicalEvents().isEmpty()) {

                    for (MedicalEvent medicalEvent : obj.getMedicalEvents()) {
                        TreatmentMedicalEventModel te = new TreatmentMedicalEventModel();

                        te.setMedicalEventOID(medicalEvent.getOid());

                        for (PreparationModel preparation : medicalEvent.getPreparations()) {
                            te.addPreparationOidValue(new PreparationOidValue(preparation.getArticleOID(),
                                    preparation.getArticleCount()));
                        }

                        t.addEvent(te);
                    }
                }
                treatments.add(t);
            }
            Treatment = treatments;
        }
    }

}
