/*
 * Gson fills oid, code and name from lowercase keys, unlike FarmBatch's capitalized ones; a
 * missing key leaves its field null.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

/**
 * E-mail type from the "emailTypes" dictionary.
 */
public class EmailType {
    @SerializedName("oid")
    private Long oid;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;

    public Long getOid() {
        return oid;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
