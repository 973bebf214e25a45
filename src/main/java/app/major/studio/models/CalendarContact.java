/*
 * Describes one calendar contact entry as Gson builds it from JSON. Each field is bound to a JSON
 * key by @SerializedName, and nested objects such as the client, type, purpose, interest, want and
 * reserved car map onto the static nested classes below. Nothing here parses or validates: dates
 * and the date difference stay as the strings the server sent, and any key absent from the payload
 * leaves its field null. The class has only getters, so instances are read-only after
 * deserialization, and CalendarDay groups them into a list per date.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class CalendarContact {
    @SerializedName("AltName")
    private String altName;
    @SerializedName("Client")
    private CalendarContactClient client;
    @SerializedName("OID")
    private Long oid;
    @SerializedName("Type")
    private CalendarContactType type;
    @SerializedName("Notes")
    private String notes;
    /**
     * CreateDate, NextDateFrom, NextDateTo and NextDateDiff are kept as raw strings, so callers
     * that need dates or a numeric difference must parse them themselves.
     */
    @SerializedName("CreateDate")
    private String createDate;
    @SerializedName("NextDateFrom")
    private String nextDateFrom;
    @SerializedName("NextDateTo")
    private String nextDateTo;
    @SerializedName("Purpose")
    private CalendarContactPurpose purpose;
    @SerializedName("NextDateDiff")
    private String nextDateDiff;
    @SerializedName("NextContactReason")
    private String nextContactReason;
    @SerializedName("Interest")
    private CalendarContactInterest interest;
    @SerializedName("Want")
    private CalendarContactWant want;
    @SerializedName("Reserv")
    private CalendarContactReserv reserv;
    /**
     * Performer and Author are both deserialized into EmployeeShort, so the two share one shape.
     */
    @SerializedName("Performer")
    private EmployeeShort performer;
    @SerializedName("Author")
    private EmployeeShort author;
    /**
     * These flags are boxed Booleans, so each is null when its key is missing; only
     * isAllowUseActionMenu is turned into a primitive by its getter.
     */
    @SerializedName("IsExpired")
    private Boolean isExpired;
    @SerializedName("IsHasCall")
    private Boolean hasCall;
    @SerializedName("IsFromMobile")
    private Boolean isFromMobile;
    @SerializedName("IsAllowUseActionMenu")
    private Boolean isAllowUseActionMenu;

    public String getAltName() {
        return altName;
    }

    public Long getOid() {
        return oid;
    }

    public CalendarContactType getType() {
        return type;
    }

    public String getNotes() {
        return notes;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getNextDateFrom() {
        return nextDateFrom;
    }

    public String getNextDateTo() {
        return nextDateTo;
    }

    public CalendarContactPurpose getPurpose() {
        return purpose;
    }

    public String getNextDateDiff() {
        return nextDateDiff;
    }

    public String getNextContactReason() {
        return nextContactReason;
    }

    public CalendarContactInterest getInterest() {
        return interest;
    }

    public CalendarContactWant getWant() {
        return want;
    }

    public EmployeeShort getPerformer() {
        return performer;
    }

    public EmployeeShort getAuthor() {
        return author;
    }

    /**
     * Returns the boxed value as stored, so callers must check for null first; auto-unboxing a
     * null here throws NullPointerException.
     */
    public Boolean getExpired() {
        return isExpired;
    }

    public Boolean getHasCall() {
        return hasCall;
    }

    public Boolean getFromMobile() {
        return isFromMobile;
    }

    public CalendarContactReserv getReserv() {
        return reserv;
    }

    public CalendarContactClient getClient() {
        return client;
    }

    /**
     * Treats a missing or null IsAllowUseActionMenu as false, so callers get a plain boolean. For
     * example, a payload without that key yields false, and only an explicit true yields true.
     */
    public boolean isAllowUseActionMenu() {
        return isAllowUseActionMenu != null && isAllowUseActionMenu;
    }

    /**
     * Client of the contact as the server reports it, with separate name parts and a ready-made
     * DisplayName. It holds both a ClientID (Integer) and an OID (Long) and does not relate the
     * two.
     */
    public static class CalendarContactClient {
        @SerializedName("ClientID")
        private Integer clientId;
        @SerializedName("OID")
        private Long oid;
        @SerializedName("ClientIsEmployee")
        private Boolean clientIsEmployee;
        @SerializedName("PersonType")
        private Integer personType;
        @SerializedName("Name")
        private String name;
        @SerializedName("LastName")
        private String lastName;
        @SerializedName("MiddleName")
        private String middleName;
        @SerializedName("DisplayName")
        private String displayName;

        public Long getOid() {
            return oid;
        }

        public Integer getPersonType() {
            return personType;
        }

        public Integer getClientId() {
            return clientId;
        }

        public Boolean getClientIsEmployee() {
            return clientIsEmployee;
        }

        public String getName() {
            return name;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMiddleName() {
            return middleName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    /**
     * Reserved car for the contact: the car's OID plus brand and model objects read from CarBrand
     * and CarModel.
     */
    public static class CalendarContactReserv {
        @SerializedName("CarOID")
        private Long carOid;
        @SerializedName("CarBrand")
        private CalendarContactReservCarBrand carBrand;
        @SerializedName("CarModel")
        private CalendarContactReservCarModel carModel;

        public Long getCarOid() {
            return carOid;
        }

        public CalendarContactReservCarBrand getCarBrand() {
            return carBrand;
        }

        public CalendarContactReservCarModel getCarModel() {
            return carModel;
        }

        /**
         * Brand name and the value of its Logotip key, taken as given.
         */
        public static class CalendarContactReservCarBrand {
            @SerializedName("Name")
            private String name;
            @SerializedName("Logotip")
            private String logotip;

            public String getName() {
                return name;
            }

            public String getLogotip() {
                return logotip;
            }
        }

        /**
         * Code and name of the reserved car's model.
         */
        public class CalendarContactReservCarModel {
            @SerializedName("Code")
            private String code;
            @SerializedName("Name")
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * Want entry with its OID and a Type object that carries a Code and a Name.
     */
    public static class CalendarContactWant {
        @SerializedName("OID")
        private Long oid;
        @SerializedName("Type")
        private CalendarContactWantType type;

        public Long getOid() {
            return oid;
        }

        public CalendarContactWantType getType() {
            return type;
        }

        public static class CalendarContactWantType {
            @SerializedName("Code")
            private String code;
            @SerializedName("Name")
            private String name;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }
    }

    /**
     * Interest linked to a want through WantOID. It carries brand and model names as plain strings
     * rather than nested objects, plus a closed flag and the responsible employee.
     */
    public static class CalendarContactInterest {
        @SerializedName("OID")
        private Long oid;
        @SerializedName("WantOID")
        private Long wantOid;
        @SerializedName("BrandName")
        private String brandName;
        @SerializedName("ModelName")
        private String modelName;
        @SerializedName("Name")
        private String name;
        @SerializedName("IsClose")
        private Boolean isClose;
        @SerializedName("WantTypeName")
        private String wantTypeName;
        @SerializedName("Employee")
        private CalendarContactInterestEmployee employee;

        public Long getOid() {
            return oid;
        }

        public Long getWantOid() {
            return wantOid;
        }

        /**
         * Boxed like the other flags, so a missing IsClose reaches the caller as null.
         */
        public Boolean getClose() {
            return isClose;
        }

        public String getName() {
            return name;
        }

        public String getWantTypeName() {
            return wantTypeName;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getModelName() {
            return modelName;
        }

        public CalendarContactInterestEmployee getEmployee() {
            return employee;
        }

        /**
         * Employee attached to an interest, with a nested status object.
         */
        public static class CalendarContactInterestEmployee {
            @SerializedName("Name")
            private String name;
            @SerializedName("Status")
            private CalendarContactInterestEmployeeStatus status;
            @SerializedName("IsSystemUser")
            private Boolean isSystemUser;

            public String getName() {
                return name;
            }

            public CalendarContactInterestEmployeeStatus getStatus() {
                return status;
            }

            public Boolean getSystemUser() {
                return isSystemUser;
            }

            /**
             * Status given as a code, a name, a color name and a ColorHEX string; the color values
             * pass through unchanged, with no format check.
             */
            public static class CalendarContactInterestEmployeeStatus {
                @SerializedName("Code")
                private String code;
                @SerializedName("ColorName")
                private String colorName;
                @SerializedName("Name")
                private String name;
                @SerializedName("ColorHEX")
                private String colorHex;

                public String getCode() {
                    return code;
                }

                public String getColorName() {
                    return colorName;
                }

                public String getName() {
                    return name;
                }

                public String getColorHex() {
                    return colorHex;
                }
            }
        }
    }

    /**
     * Purpose of the contact, with its own OID, Code, Name and Color string.
     */
    public static class CalendarContactPurpose {
        @SerializedName("OID")
        private Long oid;
        @SerializedName("Code")
        private String code;
        @SerializedName("Name")
        private String name;
        @SerializedName("Color")
        private String color;

        public Long getOid() {
            return oid;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }
    }

    /**
     * Type of the contact. It has the same shape as the purpose (OID, Name, Code, Color) but is a
     * separate class, so the two cannot be used in place of each other.
     */
    public static class CalendarContactType {
        @SerializedName("OID")
        private Long oid;
        @SerializedName("Name")
        private String name;
        @SerializedName("Code")
        private String code;
        @SerializedName("Color")
        private String color;

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getColor() {
            return color;
        }
    }
}
