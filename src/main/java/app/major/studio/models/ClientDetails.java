/*
 * Gson-mapped full client profile. It holds identity and name parts, flags, person type and gender
 * codes, an ID document, four kinds of address, a driving licence, phones, emails, citizenship and
 * tax numbers, all under capitalized JSON keys. OID, CreateDate, PersonType, ClientID and the
 * IsClient, IsSupplier, IsInternal, IsRival and IsExtremist flags have only getters, so they
 * change only through deserialization. The remaining fields also have setters and can be changed
 * in place on the deserialized object.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClientDetails {
    /**
     * Gson matches these keys case-sensitively, so the capitalization must match the JSON exactly.
     */
    @SerializedName("OID") private Long oid;
    /**
     * This date, BirthDate and OGRNDate are kept as raw strings; no parsing or format check
     * happens in this class.
     */
    @SerializedName("CreateDate") private String createDate;
    @SerializedName("PersonType") private Integer personType;
    @SerializedName("Gender") private Integer gender;
    @SerializedName("IDDoc") private ClientIDDoc idDoc;
    @SerializedName("PostAddress") private ClientPostAddress postAddress;
    @SerializedName("LegalAddress") private ClientLegalAddress legalAddress;
    @SerializedName("RegAddress") private ClientRegAddress regAddress;
    @SerializedName("BirthAddress") private ClientBirthAddress birthAddress;
    @SerializedName("IsClient") private Boolean isClient;
    @SerializedName("IsSupplier") private Boolean isSupplier;
    @SerializedName("IsInternal") private Boolean isInternal;
    @SerializedName("IsRival") private Boolean isRival;
    @SerializedName("ClientID") private Long clientID;
    @SerializedName("FullName") private String fullName;
    @SerializedName("Name") private String name;
    @SerializedName("Surname") private String surname;
    /**
     * Petronimic is spelled this way in the key and in the accessors. Changing the key spelling
     * would stop the value from being read.
     */
    @SerializedName("Petronimic") private String petronimic;
    @SerializedName("BirthDate") private String birthDate;
    /**
     * The field name starts with a capital letter, but the annotation fixes the key. Only
     * getExtremist reads it, and it has no setter.
     */
    @SerializedName("IsExtremist") private Boolean IsExtremist;
    /**
     * This is an IsNoSms object, not a Boolean. Both getIsNoSMS and getNoSMS return it.
     */
    @SerializedName("IsNoSMS") private IsNoSms isNoSMS;
    /**
     * Both Citizenshiop keys carry this spelling, and the JSON must use the same spelling to fill
     * them.
     */
    @SerializedName("CitizenshiopOID") private Long citizenshiopOID;
    @SerializedName("CitizenshiopName") private String citizenshiopName;
    /**
     * Phones and emails stay null when absent from the JSON, so callers must null-check them
     * before iterating.
     */
    @SerializedName("Phones") private List<ClientPhone> phones = null;
    @SerializedName("Emails") private List<ClientEmail> emails = null;
    @SerializedName("IsImportant") private Boolean isImportant;
    @SerializedName("INN") private String inn;
    @SerializedName("KPP") private String kpp;
    @SerializedName("DrivingLicence") private ClientDrivingLicense drivingLicense;
    @SerializedName("IsProcessingForPD") private Boolean isProcessingForPD;
    @SerializedName("Notes") private String notes;
    @SerializedName("IsIgnore") private Boolean isIgnore;
    @SerializedName("OGRN") private String ogrn;
    @SerializedName("OGRNDate") private String ogrnDate;

    public Long getOid() {
        return oid;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Integer getPersonType() {
        return personType;
    }

    public Integer getGender() {
        return gender;
    }

    public ClientPostAddress getPostAddress() {
        return postAddress;
    }

    public ClientLegalAddress getLegalAddress() {
        return legalAddress;
    }

    public ClientRegAddress getRegAddress() {
        return regAddress;
    }

    public ClientBirthAddress getBirthAddress() {
        return birthAddress;
    }

    /**
     * The flag getters return a boxed Boolean and pass null through when a key is missing.
     * Assigning the result to a primitive boolean would then throw.
     */
    public Boolean getClient() {
        return isClient;
    }

    public Boolean getSupplier() {
        return isSupplier;
    }

    public Boolean getInternal() {
        return isInternal;
    }

    public Boolean getRival() {
        return isRival;
    }

    public Long getClientID() {
        return clientID;
    }

    public String getFullName() {
        return fullName;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getPetronimic() {
        return petronimic;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public ClientIDDoc getIdDoc() {
        return idDoc;
    }

    public Boolean getExtremist() {
        return IsExtremist;
    }

    public IsNoSms getIsNoSMS() {
        return isNoSMS;
    }

    public Long getCitizenshiopOID() {
        return citizenshiopOID;
    }

    public String getCitizenshiopName() {
        return citizenshiopName;
    }

    public List<ClientPhone> getPhones() {
        return phones;
    }

    public List<ClientEmail> getEmails() {
        return emails;
    }

    /**
     * Returns the same field as getIsNoSMS.
     */
    public IsNoSms getNoSMS() {
        return isNoSMS;
    }

    public Boolean getImportant() {
        return isImportant;
    }

    public String getInn() {
        return inn;
    }

    public String getKpp() {
        return kpp;
    }

    public ClientDrivingLicense getDrivingLicense() {
        return drivingLicense;
    }

    public Boolean getProcessingForPD() {
        return isProcessingForPD;
    }

    public String getNotes() {
        return notes;
    }

    public Boolean getIgnore() {
        return isIgnore;
    }

    public String getOgrn() {
        return ogrn;
    }

    /**
     * Setters assign without validation. Lists and nested objects are stored by reference, so
     * later changes to a passed object show up here.
     */
    public void setOgrn(String ogrn) {
        this.ogrn = ogrn;
    }

    public String getOgrnDate() {
        return ogrnDate;
    }

    public void setOgrnDate(String ogrnDate) {
        this.ogrnDate = ogrnDate;
    }

    public void setEmails(List<ClientEmail> emails) {
        this.emails = emails;
    }

    public void setPhones(List<ClientPhone> phones) {
        this.phones = phones;
    }

    /**
     * The licence is stored by reference. To edit one without affecting another holder, pass the
     * result of ClientDrivingLicense.copy().
     */
    public void setDrivingLicense(ClientDrivingLicense drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setPetronimic(String petronimic) {
        this.petronimic = petronimic;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setIsNoSMS(IsNoSms isNoSMS) {
        this.isNoSMS = isNoSMS;
    }

    public void setImportant(Boolean important) {
        isImportant = important;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    public void setKpp(String kpp) {
        this.kpp = kpp;
    }

    public void setProcessingForPD(Boolean processingForPD) {
        isProcessingForPD = processingForPD;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setIgnore(Boolean ignore) {
        isIgnore = ignore;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setIdDoc(ClientIDDoc idDoc) {
        this.idDoc = idDoc;
    }

    public void setPostAddress(ClientPostAddress postAddress) {
        this.postAddress = postAddress;
    }

    public void setLegalAddress(ClientLegalAddress legalAddress) {
        this.legalAddress = legalAddress;
    }

    public void setRegAddress(ClientRegAddress regAddress) {
        this.regAddress = regAddress;
    }

    public void setBirthAddress(ClientBirthAddress birthAddress) {
        this.birthAddress = birthAddress;
    }

    public void setCitizenshiopOID(Long citizenshiopOID) {
        this.citizenshiopOID = citizenshiopOID;
    }

    public void setCitizenshiopName(String citizenshiopName) {
        this.citizenshiopName = citizenshiopName;
    }
}
