/*
 * One page of report movements ("Items") with the "Nav" block; the field is declared as ArrayList,
 * so the decoded list has that concrete type.
 */
package app.major.studio.api.response;

import app.major.studio.models.Nav;
import app.major.studio.models.ReportsMovement;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReportsMovementsResponse {

    @SerializedName("Items")
    private ArrayList<ReportsMovement> items;

    @SerializedName("Nav")
    private Nav nav;

    public ArrayList<ReportsMovement> getItems() {
        return items;
    }

    public Nav getNav() {
        return nav;
    }
}
