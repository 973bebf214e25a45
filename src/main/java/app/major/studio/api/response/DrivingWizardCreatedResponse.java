/*
 * Gson reads the task OID from the key "TaskOID"; getTaskOid returns null when the key is missing.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class DrivingWizardCreatedResponse {

    @SerializedName("TaskOID")
    private Long taskOid;

    public Long getTaskOid() {
        return taskOid;
    }

}
