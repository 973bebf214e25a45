/*
 * Gson model for a car model entry, holding its code, name and numeric id from the JSON keys Code,
 * Name and OID.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class CarModel {

    @SerializedName("Code")
    private String code;
    @SerializedName("Name")
    private String name;

    @SerializedName("OID")
    private Long oid;

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
