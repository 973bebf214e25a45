/*
 * Describes one favourite car entry as Gson decodes it: car, brand and interest ids with their
 * names, a brand logo string and the date added. Every field is a reference type, so each getter
 * returns null when its key is absent.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class FavoriteCarsResponse {

    @SerializedName("CarOID")
    private Long carOID;
    @SerializedName("InterestOID")
    private Long interestOID;
    @SerializedName("CarBrandOID")
    private Long carBrandOID;
    @SerializedName("CarBrandName")
    private String carBrandName;
    @SerializedName("CarName")
    private String carName;
    @SerializedName("InterestName")
    private String interestName;
    @SerializedName("BrandLogotip")
    private String brandLogotip;
    /**
     * Kept as unparsed text; no date format is applied here.
     */
    @SerializedName("DateAdded")
    private String dateAdded;

    public Long getCarOID() {
        return carOID;
    }

    public Long getInterestOID() {
        return interestOID;
    }

    public Long getCarBrandOID() {
        return carBrandOID;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public String getCarName() {
        return carName;
    }

    public String getInterestName() {
        return interestName;
    }

    public String getBrandLogotip() {
        return brandLogotip;
    }

    public String getDateAdded() {
        return dateAdded;
    }
}
