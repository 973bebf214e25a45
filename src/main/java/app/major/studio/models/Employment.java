/*
 * Gson model of one entry with an id, a caption, date-time text, an icon code, three colours and a
 * limit in minutes. Every value, the limit included, is kept as the raw string or boxed value from
 * JSON, and this class parses none of them.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class Employment {

    @SerializedName("OID")
    private Long OID;
    @SerializedName("Caption")
    private String caption;
    @SerializedName("DateTime")
    private String dateTime;
    @SerializedName("IconUniCode")
    private String iconUniCode;
    @SerializedName("BackgroundColor")
    private String backgroundColor;
    @SerializedName("TextColor")
    private String textColor;
    @SerializedName("IconColor")
    private String iconColor;
    @SerializedName("LimitInMinute")
    private String limitInMinute;

    public Long getOID() {
        return OID;
    }

    public String getCaption() {
        return caption;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getIconUniCode() {
        return iconUniCode;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Returns the value read from the TextColor key, although the getter name differs from the
     * field name.
     */
    public String getTextBtnColor() {
        return textColor;
    }

    public String getIconColor() {
        return iconColor;
    }

    public String getLimitInMinute() {
        return limitInMinute;
    }

}
