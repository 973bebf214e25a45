/*
 * One page of found clients ("Items") with its "Nav" block; the getters return the decoded values
 * as they are, null if absent.
 */
package app.major.studio.api.response;

import app.major.studio.models.FoundClient;
import app.major.studio.models.Nav;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchClientsResponse {

    @SerializedName("Items")
    private ArrayList<FoundClient> clients;

    @SerializedName("Nav")
    private Nav nav;

    public ArrayList<FoundClient> getClients() {
        return clients;
    }

    public Nav getNav() {
        return nav;
    }
}
