/*
 * Represents one car brand in a redemption listing, as Gson reads it from JSON. A brand has a
 * logo, counts, a total price, a query set and a nested list of RedeemCarModel entries. As a
 * RedeemCarItem it has to define hashCode, and it hashes only on its OID, so brands in hashed
 * collections are told apart by OID. Counts and prices are kept as strings, exactly as they
 * arrive.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedeemCarBrand extends RedeemCarItem {

    @SerializedName("OID")
    private Long oid;
    @SerializedName("Name")
    private String name;
    @SerializedName("Logo")
    private String logo;
    @SerializedName("CarCountBrand")
    private String carCountBrand;
    @SerializedName("TotalPrice")
    private String totalPrice;
    /**
     * Starts as null and stays null unless the JSON has a "Models" array, which Gson then assigns.
     */
    @SerializedName("Models")
    private List<RedeemCarModel> models = null;
    @SerializedName("QuerySetByBrand")
    private String querySetByBrand;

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
     *     The logo
     */
    public String getLogo() {
        return logo;
    }

    /**
     * 
     * @return
     *     The carCountBrand
     */
    public String getCarCountBrand() {
        return carCountBrand;
    }

    /**
     * 
     * @return
     *     The totalPrice
     */
    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * 
     * @return
     *     The models
     */
    public List<RedeemCarModel> getModels() {
        return models;
    }

    /**
     * 
     * @return
     *     The querySetByBrand
     */
    public String getQuerySetByBrand() {
        return querySetByBrand;
    }

    /**
     * Hashes only on oid and calls it directly, so oid must be set before this is called. A brand
     * with a null OID throws a NullPointerException here.
     */
    @Override
    public int hashCode() {
        return oid.hashCode();
    }
}
