/*
 * Holds a single storage id in a primitive long field.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ProductsRequest extends ApiRequest {

    private long StorageOID;

    public ProductsRequest(boolean darkMode, Long storageOID) {
        super(darkMode);
        // A null storageOID throws NullPointerException here on unboxing.
        this.StorageOID = storageOID;
    }
}
