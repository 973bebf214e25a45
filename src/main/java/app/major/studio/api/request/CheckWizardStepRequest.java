/*
 * Holds a step ID, a step index and dynamic field values in final fields; this class extends no
 * base request type.
 */
package app.major.studio.api.request;

import app.major.studio.models.DynamicFieldCodeValueView;

import java.util.List;

public class CheckWizardStepRequest {

    private final Long StepID;
    private final Integer StepIndexID;
    private final List<DynamicFieldCodeValueView> Params;

    public CheckWizardStepRequest(boolean darkMode, Long stepID, Integer stepIndexID, List<DynamicFieldCodeValueView> params) {
        StepID = stepID;
        StepIndexID = stepIndexID;
        Params = params;
    }
}
