/*
 * A Gson-mapped record for one postal address. Each field is filled from the JSON key named in its
 * SerializedName annotation, and is read or replaced through a plain getter and setter with no
 * checks or derived values. Text parts such as country, region, city, house, building and flat sit
 * beside numeric identifiers for country, region, city and street, and beside two prebuilt address
 * strings. The identifiers are boxed Long, so a key missing from the JSON leaves them null rather
 * than zero.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ClientPostAddress {

    @SerializedName("Region")
    private String region;
    @SerializedName("PostAddressString")
    private String postAddressString;
    @SerializedName("AddressString")
    private String addressString;
    @SerializedName("RegionOID")
    private Long regionOID;
    @SerializedName("CityOID")
    private Long cityOID;
    @SerializedName("Country")
    private String country;
    @SerializedName("PostIndex")
    private String postIndex;
    @SerializedName("Building")
    private String building;
    @SerializedName("House")
    private String house;
    @SerializedName("Flat")
    private String flat;
    @SerializedName("Other")
    private String other;
    /**
     * Unlike the other keys here, this one is lower-case. Gson matches key names exactly, so a
     * payload that carries a capitalised City key leaves this field null.
     */
    @SerializedName("city")
    private String city;
    /**
     * Identifier of the address record itself, exposed through getOid and setOid. Like the other
     * OIDs, it stays null when the key is absent.
     */
    @SerializedName("OID")
    private Long oid;
    @SerializedName("CountryOID")
    private Long countryOID;
    @SerializedName("StreetOID")
    private Long streetOID;

    public Long getOid() {
        return oid;
    }

    public String getRegion() {
        return region;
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

    public Long getRegionOID() {
        return regionOID;
    }

    public String getPostAddressString() {
        return postAddressString;
    }

    public String getCountry() {
        return country;
    }

    public String getPostIndex() {
        return postIndex;
    }

    public String getBuilding() {
        return building;
    }

    public Long getCountryOID() {
        return countryOID;
    }

    public String getOther() {
        return other;
    }

    public String getCity() {
        return city;
    }

    public Long getCityOID() {
        return cityOID;
    }

    public Long getStreetOID() {
        return streetOID;
    }

    /**
     * Setters only assign a value. Nothing keeps a numeric OID in step with its matching text
     * field, so a caller that changes one must update the other.
     */
    public void setStreetOID(Long streetOID) {
        this.streetOID = streetOID;
    }

    public void setRegion(String region) {
        this.region = region;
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

    public void setRegionOID(Long regionOID) {
        this.regionOID = regionOID;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPostIndex(String postIndex) {
        this.postIndex = postIndex;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setCountryOID(Long countryOID) {
        this.countryOID = countryOID;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityOID(Long cityOID) {
        this.cityOID = cityOID;
    }

    public void setOid(Long oid) {
        this.oid = oid;
    }
}
