/*
 * Maps the JSON array "Tasks" to a list of Lid and "Groups" to a list of LidFilter; either list is
 * null when its key is missing.
 */
package app.major.studio.api.response;

import app.major.studio.models.Lid;
import app.major.studio.models.LidFilter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LidsResponse {

    @SerializedName("Tasks")
    private List<Lid> lids = null;

    @SerializedName("Groups")
    private List<LidFilter> filters = null;

    public List<Lid> getLids() {
        return lids;
    }

    public List<LidFilter> getFilters() {
        return filters;
    }
}
