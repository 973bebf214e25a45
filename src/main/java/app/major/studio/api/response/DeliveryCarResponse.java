/*
 * Models one car record from a JSON reply as a tree of plain Gson-filled classes with no parsing
 * logic of their own. The top level holds ids, model names, VIN and sale date, plus nested Brand,
 * Client, State, a Tag list and a Contact. Contact in turn nests Type, Purpose, Interest (with its
 * Employee and Status), Want, Performer and Author. Every field is a boxed type or a String, so
 * any key missing from the JSON leaves null and callers must check before unboxing. Date values
 * stay as the raw strings the server sent. imageUrl is the one field without a SerializedName and
 * is the only value that can be changed after parsing.
 */
package app.major.studio.api.response;

import app.major.studio.models.Purpose;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryCarResponse {

    @SerializedName("InstanceID")
    private Integer instanceId;

    @SerializedName("OID")
    private Long oid;

    @SerializedName("TypeID")
    private Integer typeId;

    @SerializedName("Brand")
    private Brand brand;

    @SerializedName("ModelName")
    private String modelName;

    @SerializedName("ModelFamilyName")
    private String modelFamilyName;

    @SerializedName("VIN")
    private String vin;

    @SerializedName("IsUsed")
    private Boolean isUsed;

    @SerializedName("Client")
    private Client client;

    @SerializedName("DateSaleEstimate")
    private String dateSaleEstimate;

    @SerializedName("CarName")
    private String carName;

    @SerializedName("State")
    private State state;

    /**
     * Starts as null, so the list is null rather than empty when the "Tag" key is missing; check
     * it before iterating.
     */
    @SerializedName("Tag")
    private List<Tag> tag = null;

    @SerializedName("Contact")
    private Contact contact;

    /**
     * Has no SerializedName; Gson would only fill it from a JSON key spelled exactly "imageUrl".
     * Otherwise it stays null until setImageUrl is called.
     */
    private String imageUrl = null;

    public String getVin() {
        return vin;
    }

    public Long getOid() {
        return oid;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public Brand getBrand() {
        return brand;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelFamilyName() {
        return modelFamilyName;
    }

    /**
     * Returns the boxed "IsUsed" value, which is null when the key is missing, so `if (getUsed())`
     * would throw in that case.
     */
    public Boolean getUsed() {
        return isUsed;
    }

    /**
     * Returned exactly as sent, with no date parsing or time-zone handling here.
     */
    public String getDateSaleEstimate() {
        return dateSaleEstimate;
    }

    public String getCarName() {
        return carName;
    }

    public State getState() {
        return state;
    }

    public Client getClient() {
        return client;
    }

    public List<Tag> getTag() {
        return tag;
    }

    public Contact getContact() {
        return contact;
    }

    /**
     * This is the only mutator in the class; everything else is fixed once parsing ends.
     */
    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The client linked to the car. Its ids mix Integer (ClientID, PersonType, InstanceID, TypeID)
     * and Long (OID), so they must not be compared across types with equals.
     */
    public static class Client {

        @SerializedName("ClientID")
        private Integer clientId;

        @SerializedName("PersonType")
        private Integer personType;

        @SerializedName("InstanceID")
        private Integer instanceId;

        @SerializedName("OID")
        private Long oid;

        @SerializedName("TypeID")
        private Integer typeId;

        @SerializedName("ClientIsEmployee")
        private Boolean clientIsEmployee;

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

        public Integer getTypeId() {
            return typeId;
        }

        public Integer getInstanceId() {
            return instanceId;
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

        /**
         * DisplayName is a separate server value and is not built from Name, LastName and
         * MiddleName here.
         */
        public String getDisplayName() {
            return displayName;
        }

    }

    /**
     * The brand of the car; the logo URL is stored under the JSON key "urlLogotip".
     */
    public static class Brand {

        @SerializedName("Name")
        private String name;

        @SerializedName("urlLogotip")
        private String urlLogotip;

        public String getName() {
            return name;
        }

        public String getUrlLogotip() {
            return urlLogotip;
        }

    }

    /**
     * The contact event attached to the car. The Boolean flags are null when absent, and the
     * NextDate strings are kept unparsed. Purpose comes from the models package, so its shape is
     * defined there.
     */
    public static class Contact {

        @SerializedName("OID")
        private Long oid;

        @SerializedName("IsFromMobile")
        private Boolean isFromMobile;

        @SerializedName("IsHassCall")
        private Boolean isHasCall;

        @SerializedName("IsTooLate")
        private Boolean isTooLate;

        @SerializedName("IsTD")
        private Boolean isTD;

        @SerializedName("IsEvent")
        private Boolean isEvent;

        /**
         * NextDateFrom, NextDateTo and NextDateDiff are all raw strings; any arithmetic between
         * them must parse them first.
         */
        @SerializedName("NextDateFrom")
        private String nextDateFrom;

        @SerializedName("NextDateTo")
        private String nextDateTo;

        @SerializedName("NextDateDiff")
        private String nextDateDiff;

        @SerializedName("NextContactReason")
        private String nextContactReason;

        @SerializedName("Notes")
        private String notes;

        @SerializedName("Type")
        private Type type;

        @SerializedName("Purpose")
        private Purpose purpose;

        @SerializedName("Interest")
        private Interest interest;

        @SerializedName("Want")
        private Want want;

        @SerializedName("Performer")
        private Performer performer;

        @SerializedName("Author")
        private Author author;

        public Long getOid() {
            return oid;
        }

        public Type getType() {
            return type;
        }

        public String getNotes() {
            return notes;
        }

        public String getNextDateFrom() {
            return nextDateFrom;
        }

        public String getNextDateTo() {
            return nextDateTo;
        }

        public Purpose getPurpose() {
            return purpose;
        }

        public String getNextDateDiff() {
            return nextDateDiff;
        }

        public String getNextContactReason() {
            return nextContactReason;
        }

        public Interest getInterest() {
            return interest;
        }

        public Want getWant() {
            return want;
        }

        public Performer getPerformer() {
            return performer;
        }

        public Author getAuthor() {
            return author;
        }

        /**
         * All five flag getters return boxed Booleans that may be null, so compare with
         * Boolean.TRUE.equals(...) rather than unboxing.
         */
        public Boolean getHasCall() {
            return isHasCall;
        }

        public Boolean getTooLate() {
            return isTooLate;
        }

        public Boolean getTD() {
            return isTD;
        }

        public Boolean getEvent() {
            return isEvent;
        }

        public Boolean getFromMobile() {
            return isFromMobile;
        }

        /**
         * The person who created the contact. Unlike Performer it also carries an OID, and its
         * status is stored as three flat fields rather than a nested Status object.
         */
        public static class Author {

            @SerializedName("OID")
            private Long oid;

            @SerializedName("Name")
            private String name;

            @SerializedName("IsSystemUser")
            private Boolean isSystemUser;

            @SerializedName("StatusCode")
            private String statusCode;

            @SerializedName("StatusName")
            private String statusName;

            @SerializedName("StatusColorHEX")
            private String statusColorHEX;

            public Long getOid() {
                return oid;
            }

            public String getName() {
                return name;
            }

            public String getStatusCode() {
                return statusCode;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getStatusColorHEX() {
                return statusColorHEX;
            }

            public Boolean getSystemUser() {
                return isSystemUser;
            }
        }

        /**
         * The person who carries out the contact. It has the same flat status fields as Author but
         * no OID.
         */
        public static class Performer {

            @SerializedName("IsSystemUser")
            private Boolean isSystemUser;

            @SerializedName("Name")
            private String name;

            @SerializedName("StatusCode")
            private String statusCode;

            @SerializedName("StatusName")
            private String statusName;

            @SerializedName("StatusColorHEX")
            private String statusColorHEX;

            public String getName() {
                return name;
            }

            public String getStatusCode() {
                return statusCode;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getStatusColorHEX() {
                return statusColorHEX;
            }

            public Boolean getSystemUser() {
                return isSystemUser;
            }
        }

        /**
         * Only the id of the linked want is kept.
         */
        public static class Want {

            @SerializedName("OID")
            private Long oid;

            public Long getOid() {
                return oid;
            }

        }

        /**
         * The linked interest, with brand and model names. Its employee status is nested in
         * Employee.Status rather than stored flat.
         */
        public static class Interest {

            @SerializedName("OID")
            private Long oid;

            @SerializedName("Name")
            private String name;

            @SerializedName("BrandName")
            private String brandName;

            @SerializedName("ModelName")
            private String modelName;

            /**
             * Boxed, so a missing "IsClose" key gives null from getClose rather than false.
             */
            @SerializedName("IsClose")
            private Boolean isClose;

            @SerializedName("Employee")
            private Employee employee;

            public Long getOid() {
                return oid;
            }

            public String getName() {
                return name;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getModelName() {
                return modelName;
            }

            public Boolean getClose() {
                return isClose;
            }

            public Employee getEmployee() {
                return employee;
            }

            public static class Employee {

                @SerializedName("Name")
                private String name;

                @SerializedName("Status")
                private Status status;

                @SerializedName("IsSystemUser")
                private Boolean isSystemUser;

                public String getName() {
                    return name;
                }

                public Status getStatus() {
                    return status;
                }

                public Boolean getSystemUser() {
                    return isSystemUser;
                }

                /**
                 * Holds status data in a nested object, unlike the flat StatusCode, StatusName and
                 * StatusColorHEX fields on Author and Performer.
                 */
                public static class Status {

                    @SerializedName("Code")
                    private String code;

                    @SerializedName("Name")
                    private String name;

                    @SerializedName("ColorName")
                    private String colorName;

                    @SerializedName("ColorHEX")
                    private String colorHEX;

                    public String getCode() {
                        return code;
                    }

                    public String getColorName() {
                        return colorName;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getColorHEX() {
                        return colorHEX;
                    }
                }
            }
        }

        /**
         * The contact type. Its Color is a single string, unlike the separate name and hex colour
         * fields in Status.
         */
        public static class Type {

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
    }

    /**
     * The state of the car, as a code, a display name and a colour string.
     */
    public static class State {

        @SerializedName("Code")
        private String code;

        @SerializedName("Name")
        private String name;

        @SerializedName("Color")
        private String color;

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
     * A label with its colour, read from the "RGB" key as a string.
     */
    public static class Tag {

        @SerializedName("Name")
        private String name;

        @SerializedName("RGB")
        private String rgb;

        public String getName() {
            return name;
        }

        public String getRGB() {
            return rgb;
        }

    }
}
