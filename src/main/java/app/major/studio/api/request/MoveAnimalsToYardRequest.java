/*
 * Request that moves a set of animals, listed by their goods OIDs, into the storage given by
 * StorageToOID.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import java.util.List;

public class MoveAnimalsToYardRequest extends ApiRequest {

    private Long StorageToOID;
    private List<Long> GoodsSet;

    /**
     * The primitive long argument is boxed into the Long field, so StorageToOID is never null.
     */
    public MoveAnimalsToYardRequest(boolean darkMode, long StorageToOID, List<Long> GoodsSet) {
        super(darkMode);
        this.StorageToOID = StorageToOID;
        this.GoodsSet = GoodsSet;
    }

}
