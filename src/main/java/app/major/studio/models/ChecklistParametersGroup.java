/*
 * Gson-mapped titled group of parameters, the element type of Checklist.Step groups; the JSON key
 * params fills parameters.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChecklistParametersGroup {
    private String title;
    @SerializedName("params")
    private List<LidTaskParameter> parameters;

    public String getTitle() {
        return title;
    }

    public List<LidTaskParameter> getParameters() {
        return parameters;
    }
}
