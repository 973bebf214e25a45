/*
 * Gson model of one button described by the server: an OID, its label, visible and disabled flags,
 * and three style flags named positive, inert and negative.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class DynamicButtons {
    @SerializedName("OID")
    private Long OID;

    /**
     * Every flag is a boxed Boolean, so a key left out of the JSON gives null rather than false,
     * and unboxing it without a check throws NullPointerException. Nothing in this class keeps the
     * three style flags exclusive of one another.
     */
    @SerializedName("isVisible")
    private Boolean isVisible;

    @SerializedName("isDisable")
    private Boolean isDisable;

    @SerializedName("btnText")
    private String btnText;

    @SerializedName("stylePositive")
    private Boolean stylePositive;
    @SerializedName("styleInert")
    private Boolean styleInert;
    @SerializedName("styleNegative")
    private Boolean styleNegative;

    public Long getOID() {
        return OID;
    }

    public String getBtnText() {
        return btnText;
    }

    public Boolean getIsVisible(){return isVisible;}

    public Boolean getIsDisable() {
        return isDisable;
    }

    public Boolean getStylePositive() {
        return stylePositive;
    }

    public Boolean getStyleInert() {
        return styleInert;
    }

    public Boolean getStyleNegative() {
        return styleNegative;
    }
}
