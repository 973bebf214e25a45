/*
 * Gson-mapped legal address of a client. It holds house, flat, building, free-text other, two
 * preformatted address strings, country, region and city names with matching numeric ids, a street
 * id, a postal index and a registration date string. LegalAddressString and RegistrationDate have
 * only getters, so they change only through deserialization; every other field has a setter. No
 * method keeps the parts, the ids and the preformatted strings consistent with one another.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class ClientLegalAddress {
    @SerializedName("OID") private Long oid;
    @SerializedName("House") private String house;
    @SerializedName("Flat") private String flat;
    /**
     * AddressString is settable but is not rebuilt from the parts. Calling setHouse or setCity
     * leaves it unchanged, so callers must keep the two in step themselves.
     */
    @SerializedName("AddressString") private String addressString;
    @SerializedName("LegalAddressString") private String legalAddressString;
    /**
     * Kept as a raw string and has no setter.
     */
    @SerializedName("RegistrationDate") private String registrationDate;
    @SerializedName("Country") private String country;
    @SerializedName("PostIndex") private String postIndex;
    @SerializedName("Region") private String region;
    @SerializedName("City") private String city;
    @SerializedName("Building") private String building;
    /**
     * Each name has an id next to it, and the setters change them independently. For example,
     * setCity with a new name keeps the old cityOID unless setCityOID is also called.
     */
    @SerializedName("CountryOID") private Long countryOID;
    @SerializedName("RegionOID") private Long regionOID;
    @SerializedName("CityOID") private Long cityOID;
    /**
     * The street is held only as an id; there is no street name field.
     */
    @SerializedName("StreetOID") private Long streetOID;
    @SerializedName("Other") private String other;

    public Long getOid() {
        return oid;
    }

    public String getHouse() {
        return house;
    }

    public String getFlat() {
        return flat;
    }

    public String getAddressString() {
        return addressString;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getLegalAddressString() {
        return legalAddressString;
    }

    public String getCountry() {
        return country;
    }

    public String getPostIndex() {
        return postIndex;
    }

    public String getRegion() {
        return region;
    }

    public String getCity() {
        return city;
    }

    public String getBuilding() {
        return building;
    }

    public Long getCountryOID() {
        return countryOID;
    }

    public Long getRegionOID() {
        return regionOID;
    }

    public Long getCityOID() {
        return cityOID;
    }

    public String getOther() {
        return other;
    }

    public Long getStreetOID() {
        return streetOID;
    }

    public void setStreetOID(Long streetOID) {
        this.streetOID = streetOID;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setAddressString(String addressString) {
        this.addressString = addressString;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPostIndex(String postIndex) {
        this.postIndex = postIndex;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setCountryOID(Long countryOID) {
        this.countryOID = countryOID;
    }

    public void setRegionOID(Long regionOID) {
        this.regionOID = regionOID;
    }

    public void setCityOID(Long cityOID) {
        this.cityOID = cityOID;
    }

    /**
     * Unlike ClientDetails.oid, this id can be set directly.
     */
    public void setOid(Long oid) {
        this.oid = oid;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
