/*
 * Holds one address of the form as text plus oids for four linked levels: country, region, city
 * and street. Each update method sets its level and clears every level below it. The *Active
 * methods open a level only once the level above it has an oid.
 */
package app.major.studio.staff.screen.clients.edit.models;

/**
 * Адрес клиента.
 */
public class ClientEditAddress {
    /**
     * Идентификатор адреса на форме.
     */
    public int id;

    /**
     * Тип адреса: e.g. reg , post и т.п.
     */
    public String type;

    public Long oid;
    /**
     * Адрес.
     */
    public String country = "";
    public Long countryOid;

    public String region = "";
    public Long regionOid;
    public String city = "";
    public Long cityOid;
    public String street = "";
    public Long streetOid;
    public String index = "";

    /**
     * Номер дома.
     */
    public String house = "";
    /**
     * Номер здания (корпус).
     */
    public String building = "";
    /**
     * Номер квартиры/офиса.
     */
    public String flat = "";

    public String other = "";

    /**
     * Set to true by updateCountry, updateRegion and updateCity; updateStreet sets it back to
     * false.
     */
    public boolean editing = false;

    /**
     * Order follows the hierarchy from country down to street, so each entry's index is the level
     * that clearFrom starts at; reordering changes what each update clears.
     */
    private Runnable[] clearFunctions = new Runnable[]{
            this::clearCountry,
            this::clearRegion,
            this::clearCity,
            this::clearStreet,
    };


    public ClientEditAddress(int id, String type) {
        this.id = id;
        this.type = type;
        this.street = "";
        this.index = "";
        this.city = "";
        this.country = "";
    }

    /**
     * Values are taken as given and should be non-null, since isEmpty calls isEmpty on each; all
     * oids stay null.
     */
    public ClientEditAddress(String street, String index, String city, String country, String region, int id, String type) {
        this.street = street;
        this.index = index;
        this.city = city;
        this.country = country;
        this.id = id;
        this.type = type;
        this.region = region;
    }

    /**
     * House, building, flat and other are not checked, so an address holding only a house number
     * counts as empty.
     */
    public boolean isEmpty() {
        return street.isEmpty() && index.isEmpty() && city.isEmpty() && country.isEmpty() && region.isEmpty();
    }

    private void clearRegion() {
        region = "";
        regionOid = null;
    }

    private void clearCity() {
        city = "";
        cityOid = null;
    }

    private void clearCountry() {
        country = "";
        countryOid = null;
    }

    private void clearStreet() {
        street = "";
        streetOid = null;
    }

    /**
     * Runs every clear function from idx to the end: updateRegion calls clearFrom(2), clearing
     * city and street; updateStreet calls clearFrom(4), which is past the last entry and clears
     * nothing.
     */
    private void clearFrom(int idx) {
        for (int i = idx; i < clearFunctions.length; i++) {
            clearFunctions[i].run();
        }
    }

    public void updateCountry(String val, Long oid) {
        country = val;
        countryOid = oid;
        editing = true;
        clearFrom(1);
    }

    public void updateRegion(String val, Long oid) {
        regionOid = oid;
        region = val;
        editing = true;
        clearFrom(2);
    }

    public void updateCity(String val, Long oid) {
        city = val;
        cityOid = oid;
        editing = true;
        clearFrom(3);
    }

    public void updateStreet(String val, Long oid) {
        streetOid = oid;
        street = val;
        editing = false;
        clearFrom(4);
    }

    public boolean regionActive() {
        return countryOid != null;
    }

    public boolean cityActive() {
        return regionOid != null;
    }

    public boolean streetActive() {
        // Street opens when a city has an oid, or when the region oid equals SPB_OID or
        // MOSCOW_OID, in which case no city is needed.
        return cityOid != null || SPB_OID.equals(regionOid) || MOSCOW_OID.equals(regionOid);
    }

    public boolean countryActive() {
        return true;
    }

    public static final Long MOSCOW_OID = 281547991154773L;
    public static final Long SPB_OID = 281547991154774L;

}
