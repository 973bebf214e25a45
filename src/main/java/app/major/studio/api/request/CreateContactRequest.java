package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class CreateContactRequest extends ApiRequest {
    /**
     * Always true in this class: the constructor passes darkMode only to ApiRequest, never
     * assigns this field, and no setter touches it.
     */
    private boolean IsFromMobile = true;
    /**
     * Type and the OIDs are Long rather than long, so each can be null; the constructor accepts
     * null for any of them.
     */
    private Long Type;
    private Long ParentOID;
    private Long ClientOID;
   private Long EmployeeOID;
    private String Notes;
    /**
     * NextDate, NextTimeFrom and NextTimeTo are plain strings passed through unparsed; this class
     * checks neither their format nor that the from time precedes the to time.
     */
    private String NextDate;
    private String NextTimeFrom;
    private String NextTimeTo;
    private String NextContactReason;
    private Long PurposeOID;

    /**
     *  конструктор для класса CreateContactRequest
     * @param darkMode - Тёмная ли тема
     * @param Type - Тип:
        Исходящий - 2
        Входящий - 3
     * @param ParentOID - OID лида
     * @param ClientOID - OID клиента
     * @param EmployeeOID - OID сотрудника, выполнившего операцию
     * @param Notes - Содержание
     * @param NextDate - Дата следующего контакта
     * @param NextTimeFrom - Время от следующего контакта
     * @param NextTimeTo - Время до следующего контакта
     * @param NextContactReason - Причина контакта
     * @param PurposeOID - Цель следующего контакта
     */
    public CreateContactRequest(boolean darkMode, Long Type, Long ParentOID, Long ClientOID,
            Long EmployeeOID, String Notes, String NextDate, String NextTimeFrom, String NextTimeTo,
            String NextContactReason, Long PurposeOID) {
        super(darkMode);
        // Every argument is stored exactly as given, null included; nothing is validated or
        // defaulted here.
        this.Type = Type;
        this.ParentOID = ParentOID;
        this.ClientOID = ClientOID;
        this.EmployeeOID = EmployeeOID;
        this.Notes = Notes;
        this.NextDate = NextDate;
        this.NextTimeFrom = NextTimeFrom;
        this.NextTimeTo = NextTimeTo;
        this.NextContactReason = NextContactReason;
        this.PurposeOID = PurposeOID;
    }

    /**
     * Тип
     * @return
     */
    public Long getType() {
        return Type;
    }
    public void setType( Long Type) {
        this.Type = Type;
    }

    /**
     * OID лида
     * @return
     */
    public Long getParentOID() {
        return ParentOID;
    }
    public void setParentOID( Long ParentOID) {
        this.ParentOID = ParentOID;
    }

    /**
     * OID клиента
     * @return
     */
    public Long getClientOID() {
        return ClientOID;
    }
    public void setClientOID( Long ClientOID) {
        this.ClientOID = ClientOID;
    }

    /**
     * OID сотрудника, выполнившего операцию
     * @return
     */
    public Long getEmployeeOID() {
        return EmployeeOID;
    }

    public void setEmployeeOID( Long EmployeeOID) {
        this.EmployeeOID = EmployeeOID;
    }

    /**
     * Содержание
     * @return
     */
    public String getNotes() {
        return Notes;
    }

    public void setNotes(String Notes) {
        this.Notes = Notes;
    }

    /**
     * Дата следующего контакта
     * @return
     */
    public String getNextDate() {
        return NextDate;
    }

    public void setNextDate(String NextDate) {
        this.NextDate = NextDate;
    }

    /**
     * Время от следующего контакта
     * @return
     */
    public String getNextTimeFrom() {
        return NextTimeFrom;
    }

    public void setNextTimeFrom(String NextTimeFrom) {
        this.NextTimeFrom = NextTimeFrom;
    }

    /**
     * Время до следующего контакта
     * @return
     */
    public String getNextTimeTo() {
        return NextTimeTo;
    }

    public void setNextTimeTo(String NextTimeTo) {
        this.NextTimeTo = NextTimeTo;
    }

    /**
     * Причина контакта
     * @return
     */
    public String getNextContactReason() {
        return NextContactReason;
    }

    public void setNextContactReason(String NextContactReason) {
        this.NextContactReason = NextContactReason;
    }

    /**
     * Цель следующего контакта
     * @return
     */
    public Long getPurposeOID() {
        return PurposeOID;
    }

    public void setPurposeOID(Long PurposeOID) {
        this.PurposeOID = PurposeOID;
    }
}
