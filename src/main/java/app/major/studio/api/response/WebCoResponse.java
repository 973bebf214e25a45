/*
 * Gson-mapped, read-only record holding a car id, brand, model, sale and out prices, a discount,
 * its creator, a web URL, notes and an interest id. Every getter returns the stored value
 * unchanged, so fields absent from the JSON come back as null.
 */
package app.major.studio.api.response;

import app.major.studio.models.BrandWebCo;
import app.major.studio.models.Creator;
import app.major.studio.models.Model;

import com.google.gson.annotations.SerializedName;

public class WebCoResponse {
    @SerializedName("CarOID")
    private Long carOID;

    @SerializedName("Brand")
    private BrandWebCo brand;

    @SerializedName("Model")
    private Model model;

    /**
     * Prices and the discount are boxed Doubles, so callers must check for null before doing
     * arithmetic with them.
     */
    @SerializedName("TotalSalePrice")
    private Double totalSalePrice;

    @SerializedName("TotalOutPrice")
    private Double totalOutPrice;

    /**
     * Gson binds this capitalised field through the annotation, so the Java name can change
     * without touching the JSON key.
     */
    @SerializedName("Discount")
    private Double Discount;

    /**
     * This Creator is the app.major.studio.models class imported above, not Parcelable.Creator.
     */
    @SerializedName("Creator")
    private Creator creator;

    @SerializedName("WebUrl")
    private String webUrl;

    @SerializedName("Notes")
    private String notes;

    @SerializedName("InterestOID")
    private Long interestOID;

    public Long getInterestOID() {
        return interestOID;
    }

    public String getNotes() {
        return notes;
    }

    public Long getCarOID() {
        return carOID;
    }

    public BrandWebCo getBrand() {
        return brand;
    }

    public Model getModel() {
        return model;
    }

    public Double getDiscount() {
        return Discount;
    }

    public Double getTotalOutPrice() {
        return totalOutPrice;
    }

    public Double getTotalSalePrice() {
        return totalSalePrice;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public Creator getCreator() {
        return creator;
    }
}
