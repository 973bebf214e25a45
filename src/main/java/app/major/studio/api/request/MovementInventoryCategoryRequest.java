package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

/**
 * Unlike the other requests, darkMode is the last argument here.
 */
public class MovementInventoryCategoryRequest extends ApiRequest {

    private Long StorageFromOID;
    private Long ArticleTypeInventOID;

    /**
     * Both ids are primitives boxed into Long, so neither is sent as null.
     */
    public MovementInventoryCategoryRequest(long StorageFromOID, long ArticleTypeInventOID, boolean darkMode) {
        super(darkMode);
        this.StorageFromOID = StorageFromOID;
        this.ArticleTypeInventOID = ArticleTypeInventOID;
    }

}
