package app.major.studio.models;

/**
 * String constants for search types. Values are capitalised words, unlike the upper-case names.
 */
public @interface KladrSearchType {
    String CITY = "City";
    String COUNTRY = "Country";
    String REGION = "Region";
    String STREET = "Street";
}
