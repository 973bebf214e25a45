/*
 * Gson model of one field in a write card: its OID, title, hint and current value, a set of
 * Boolean type flags, an icon code and colour, and the DynamicFieldsItem entries under itemsList.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicFields {
    @SerializedName("OID")
    private Long OID;

    @SerializedName("fldTitle")
    private String fldTitle;

    @SerializedName("fldHint")
    private String fldHint;

    /**
     * The value is always a String, whatever the type flags say, so number and date values arrive
     * as text.
     */
    @SerializedName("fldValue")
    private String fldValue;

    /**
     * The field type comes as six separate boxed flags rather than one value. Nothing here checks
     * that exactly one is true, and a missing flag is null, not false.
     */
    @SerializedName("typeText")
    private Boolean typeText;
    @SerializedName("typeNumber")
    private Boolean typeNumber;
    @SerializedName("typePhone")
    private Boolean typePhone;
    @SerializedName("typeDate")
    private Boolean typeDate;
    @SerializedName("typeMultiLine")
    private Boolean typeMultiLine;
    @SerializedName("typeList")
    private Boolean typeList;


    @SerializedName("iconUniCode")
    private String iconUniCode;

    @SerializedName("iconColor")
    private String iconColor;

    /**
     * The entries are null when the key is absent; each entry compares by name and OID (see
     * DynamicFieldsItem).
     */
    @SerializedName("itemsList")
    private List<DynamicFieldsItem> itemsList;

    public Long getOID() {
        return OID;
    }
    public String getFldTitle() {
        return fldTitle;
    }
    public String getFldHint(){
        return fldHint;
    }
    public String getFldValue(){
        return fldValue;
    }
    public Boolean getTypeText() {
        return typeText;
    }
    public Boolean getTypeNumber() {
        return typeNumber;
    }
    public Boolean getTypePhone() {
        return typePhone;
    }
    public Boolean getTypeDate() {
        return typeDate;
    }
    public Boolean getTypeMultiLine() {
        return typeMultiLine;
    }
    public Boolean getTypeList() {
        return typeList;
    }
    public String getIconUniCode() {
        return iconUniCode;
    }
    public String getIconColor() {
        return iconColor;
    }
    public List<DynamicFieldsItem> getItemsList() {
        return itemsList;
    }

}
