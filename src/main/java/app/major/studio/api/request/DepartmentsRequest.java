package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

/**
 * конструктор для класса DepartmentsRequest
 * @param darkMode - Тёмная ли тема
 * @param BrandOID - OID бренда для фильтра
 * @param ButtonID - ID кнопки
 * @param TerritoryOID - OID территории для фильтра
 * @param IsMoto - для Мото
 * @param IsFleet - флит ли
 * @param HrBusinessOID - OID юридического лица для фильтра
 * @param TypeCode - тип задачи
 */
public class DepartmentsRequest extends ApiRequest {
    /**
     * Filters for the department list. Each is an object type, so any filter may be null, and the
     * constructor stores them without checks.
     */
    private Long BrandOID;
    private Integer ButtonID;
    private Long TerritoryOID;
    /**
     * IsMoto and IsFleet are Boolean, so null is distinct from false.
     */
    private Boolean IsMoto;
    private Boolean IsFleet;
    private Long HrBusinessOID;
    private String TypeCode;

    public DepartmentsRequest(boolean darkMode,
                              Long BrandOID,
                              Integer ButtonID,
                              Long TerritoryOID,
                              Boolean IsMoto,
                              Boolean IsFleet,
                              Long HrBusinessOID,
                              String TypeCode) {
        super(darkMode);
        this.BrandOID = BrandOID;
        this.ButtonID = ButtonID;
        this.TerritoryOID = TerritoryOID;
        this.IsMoto = IsMoto;
        this.IsFleet = IsFleet;
        this.HrBusinessOID = HrBusinessOID;
        this.TypeCode = TypeCode;
    }
}
