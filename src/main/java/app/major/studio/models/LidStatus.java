/*
 * One status change of an item, decoded by Gson, with the previous and new status, the transition
 * used, the user and timing data. Nested Transition, Status and User hold the small JSON
 * sub-objects. Identity rests on the "OID" alone: equals and hashCode compare only that id, so two
 * entries with the same OID count as one in sets and maps whatever their other fields hold.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class LidStatus {
    @SerializedName("OID")
    private Long oid;
    @SerializedName("TransitionOID")
    private Long transitionOid;
    @SerializedName("Date")
    private String date;
    @SerializedName("EmployeeOID")
    private Long employeeOid;
    /**
     * The JSON key "UserID" holds an object, not a number; only its "MiddleName" is mapped.
     */
    @SerializedName("UserID")
    private User user;
    @SerializedName("IsOnLine")
    private Boolean isOnline;
    @SerializedName("StatusFrom")
    private Status statusFrom;
    @SerializedName("StatusTo")
    private Status statusTo;
    @SerializedName("Note")
    private String note;
    @SerializedName("Transition")
    private Transition transition;
    @SerializedName("IsObjectFilesExists")
    private Boolean isObjectFilesExists;
    @SerializedName("IsStatusClosed")
    private Boolean isStatusClosed;
    /**
     * Boxed so a missing "MinutesStay" stays null instead of 0.
     */
    @SerializedName("MinutesStay")
    private Integer minutesStay;

    public Long getOid() {
        return oid;
    }

    public Transition getTransition() {
        return transition;
    }

    public Long getTransitionOid() {
        return transitionOid;
    }

    public String getDate() {
        return date;
    }

    public Long getEmployeeOid() {
        return employeeOid;
    }

    public User getUser() {
        return user;
    }

    public Boolean getOnline() {
        return isOnline;
    }

    public Status getStatusFrom() {
        return statusFrom;
    }

    public Status getStatusTo() {
        return statusTo;
    }

    public Boolean getObjectFilesExists() {
        return isObjectFilesExists;
    }

    public Boolean getStatusClosed() {
        return isStatusClosed;
    }

    public Integer getMinutesStay() {
        return minutesStay;
    }

    public String getNote() {
        return note;
    }

    public class Transition {
        @SerializedName("OID")
        private Long oid;
        @SerializedName("Name")
        private String name;

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }
    }

    public class Status {
        @SerializedName("OID")
        private Long oid;
        @SerializedName("Name")
        private String name;

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }
    }

    public class User {
        @SerializedName("MiddleName")
        private String middleName;

        public String getMiddleName() {
            return middleName;
        }
    }

    /**
     * Two statuses are equal when both OIDs are null or both are set and equal; one null and one
     * set are never equal. For example, OID 5 vs 5 gives true, 5 vs null gives false, null vs null
     * gives true.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LidStatus)) {
            return false;
        }
        LidStatus that = (LidStatus) obj;
        if ((that.getOid() == null && this.getOid() != null)
                || (that.getOid() != null && this.getOid() == null)) {
            return false;
        }
        // Both ids are null here or both are set
        return that.getOid() == null || that.getOid().equals(this.getOid());
    }

    /**
     * Keeps equal objects on equal hashes: null OID maps to 0, otherwise the Long hash, matching
     * the OID-only equals.
     */
    @Override
    public int hashCode() {
        return oid == null ? 0 : oid.hashCode();
    }
}
