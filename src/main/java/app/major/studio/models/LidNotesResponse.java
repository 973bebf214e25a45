/*
 * Holds one page of notes decoded from JSON by Gson: the "Items" array becomes a list of LidNote
 * and "Nav" carries the page number and size. Each LidNote exposes its flags as primitive
 * booleans, so missing JSON values read as false. It also reduces them to a single numeric type
 * through the LidNoteItem interface. Employee is nested inside LidNote and describes who wrote the
 * note.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LidNotesResponse {

    /**
     * Stays null when the response has no "Items" key, so callers must check getLidNotes() for
     * null before iterating.
     */
    @SerializedName("Items")
    private List<LidNote> lidNotes = null;
    @SerializedName("Nav")
    private Nav nav;

    public List<LidNote> getLidNotes() {
        return lidNotes;
    }

    public Nav getNav() {
        return nav;
    }

    /**
     * Paging info for this page; both values are boxed Integers and are null when the server omits
     * them.
     */
    public class Nav {

        @SerializedName("CurrentPage")
        public Integer currentPage;
        @SerializedName("PageSize")
        public Integer pageSize;

        public Integer getPageSize() {
            return pageSize;
        }

        public Integer getCurrentPage() {
            return currentPage;
        }
    }

    /**
     * A single note; the JSON keys are mixed, with "is_system" in snake case beside PascalCase
     * keys such as "IsIncoming", and each must match the server exactly.
     */
    public static class LidNote implements LidNoteItem {
        @SerializedName("OID")
        private Long oid;
        @SerializedName("Date")
        private String date;
        @SerializedName("Employee")
        private Employee employee;
        @SerializedName("Message")
        private String message;
        @SerializedName("IsIncoming")
        public Boolean isIncoming;
        @SerializedName("BGColor")
        public String backgroundColor;
        @SerializedName("FGColor")
        public String textColor;
        @SerializedName("is_system")
        private Boolean isSystem;
        @SerializedName("GoTo")
        private GoTo goTo;

        public GoTo getGoTo() {
            return goTo;
        }

        public Long getOid() {
            return oid;
        }

        public String getDate() {
            return date;
        }

        public Employee getEmployee() {
            return employee;
        }

        public String getMessage() {
            return message;
        }

        /**
         * A missing or null "IsIncoming" counts as outgoing, which avoids an unboxing
         * NullPointerException.
         */
        public boolean isIncoming() {
            return isIncoming != null && isIncoming;
        }

        public boolean isSystem() {
            return isSystem != null && isSystem;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        /**
         * Derives the item kind from the two flags, and the system flag wins: isSystem true gives
         * 3 whatever isIncoming is; otherwise incoming gives 1 and outgoing or missing gives 2.
         * For example, {"is_system":false,"IsIncoming":true} gives 1.
         */
        @Override
        public Integer getType() {
            return isSystem() ? 3 : isIncoming() ? 1 : 2;
        }


        /**
         * Author of a note as sent by the server; all fields are public and boxed, so any of them
         * may be null.
         */
        public static class Employee {

            @SerializedName("OID")
            public Long Oid;
            @SerializedName("Code")
            public String code;
            @SerializedName("EmployeeName")
            public String employeeName;
            @SerializedName("ColorName")
            public String colorName;
            @SerializedName("Name")
            public String name;
            @SerializedName("SortOrder")
            public Integer sortOrder;
            @SerializedName("ColorHEX")
            public String colorHEX;
            @SerializedName("IsSystemUser")
            public Boolean isSystemUser;
            @SerializedName("NearestSheduleInfo")
            public String nearestSheduleInfo;

            public Long getOid() {
                return Oid;
            }

            public String getEmployeeName() {
                return employeeName;
            }

            public String getCode() {
                return code;
            }

            public String getColorName() {
                return colorName;
            }

            public String getName() {
                return name;
            }

            public Integer getSortOrder() {
                return sortOrder;
            }

            public String getColorHEX() {
                return colorHEX;
            }

            public Boolean getSystemUser() {
                return isSystemUser;
            }

            public String getNearestSheduleInfo() {
                return nearestSheduleInfo;
            }
        }
    }
}
