/*
 * Gson-mapped row of a bid: an article id and name plus the NeedValue, OKValue and SendValue
 * quantities, which are boxed Floats and may be null.
 */
package app.major.studio.api.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BidRowsResponse {

    public long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public Float getNeedValue() {
        return needValue;
    }

    public Float getOkValue() {
        return okValue;
    }

    public Float getSendValue() {
        return sendValue;
    }

    /**
     * Null becomes false, so callers get a usable Boolean even when IsByWeight is missing.
     */
    public Boolean getIsByWeight() {
        return isByWeight != null ? isByWeight : false;
    }

    @SerializedName("ArticleOid")
    private long oid;
    @SerializedName("ArticleName")
    private String name;
    @SerializedName("NeedValue")
    private Float needValue;
    @SerializedName("OKValue")
    private Float okValue;
    @SerializedName("SendValue")
    private Float sendValue;
    @SerializedName("IsByWeight")
    private Boolean isByWeight;

    public BidRowsResponse() {
    }
}
