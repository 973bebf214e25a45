/*
 * Carries department and territory id sets as strings, a brand id, a button id and a type code.
 * All are nullable and set once in the constructor.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class TerritoriesRequest extends ApiRequest {

    private String DepartOIDSet;
    private Long BrandOID;
    private Integer ButtonID;
    private String TerritoryOIDSet;
    private String TypeCode;

    /**
     * The two String id-set parameters sit second and fifth among the non-darkMode arguments, so
     * swapping them compiles without any error.
     */
    public TerritoriesRequest(boolean darkMode, String DepartOIDSet, Long BrandOID, Integer ButtonID, String TerritoryOIDSet, String TypeCode) {
        super(darkMode);
        this.DepartOIDSet = DepartOIDSet;
        this.BrandOID = BrandOID;
        this.ButtonID = ButtonID;
        this.TerritoryOIDSet = TerritoryOIDSet;
        this.TypeCode = TypeCode;
    }
}
