package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

/**
 * конструктор для класса EmployeeRequest
 * @param darkMode - Тёмная ли тема
 * @param DepartOIDSet
 * @param ButtonID
 * @param IsFleet
 * @param BrandOID
 * @param TerritoryOID
 * @param TypeCode
 */
public class EmployeeRequest extends ApiRequest {
    /**
     * Shares ButtonID, IsFleet, BrandOID, TerritoryOID and TypeCode with DepartmentsRequest and
     * adds DepartOIDSet. All fields are nullable and stored unchecked.
     */
    private Long DepartOIDSet;
    private Integer ButtonID;
    private Boolean IsFleet;
    private Long BrandOID;
    private Long TerritoryOID;
    private String TypeCode;

    public EmployeeRequest( boolean darkMode,
                            Long DepartOIDSet,
                            Integer ButtonID,
                            Boolean IsFleet,
                            Long BrandOID,
                            Long TerritoryOID,
                            String TypeCode) {
        // IsFleet comes before BrandOID here, unlike in DepartmentsRequest. Long arguments can be
        // swapped without a compile error.
        super(darkMode);
        this.DepartOIDSet = DepartOIDSet;
        this.ButtonID = ButtonID;
        this.IsFleet = IsFleet;
        this.BrandOID = BrandOID;
        this.TerritoryOID = TerritoryOID;
        this.TypeCode = TypeCode;
    }
}
