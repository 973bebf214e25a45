/*
 * Holds two lists that Gson fills from the "Position" and "Employee" keys. Either list stays null
 * when its key is absent, so callers must check it before iterating.
 */
package app.major.studio.api.response;

import app.major.studio.models.Hostess;
import app.major.studio.models.HostessPosition;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HostessResponse {

    @SerializedName("Position")
    private ArrayList<HostessPosition> positions = null;

    @SerializedName("Employee")
    private List<Hostess> hostess = null;

    public ArrayList<HostessPosition> getPositions() {
        return positions;
    }

    public List<Hostess> getHostess() {
        return hostess;
    }
}
