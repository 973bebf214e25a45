/*
 * Groups a name, an article type OID and a goods OID; the constructor copies each one as given,
 * nulls included.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class AnimalCreationNumbersRequest extends ApiRequest {
    private String Name;
    private Long ArticleTypeOID;
    private Long GoodsOID;

    public AnimalCreationNumbersRequest(boolean darkMode, String name, Long articleTypeOID, Long goodsOID) {
        super(darkMode);
        Name = name;
        ArticleTypeOID = articleTypeOID;
        GoodsOID = goodsOID;
    }
}
