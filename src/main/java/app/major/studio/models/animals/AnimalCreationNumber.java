/*
 * A Gson-mapped record of an OID, a caption and a subcaption, readable only through getters and
 * created only by the default constructor.
 */
package app.major.studio.models.animals;

import com.google.gson.annotations.SerializedName;

public class AnimalCreationNumber {
    @SerializedName("OID")
    private Long oid;
    @SerializedName("Caption")
    private String caption;
    @SerializedName("Subcaption")
    private String subcaption;

    public Long getOid() {
        return oid;
    }

    public String getCaption() {
        return caption;
    }

    public String getSubcaption() {
        return subcaption;
    }
}
