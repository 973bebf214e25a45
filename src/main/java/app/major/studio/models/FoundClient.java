/*
 * Gives one client from a search response: identifiers, name, person type, phones, a main flag,
 * whether the search matched by owner phone or owner email, and the client's wants. All fields
 * come from JSON through Gson.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FoundClient {

    @SerializedName("OID")
    private Long oid;

    @SerializedName("ClientID")
    private Integer clientId;

    @SerializedName("FIO")
    private String fio;

    @SerializedName("IsSearchByOwnerPhone")
    private Boolean isPhoneOwner;

    @SerializedName("IsSearchByOwnerEmail")
    private Boolean isEmailOwner;

    @SerializedName("IsMain")
    private Boolean isMain;

    @SerializedName("Phones")
    private List<Phone> phones;

    /**
     * Kept as the raw integer from "PersonType", with no mapping shown here.
     */
    @SerializedName("PersonType")
    private Integer type;

    @SerializedName("Wants")
    private List<FoundClientWant> wants;

    public Integer getType() {
        return type;
    }

    public Long getOid() {
        return oid;
    }

    public Integer getClientId() {
        return clientId;
    }

    public String getFio() {
        return fio;
    }

    /**
     * Each of these flag getters reads a null Boolean as false, so a missing JSON value is the
     * same as false.
     */
    public boolean isPhoneOwner() {
        return isPhoneOwner != null && isPhoneOwner;
    }

    public boolean isEmailOwner() {
        return isEmailOwner != null && isEmailOwner;
    }

    public boolean isMain() {
        return isMain != null && isMain;
    }

    public List<Phone> getPhones() {
        return phones;
    }

    public List<FoundClientWant> getWants() {
        return wants;
    }
}
