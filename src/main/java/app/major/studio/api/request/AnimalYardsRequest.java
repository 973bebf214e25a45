package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import java.util.List;

public class AnimalYardsRequest extends ApiRequest {
    private List<Long> GoodsSet;

    public AnimalYardsRequest(boolean cashed, List<Long> goodsSet) {
        super(cashed);
        // Stores the caller's list itself, so later changes to that list show here.
        GoodsSet = goodsSet;
    }
}
