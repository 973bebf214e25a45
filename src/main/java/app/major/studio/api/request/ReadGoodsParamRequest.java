/*
 * Carries one final, nullable article id, set once in the constructor with no accessors.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ReadGoodsParamRequest extends ApiRequest {

    private final Long ArticleOID;

    public ReadGoodsParamRequest(boolean darkMode, Long ArticleOID) {
        super(darkMode);
        this.ArticleOID = ArticleOID;
    }
}
