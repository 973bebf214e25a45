/*
 * Read-only brand record filled by Gson from the JSON keys OID, Name and UrlImage; any key missing
 * from the payload leaves its field null.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class BrandWebCo {
    @SerializedName("OID")
    private Long brandOID;
    @SerializedName("Name")
    private String name;
    @SerializedName("UrlImage")
    private String urlImage;

    public Long getBrandOID() {
        return brandOID;
    }

    public String getName() {
        return name;
    }

    public String getUrlImage() {
        return urlImage;
    }
}
