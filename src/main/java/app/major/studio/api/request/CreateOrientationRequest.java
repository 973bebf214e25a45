package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

/**
 * конструктор для класса CreateOrientationRequest
 * @param darkMode - Тёмная ли тема
 * @param ClientOID - OID клиента
 * @param BrandOID - OID бренда
 * @param ModelFamilyOID - OID семейства моделей
 * @param TerritoryOID - OID территории
 * @param DepartOIDSet - OID отдела
 * @param EmployeeOID - OID сотрудника, создавшего лид
 * @param Notes - заметка лида
 * @param IsFleet - флит ли
 * @param ButtonID - ID кнопки
 * @param SignatureOnChange - подпись при изменении
 * @param CallDate - дата звонка
 * @param TotalSalePrice - итоговая цена
 * @param TotalOutPrice - цена со скидкой
 * @param ProgramTypeID - тип программы
 * @param TypeCode - тип задачи
 */
public class CreateOrientationRequest extends ApiRequest {
    private Long ClientOID;
    private Long BrandOID;
    private Long ModelFamilyOID;
    private Long TerritoryOID;
    /**
     * DepartOIDSet holds a single Long, not a collection.
     */
    private Long DepartOIDSet;
    private Long EmployeeOID;
    private String Notes;
    private Boolean IsFleet;
    private Integer ButtonID;
    /**
     * IsFleet and SignatureOnChange are Boolean objects, so null is a third state distinct from
     * false.
     */
    private Boolean SignatureOnChange;
    private String CallDate;
    /**
     * TotalSalePrice and TotalOutPrice are Integer, so they cannot carry fractional amounts, and
     * either may be null.
     */
    private Integer TotalSalePrice;
    private Integer TotalOutPrice;
    private Long ProgramTypeID;
    private String TypeCode;



    public CreateOrientationRequest(boolean darkMode, Long ClientOID, Long BrandOID, Long ModelFamilyOID,
                                    Long TerritoryOID, Long DepartOIDSet,
                                    Long EmployeeOID, String Notes, Boolean IsFleet, Integer ButtonID,
                                    Boolean SignatureOnChange, String CallDate, Integer TotalSalePrice, Integer TotalOutPrice,
                                    Long ProgramTypeID, String TypeCode) {
        // There are no getters or setters. Every value, null included, is fixed here and sent as
        // passed.
        super(darkMode);
        this.ClientOID = ClientOID;
        this.BrandOID = BrandOID;
        this.ModelFamilyOID = ModelFamilyOID;
        this.TerritoryOID = TerritoryOID;
        this.DepartOIDSet = DepartOIDSet;
        this.EmployeeOID = EmployeeOID;
        this.Notes = Notes;
        this.IsFleet = IsFleet;
        this.ButtonID = ButtonID;
        this.SignatureOnChange = SignatureOnChange;
        this.CallDate = CallDate;
        this.TotalSalePrice = TotalSalePrice;
        this.TotalOutPrice = TotalOutPrice;
        this.ProgramTypeID = ProgramTypeID;
        this.TypeCode = TypeCode;
    }
}
