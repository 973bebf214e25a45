/*
 * Describes one car option with name, price and image URLs; each option may hold its own nested
 * list of CarOptions under "Options", so options form a tree of any depth.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarOptions {
    @SerializedName("Name")
    private String name;
    @SerializedName("IsStandart")
    private Boolean isStandart;
    @SerializedName("Price")
    private Double price;
    @SerializedName("PictureUrl")
    private String pictureUrl;
    @SerializedName("IconUrl")
    private String iconUrl;
    @SerializedName("Options")
    private List<CarOptions> options = null;

    public void setOptions(List<CarOptions> options) {
        this.options = options;
    }

    public String getName() {
        return name;
    }

    public boolean isStandart() {
        // A null "IsStandart" counts as false, so callers always get a plain boolean.
        return isStandart != null && isStandart;
    }

    public Double getPrice() {
        return price;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<CarOptions> getOptions() {
        return options;
    }
}
