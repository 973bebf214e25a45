/*
 * Server reply carrying car brands ("Brands") and the bottom buttons to show ("Transitions"); both
 * lists stay null when their key is absent.
 */
package app.major.studio.api.response;

import app.major.studio.models.BottomButton;
import app.major.studio.models.RedeemCarBrand;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedeemCarsResponse {

    @SerializedName("Brands")
    private List<RedeemCarBrand> brands = null;

    @SerializedName("Transitions")
    private List<BottomButton> buttons = null;

    public List<RedeemCarBrand> getBrands() {
        return brands;
    }

    public List<BottomButton> getButtons() {
        return buttons;
    }
}
