/*
 * Address lookup request scoped by country, region and city OIDs, with a search text and a search
 * type.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class KladrItemsRequest extends ApiRequest  {
    private String TypeSearch;
    private Long CountryOID;
    private Long RegionOID;
    private Long CityOID;
    private String ValueSearch;

    /**
     * The constructor takes the scope from narrowest to widest, city first, which reverses the
     * field order; swapping these arguments silently changes the scope.
     */
    public KladrItemsRequest(boolean darkMode, Long CityOID, Long RegionOID, Long CountryOID, String ValueSearch, String TypeSearch) {
        super(darkMode);
        this.TypeSearch = TypeSearch;
        this.CountryOID = CountryOID;
        this.RegionOID = RegionOID;
        this.CityOID = CityOID;
        this.ValueSearch = ValueSearch;

    }
}
