/*
 * Request payload naming a mark set, a document id held as a String and an article id, plus the
 * dark-mode flag passed to ApiRequest.
 */
package app.major.studio.api.request;

import androidx.annotation.Keep;

import app.major.studio.api.ApiRequest;

@Keep
public class UnlinkMovementMarkRequest extends ApiRequest {

    private String MarkSet;
    private String DocOID;
    private long ArticleOID;

    public UnlinkMovementMarkRequest(boolean darkMode, String MarkSet, String DocOID, long ArticleOID) {
        super(darkMode);
        this.MarkSet = MarkSet;
        this.DocOID = DocOID;
        this.ArticleOID = ArticleOID;
    }

}
