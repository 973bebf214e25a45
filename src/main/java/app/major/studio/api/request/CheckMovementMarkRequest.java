/*
 * Request payload holding a mark code, a document id kept as a String, an article id and a numeric
 * value, plus the dark-mode flag.
 */
package app.major.studio.api.request;

import androidx.annotation.Keep;

import app.major.studio.api.ApiRequest;

@Keep
public class CheckMovementMarkRequest extends ApiRequest {

    private String MarkCode;
    private String DocOID;
    private long ArticleOID;
    private double Value;

    public CheckMovementMarkRequest(boolean darkMode, String MarkCode, String DocOID, long ArticleOID, double Value) {
        super(darkMode);
        this.MarkCode = MarkCode;
        this.DocOID = DocOID;
        this.ArticleOID = ArticleOID;
        this.Value = Value;
    }



}
