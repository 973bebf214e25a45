/*
 * Collects the changes to one client record: names, birth date, gender, citizenship, tax and
 * registration numbers, contact opt-outs with their reasons, flags, notes, and six nested
 * documents or addresses. The constructor takes only darkMode and the client OID. Every other
 * field is set through its own setter, and the class has no getters. Any field whose setter is
 * never called stays null, so a request can carry only part of the client data.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;
import app.major.studio.models.ClientBirthAddress;
import app.major.studio.models.ClientDrivingLicense;
import app.major.studio.models.ClientIDDoc;
import app.major.studio.models.ClientLegalAddress;
import app.major.studio.models.ClientPostAddress;
import app.major.studio.models.ClientRegAddress;

public class EditClientRequest  extends ApiRequest {
    /**
     * A primitive long, unlike the boxed fields, so it can never be null. The constructor always
     * sets it, and setOID may overwrite it later.
     */
    private long OID;
    private String Name;
    private String Surname;
    private String Petronimic;
    private String BirthDate;
    /**
     * A boxed Integer with no range check, so any value or null passes through.
     */
    private Integer Gender;
    private Long CitizenshiopOID;
    private String CitizenshiopName;
    private String INN;
    private String KPP;
    private String OGRN;
    /**
     * The boolean opt-outs are boxed, so three states are possible: true, false, or null when the
     * setter was never called.
     */
    private Boolean IsNoEmail;
    private String NoEmailReasonNote;
    private Long NoEmailReasonOID;
    private Boolean IsNoSMS;
    private String NoSMSReasonNote;
    private Long NoSMSReasonOID;
    private Boolean IsImportant;
    private Boolean IsIgnore;
    private String Notes;

    /**
     * These nested objects are null until their setters run, and each is stored by reference
     * rather than copied.
     */
    private ClientDrivingLicense DrivingLicense;
    private ClientIDDoc IDDoc;
    private ClientRegAddress RegAddress;
    private ClientPostAddress PostAddress;
    private ClientBirthAddress BirthAddress;
    private ClientLegalAddress LegalAddress;

    /**
     * Конструктор для класса EditClientRequest
     * @param darkMode - тёмная ли тема
     * @param OID - идентификатор клиента
     */
    public EditClientRequest(boolean darkMode, long OID) {
        super(darkMode);
        this.OID = OID;
    }

    public void setOID(long OID) {
        this.OID = OID;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setSurname(String Surname) {
        this.Surname = Surname;
    }

    public void setPetronimic(String Petronimic) {
        this.Petronimic = Petronimic;
    }

    public void setBirthDate(String BirthDate) {
        this.BirthDate = BirthDate;
    }

    public void setGender(Integer Gender) {
        this.Gender = Gender;
    }

    public void setINN(String INN) {
        this.INN = INN;
    }

    public void setKPP(String KPP) {
        this.KPP = KPP;
    }

    public void setOGRN(String OGRN) {
        this.OGRN = OGRN;
    }

    public void setDrivingLicense(ClientDrivingLicense DrivingLicense) {
        this.DrivingLicense = DrivingLicense;
    }

    public void setIDDoc(ClientIDDoc IDDoc) {
        this.IDDoc = IDDoc;
    }

    public void setPostAddress(ClientPostAddress PostAddress) {
        this.PostAddress = PostAddress;
    }

    public void setRegAddress(ClientRegAddress RegAddress) {
        this.RegAddress = RegAddress;
    }

    public void setBirthAddress(ClientBirthAddress BirthAddress) {
        this.BirthAddress = BirthAddress;
    }

    public void setLegalAddress(ClientLegalAddress LegalAddress) {
        this.LegalAddress = LegalAddress;
    }

    /**
     * Writes IsNoEmail; the setter name drops the Is prefix, as do setNoSMS, setImportant and
     * setIgnore.
     */
    public void setNoEmail(Boolean IsNoEmail) {
        this.IsNoEmail = IsNoEmail;
    }

    public void setNoEmailReasonNote(String NoEmailReasonNote) {
        this.NoEmailReasonNote = NoEmailReasonNote;
    }

    public void setNoEmailReasonOID(Long NoEmailReasonOID) {
        this.NoEmailReasonOID = NoEmailReasonOID;
    }


    public void setNoSMS(Boolean IsNoSMS) {
        this.IsNoSMS = IsNoSMS;
    }

    public void setNoSMSReasonNote(String NoSMSReasonNote) {
        this.NoSMSReasonNote = NoSMSReasonNote;
    }

    public void setNoSMSReasonOID(Long NoSMSReasonOID) {
        this.NoSMSReasonOID = NoSMSReasonOID;
    }

    public void setImportant(Boolean IsImportant) {
        this.IsImportant = IsImportant;
    }

    public void setIgnore(Boolean IsIgnore) {
        this.IsIgnore = IsIgnore;
    }

    public void setNotes(String Notes) {
        this.Notes = Notes;
    }

    /**
     * The field and setter names are spelled CitizenshiopOID and CitizenshiopName, so code that
     * refers to them must use that spelling.
     */
    public void setCitizenshiopOID(Long CitizenshiopOID) {
        this.CitizenshiopOID = CitizenshiopOID;
    }
    public void setCitizenshiopName(String CitizenshiopName) {
        this.CitizenshiopName = CitizenshiopName;
    }
}
