/*
 * Gson model of one employee phone entry: the number, an optional extension, and the type as both
 * a code and a display name. All four are read-only strings that stay null when their keys are
 * missing.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class EmployeePhone {

    @SerializedName("Number")
    private String number;
    @SerializedName("TypeCode")
    private String typeCode;
    @SerializedName("TypeName")
    private String typeName;
    @SerializedName("Extension")
    private String extension;

    public String getNumber() {
        return number;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getExtension() {
        return extension;
    }

}
