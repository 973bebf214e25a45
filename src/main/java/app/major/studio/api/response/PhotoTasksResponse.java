/*
 * One page of photo tasks from the server ("Items") together with its "Nav" block; either getter
 * returns null if its key was absent.
 */
package app.major.studio.api.response;

import app.major.studio.models.Nav;
import app.major.studio.models.PhotoTask;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoTasksResponse {

    @SerializedName("Nav")
    private Nav nav;

    @SerializedName("Items")
    private List<PhotoTask> tasks;

    public List<PhotoTask> getTasks() {
        return tasks;
    }

    public Nav getNav() {
        return nav;
    }
}
