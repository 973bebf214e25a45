package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ProductsRequest extends ApiRequest {

    private long StorageOID;

    public ProductsRequest(boolean IsAuthorized, Long storageOID) {
        super(IsAuthorized);
        // Unboxes into a primitive long, so a null storageOID throws NullPointerException here.
        this.StorageOID = storageOID;
    }
}
