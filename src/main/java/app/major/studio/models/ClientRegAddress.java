/*
 * A Gson-mapped record for a registration address, shaped like the postal address model but with
 * its own key set. It holds text parts, prebuilt RegAddressString and AddressString values, and
 * boxed Long identifiers for the record, country, region, city and street. Every member is a
 * direct getter or setter with no validation, so values arrive exactly as the JSON had them, and
 * absent keys stay null.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ClientRegAddress {

    @SerializedName("AddressString")
    private String addressString;
    @SerializedName("RegAddressString")
    private String regAddressString;
    @SerializedName("OID")
    private Long oID;
    @SerializedName("Country")
    private String country;
    /**
     * Here the key is the capitalised City, unlike the lower-case city key in the postal address
     * model, so the two classes read this part from differently spelled keys.
     */
    @SerializedName("City")
    private String city;
    /**
     * The JSON key PostIndex is stored under the Java name index, so getIndex and setIndex are the
     * accessors for the postal index.
     */
    @SerializedName("PostIndex")
    private String index;
    @SerializedName("House")
    private String house;
    @SerializedName("Building")
    private String building;
    @SerializedName("Flat")
    private String flat;
    @SerializedName("Region")
    private String region;
    @SerializedName("CountryOID")
    private Long countryOID;
    @SerializedName("RegionOID")
    private Long regionOID;
    @SerializedName("CityOID")
    private Long cityOID;
    @SerializedName("StreetOID")
    private Long streetOID;
    @SerializedName("Other")
    private String other;

    /**
     * Returns the record identifier read from the OID key, or null if the payload had none. Its
     * setter is named setoID to match.
     */
    public Long getoID() {
        return oID;
    }

    public String getAddressString() {
        return addressString;
    }

    public String getRegAddressString() {
        return regAddressString;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getIndex() {
        return index;
    }

    public String getRegion() {
        return region;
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

    public String getHouse() {
        return house;
    }

    public String getBuilding() {
        return building;
    }

    public String getFlat() {
        return flat;
    }

    public Long getStreetOID() {
        return streetOID;
    }

    public void setStreetOID(Long streetOID) {
        this.streetOID = streetOID;
    }

    public void setAddressString(String addressString) {
        this.addressString = addressString;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setRegion(String region) {
        this.region = region;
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

    public void setoID(Long oID) {
        this.oID = oID;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
