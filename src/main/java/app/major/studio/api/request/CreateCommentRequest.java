/*
 * Carries a comment's text with an OID and an author OID; getters and setters let each value be
 * read or replaced.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import com.google.gson.annotations.SerializedName;

public class CreateCommentRequest extends ApiRequest {

    /**
     * Gson writes these fields under the capitalized keys OID, AuthorOID and Text rather than
     * their Java names.
     */
    @SerializedName("OID")
    private long oid;

    @SerializedName("AuthorOID")
    private long authorOid;

    @SerializedName("Text")
    private String text;

    public CreateCommentRequest(boolean darkMode, long oid, long authorOid, String text) {
        super(darkMode);
        this.oid = oid;
        this.authorOid = authorOid;
        this.text = text;
    }

    public long getOid() {
        return oid;
    }

    public void setOid(long oid) {
        this.oid = oid;
    }

    public long getAuthorOid() {
        return authorOid;
    }

    public void setAuthorOid(long authorOid) {
        this.authorOid = authorOid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
