/*
 * Gson model of one action button in a notification payload, holding a code, a label, a note flag
 * and nested parameters.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class NotificationButton {

    /**
     * Ids read from the params key; both are boxed and null when absent.
     */
    public class Params {

        @SerializedName("oid")
        private Long oid;

        @SerializedName("TransitionOID")
        private Long transitionOid;

        public Long getOid() {
            return oid;
        }

        public Long getTransitionOid() {
            return transitionOid;
        }
    }

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("IsNote")
    private Boolean isNote;

    @SerializedName("params")
    private Params params;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Boxed, so it is null when IsNote is missing from the JSON rather than false.
     */
    public Boolean getIsNote() {
        return isNote;
    }

    public Params getParams() {
        return params;
    }
}
