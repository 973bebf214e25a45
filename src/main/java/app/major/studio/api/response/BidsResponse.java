/*
 * Gson-mapped summary of one bid with its ids, date, author and status, all read through getters.
 */
package app.major.studio.api.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
@Keep
public class BidsResponse {

    @SerializedName("OID")
    private Long oid;
    @SerializedName("ID")
    private long id;
    @SerializedName("Date")
    private String date;
    @SerializedName("AuthorOID")
    private long authorOid;
    @SerializedName("AuthorMiddleName")
    private String authorMiddleName;
    @SerializedName("Status")
    private String status;

    public Long getOid() {
        return oid;
    }

    /**
     * Boxes the primitive ID, so this is 0, not null, when the key is absent.
     */
    public Long getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    /**
     * Returns the author middle-name field, the only author text mapped here.
     */
    public String getAuthor() {
        return authorMiddleName;
    }

    public String getStatus() { return status; }

    public BidsResponse() {
    }
 }
