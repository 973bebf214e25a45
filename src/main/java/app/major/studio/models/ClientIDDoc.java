/*
 * Gson maps the identity document keys onto these fields, and setters let callers change most of
 * them afterwards. Name has no setter and typeOid no getter, yet copy carries both over. Copy
 * gives a new instance with the same values, so calling a setter on the copy leaves this
 * instance's fields as they were.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

/**
 * Listed as an IDDOC_ITEM row among client info items: the client's identity document.
 */
public class ClientIDDoc implements ClientInfoItem {
    /**
     * TypeOID is write-only here: setTypeOid sets it and copy carries it over, but no getter reads
     * it.
     */
    @SerializedName("TypeOID") private Long typeOid;
    @SerializedName("Code") private String code;
    @SerializedName("Name") private String name;
    @SerializedName("Serial") private String serial;
    @SerializedName("Number") private String number;
    @SerializedName("Issuer") private String issuer;
    @SerializedName("IssuerCode") private String issuerCode;
    @SerializedName("IssueDate") private String issueDate;

    /**
     * Always returns IDDOC_ITEM, while ClientCommonInfo returns COMMON_ITEM for its rows.
     */
    @Override
    public Integer getType() {
        return IDDOC_ITEM;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSerial() {
        return serial;
    }

    public String getNumber() {
        return number;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getIssuerCode() {
        return issuerCode;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setTypeOid(Long typeOid) {
        this.typeOid = typeOid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setIssuerCode(String issuerCode) {
        this.issuerCode = issuerCode;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    /**
     * Field-by-field copy, like ClientDrivingLicense.copy.
     */
    public ClientIDDoc copy() {
        // The copy's private fields are set directly; every value is an immutable Long or String,
        // so the two instances share no mutable state.
        ClientIDDoc newItem = new ClientIDDoc();
        newItem.typeOid = typeOid;
        newItem.code = code;
        newItem.name = name;
        newItem.serial = serial;
        newItem.number = number;
        newItem.issuer = issuer;
        newItem.issuerCode = issuerCode;
        newItem.issueDate = issueDate;
        return newItem;
    }
}
