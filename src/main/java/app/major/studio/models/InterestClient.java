/*
 * Maps one client from JSON with Gson, including the name parts, the display name and the list of
 * ClientPhone entries. An extra car brand icon URL can be attached after parsing. Identity for
 * equality and hashing rests on the OID alone.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class InterestClient {

    @SerializedName("OID")
    private Long oid;

    @SerializedName("PersonType")
    private Integer personType;

    @SerializedName("ID")
    private Integer id;

    @SerializedName("IsEmployee")
    private Boolean isEmployee;

    @SerializedName("Name")
    private String name;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("MiddleName")
    private String middleName;

    @SerializedName("DisplayName")
    private String displayName;

    /**
     * Null when the Phones key is absent; no empty list is substituted.
     */
    @SerializedName("Phones")
    private List<ClientPhone> phones = null;

    /**
     * Has no SerializedName, so Gson matches it only to a key spelled carBrandIconUrl; the setter
     * lets code fill it after parsing.
     */
    private String carBrandIconUrl;

    public Long getOid() {
        return oid;
    }

    public Integer getPersonType() {
        return personType;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getEmployee() {
        return isEmployee;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<ClientPhone> getPhones() {
        return phones;
    }

    public void setCarBrandIconUrl(String carBrandIconUrl) {
        this.carBrandIconUrl = carBrandIconUrl;
    }

    public String getCarBrandIconUrl() {
        return carBrandIconUrl;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null || getClass() != aObject.getClass()) {
            return false;
        }
        InterestClient that = (InterestClient) aObject;
        return Objects.equals(getOid(), that.getOid());
    }

    @Override
    public int hashCode() {
        // Hashes only the OID to stay consistent with equals; a null OID hashes to 0.
        return Objects.hashCode(getOid());
    }
}
