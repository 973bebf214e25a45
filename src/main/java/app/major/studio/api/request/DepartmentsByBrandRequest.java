package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

/**
 * конструктор для класса DepartmentsByBrandRequest
 * @param darkMode - Тёмная ли тема
 * @param HrBrandOID - OID бренда для фильтра
 * @param HrBussinesOID - OID юридического лица для фильтра
 */
public class DepartmentsByBrandRequest extends ApiRequest {
    private Long BrandOID;
    private Long HrBussinesOID;

    public DepartmentsByBrandRequest(boolean darkMode, Long HrBrandOID, Long HrBussinesOID) {
        super(darkMode);
        // The HrBrandOID argument is stored in the BrandOID field, so it goes out under the name
        // BrandOID.
        this.BrandOID = HrBrandOID;
        this.HrBussinesOID = HrBussinesOID;
    }
}
