/*
 * Reply to a status update; isCurrEmpResp turns a missing "IsCurrEmpResp" into false, though it
 * returns a boxed Boolean.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class UpdateStatusResponse {

    @SerializedName("IsCurrEmpResp")
    private Boolean IsCurrEmpResp;

    public Boolean isCurrEmpResp() {
        return IsCurrEmpResp != null && IsCurrEmpResp;
    }
}
