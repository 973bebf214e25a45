/*
 * Maps one interest point from JSON with Gson: an id, a code and a nested Icon carrying an id, a
 * code, a name and a hint, all read through getters.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class InterestPoint {

    @SerializedName("OID")
    private Long oid;

    @SerializedName("Code")
    private String code;

    @SerializedName("Icon")
    private Icon icon;


    public Long getOid() {
        return oid;
    }

    public String getCode() {
        return code;
    }

    public Icon getIcon() {
        return icon;
    }

    /**
     * A non-static inner class, so each Icon is tied to an enclosing InterestPoint instance; the
     * hint string is returned unchanged.
     */
    public class Icon {

        @SerializedName("OID")
        private Long oid;

        @SerializedName("Code")
        private String code;

        @SerializedName("Name")
        private String name;

        @SerializedName("Hint")
        private String hint;


        public Long getOid() {
            return oid;
        }

        public String getHint() {
            return hint;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
