/*
 * Wraps a list of goods OIDs, storing the caller's list itself rather than a copy.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import java.util.List;

public class AnimalYardsRequest extends ApiRequest {
    private List<Long> GoodsSet;

    public AnimalYardsRequest(boolean darkMode, List<Long> goodsSet) {
        super(darkMode);
        GoodsSet = goodsSet;
    }
}
