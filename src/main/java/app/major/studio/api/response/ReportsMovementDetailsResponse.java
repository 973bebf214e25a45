/*
 * Parameter groups describing one movement in reports, read from "Parameters"; null when the key
 * is absent.
 */
package app.major.studio.api.response;

import app.major.studio.models.LidTaskParametersGroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportsMovementDetailsResponse {

    @SerializedName("Parameters")
    private List<LidTaskParametersGroup> parametersGroups;

    public List<LidTaskParametersGroup> getParametersGroups() {
        return parametersGroups;
    }
}
