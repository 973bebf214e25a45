/*
 * Request for the dynamic list of values for one parameter of a task. It sends the task, parameter
 * and task type OIDs together with the task's current parameter values as code-value pairs, and
 * stores that list by reference.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;
import app.major.studio.models.LidTaskCodeValue;

import java.util.List;

public class LidDynamicListRequest extends ApiRequest {

    private Long TaskOID;
    private Long ParameterOID;
    private Long TaskTypeOID;
    private List<LidTaskCodeValue> TaskParameters;

    public LidDynamicListRequest(boolean darkMode, Long TaskOID, Long ParameterOID, Long TaskTypeOID, List<LidTaskCodeValue> TaskParameters) {
        super(darkMode);
        this.TaskOID = TaskOID;
        this.ParameterOID = ParameterOID;
        this.TaskTypeOID = TaskTypeOID;
        this.TaskParameters = TaskParameters;
    }

}
