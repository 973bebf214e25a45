/*
 * A Gson-mapped triple of OID, code and name, exposed only through getters, which keeps the
 * default identity-based equals.
 */
package app.major.studio.models.animals;

import com.google.gson.annotations.SerializedName;

public class AnimalType {
    @SerializedName("OID")
    private Long oid;
    @SerializedName("Code")
    private String code;
    @SerializedName("Name")
    private String name;

    public Long getOid() {
        return oid;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
