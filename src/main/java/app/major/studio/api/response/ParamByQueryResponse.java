/*
 * Holds the parameter groups the server returns under "Parameters"; the list is null, not empty,
 * when that key is missing from the reply.
 */
package app.major.studio.api.response;

import app.major.studio.models.LidTaskParametersGroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParamByQueryResponse {

    @SerializedName("Parameters")
    private List<LidTaskParametersGroup> parametersGroups = null;

    public List<LidTaskParametersGroup> getParametersGroups() {
        return parametersGroups;
    }
}
