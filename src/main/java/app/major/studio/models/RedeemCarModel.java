/*
 * Represents one car model inside a RedeemCarBrand, as Gson reads it. It holds counts, a price,
 * warehouse and middle PO values as raw strings, plus a list of query OIDs. Like the brand, it
 * hashes only on its OID as RedeemCarItem requires. RedeemCarQuery is a non-static inner class
 * that holds one QueryOID from the "QueryModel" array.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedeemCarModel extends RedeemCarItem {

    @SerializedName("OID")
    private Long oid;
    @SerializedName("Name")
    private String name;
    @SerializedName("CarCountModel")
    private String carCountModel;
    @SerializedName("Price")
    private String price;
    @SerializedName("InWarehouse")
    private String inWarehouse;
    @SerializedName("MiddlePO")
    private String middlePO;
    /**
     * Filled from the "QueryModel" array. It is null when the key is missing and empty when the
     * array is empty.
     */
    @SerializedName("QueryModel")
    private List<RedeemCarQuery> queries;

    /**
     * 
     * @return
     *     The oid
     */
    public Long getOid() {
        return oid;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @return
     *     The carCountModel
     */
    public String getCarCountModel() {
        return carCountModel;
    }

    /**
     * 
     * @return
     *     The price
     */
    public String getPrice() {
        return price;
    }

    /**
     * 
     * @return
     *     The inWarehouse
     */
    public String getInWarehouse() {
        return inWarehouse;
    }

    /**
     * 
     * @return
     *     The middlePO
     */
    public String getMiddlePO() {
        return middlePO;
    }

    public List<RedeemCarQuery> getQueries() {
        return queries;
    }

    /**
     * Uses only the OID, so models with the same OID hash alike. oid must not be null, because it
     * is dereferenced directly.
     */
    @Override
    public int hashCode() {
        return oid.hashCode();
    }

    /**
     * Each element of the QueryModel array becomes one of these. The only value it carries is the
     * QueryOID.
     */
    public class RedeemCarQuery {

        @SerializedName("QueryOID")
        private Long oid;

        public Long getOid() {
            return oid;
        }
    }
}
