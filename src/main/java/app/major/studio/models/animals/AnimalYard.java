/*
 * A Gson-mapped record of an OID and a name, exposed only through getters.
 */
package app.major.studio.models.animals;

import com.google.gson.annotations.SerializedName;

public class AnimalYard {
    @SerializedName("OID")
    private Long oid;
    @SerializedName("Name")
    private String name;

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }
}
