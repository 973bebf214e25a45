/*
 * Holds the reference lists that Gson fills from one JSON object: brands, icons, want types,
 * dropdown options, phone, email and document types, no-send reasons, cityzenships, livestock
 * types and types of appeal. Nested static classes describe the entries of each list. WantType
 * adds a second level of lists: businesses, purpose groups, contact type groups, close reasons,
 * statuses and fields, and each Field can carry its own ListAnswer options. Gson sets the fields
 * by reflection and there are no setters, so after parsing the getters only read back what the
 * JSON held, or null for a missing key.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Dictionaries {

    @SerializedName("brands")
    private List<Brand> brands = null;
    @SerializedName("icons")
    private List<Icon> icons = null;
    @SerializedName("wantTypes")
    private List<WantType> wantTypes = null;
    /**
     * The JSON key taskParamListAnswer feeds dropdownOptions, so searching for the getter name
     * will not find the key in a payload.
     */
    @SerializedName("taskParamListAnswer")
    private List<DropdownOption> dropdownOptions = null;
    @SerializedName("phoneTypes")
    private List<PhoneType> phoneTypes = null;
    @SerializedName("emailTypes")
    private List<EmailType> emailTypes = null;
    /**
     * The key clientInfoIsNoSendSMSReasons maps to noSendReasons; the names differ on purpose of
     * the annotation, not by accident of Gson.
     */
    @SerializedName("clientInfoIsNoSendSMSReasons")
    private List<NoSendReason> noSendReasons = null;
    /**
     * These fields have no explicit null initializer, but object fields start null anyway, so they
     * behave like the lists above when their key is missing.
     */
    @SerializedName("personDocTypes")
    private List<ClientIDDocType> clientIDDocTypes;
    /**
     * The key is spelled cityzenship and must stay that way to match the payload; the Java type
     * and field names carry the same spelling.
     */
    @SerializedName("cityzenship")
    private List<Cityzenship> cityzenships;
    @SerializedName("liveStockType")
    private List<LiveStockType> liveStockType;
    @SerializedName("typeOfAppeal")
    private List<TypeOfAppeal> typeOfAppeal;
    /**
     * Each getter returns the list Gson built, not a copy, so a caller that adds or removes
     * entries changes the list every other holder of this Dictionaries sees; the result may be
     * null.
     */
    public List<Brand> getBrands() {
        return brands;
    }
    public List<Icon> getIcons() {
        return icons;
    }
    public List<WantType> getWantTypes() {
        return wantTypes;
    }
    public List<DropdownOption> getDropdownOptions() {
        return dropdownOptions;
    }
    public List<PhoneType> getPhoneTypes() {
        return phoneTypes;
    }
    public List<EmailType> getEmailTypes() {
        return emailTypes;
    }
    public List<NoSendReason> getNoSendReasons() {
        return noSendReasons;
    }
    public List<ClientIDDocType> getClientIDDocTypes() {
        return clientIDDocTypes;
    }
    public List<Cityzenship> getCityzenships() {
        return cityzenships;
    }
    public List<LiveStockType> getLiveStockType() {
        return liveStockType;
    }
    public List<TypeOfAppeal> getTypeOfAppeal() {
        return typeOfAppeal;
    }


    /**
     * One entry of the brands list, identified by oid and code, with display name, logo URL and
     * three flags.
     */
    public static class Brand {

        @SerializedName("code")
        private String code;
        @SerializedName("name")
        private String name;
        @SerializedName("oid")
        private Long oid;
        @SerializedName("urlLogotip")
        private String urlLogotip;
        /**
         * The flags are boxed Boolean, so a key missing from the JSON stays null instead of
         * becoming false.
         */
        @SerializedName("isMoto")
        private Boolean isMoto;
        @SerializedName("isInternal")
        private Boolean isInternal;
        @SerializedName("isActive")
        private Boolean isActive;

        public String getName() {
            return name;
        }
        public String getCode() {
            return code;
        }
        public Long getOid() {
            return oid;
        }
        public String getUrlLogotip(){
            return urlLogotip;
        }
        /**
         * Only this flag collapses null to false: null or missing gives false, true gives true, so
         * it can be used directly in a condition. getInternal and getActive return the raw
         * Boolean, and unboxing a null one throws NullPointerException.
         */
        public boolean isMoto() {
            return isMoto != null && isMoto;
        }
        public Boolean getInternal() {
            return isInternal;
        }
        public Boolean getActive() {
            return isActive;
        }
    }

    /**
     * One entry of the icons list: an oid, a code and an icon name, all stored as received.
     */
    public static class Icon {

        @SerializedName("code")
        private String code;
        @SerializedName("oid")
        private Long oid;
        @SerializedName("iconName")
        private String iconName;

        public String getIconName() {
            return iconName;
        }

        public String getCode() {
            return code;
        }

        public Long getOid() {
            return oid;
        }
    }

    /**
     * One want type together with every list grouped under it. Each nested list is read from its
     * own JSON key and is null when that key is absent.
     */
    public static class WantType {

        @SerializedName("code")
        private String code;
        @SerializedName("name")
        private String name;
        @SerializedName("oid")
        private Long oid;
        @SerializedName("business")
        private List<Business> business = null;
        /**
         * The JSON key purpose holds groups. Each group then holds its items under its own key
         * purposes; see ContactGoalTypesGroup.
         */
        @SerializedName("purpose")
        private List<ContactGoalTypesGroup> contactGoalTypesGroups = null;
        /**
         * The JSON key contactType holds groups whose items sit under types; see
         * ContactTypesGroup.
         */
        @SerializedName("contactType")
        private List<ContactTypesGroup> contactTypesGroup = null;
        @SerializedName("closeReasons")
        private List<CloseReason> closeReasons = null;
        @SerializedName("statuses")
        private List<Status> statuses = null;
        @SerializedName("fields")
        private List<Field> fields = null;

        public String getCode() {
            return code;
        }
        public String getName() {
            return name;
        }
        public Long getOid() {
            return oid;
        }
        public List<Business> getBusiness() {
            return business;
        }
        public List<ContactGoalTypesGroup> getContactGoalTypesGroups() {
            return contactGoalTypesGroups;
        }
        public List<ContactTypesGroup> getContactTypesGroup() {
            return contactTypesGroup;
        }
        public List<CloseReason> getCloseReasons() {
            return closeReasons;
        }
        public List<Status> getStatuses() {
            return statuses;
        }
        public List<Field> getFields() {
            return fields;
        }

        /**
         * A business entry under a want type; internetName is a separate string from name and the
         * two are stored independently.
         */
        public static class Business {

            @SerializedName("code")
            private String code;
            @SerializedName("name")
            private String name;
            @SerializedName("oid")
            private Long oid;
            @SerializedName("internetName")
            private String internetName;
            @SerializedName("isActive")
            private Boolean isActive;

            public Long getOid() {
                return oid;
            }
            public String getName() {
                return name;
            }
            public String getCode() {
                return code;
            }
            public Boolean getActive() {
                return isActive;
            }
            public String getInternetName(){
                return internetName;
            }
        }


        /**
         * The group code and other group-level data come from ContactTypeGroupItem; this subclass
         * adds only its list of purposes and a hash based on that code.
         */
        public static class ContactGoalTypesGroup extends ContactTypeGroupItem {

            @SerializedName("purposes")
            private List<ContactGoalType> contactGoalTypes = null;

            public List<ContactGoalType> getContactGoalTypes() {
                return contactGoalTypes;
            }

            @Override
            public int hashCode() {
                // The hash is the hash of the inherited group code, so two groups with the same
                // code hash alike whatever purposes they hold. The code must be non-null or this
                // call throws NullPointerException.
                return super.getCode().hashCode();
            }

            /**
             * One purpose inside a group, with its oid, code, name, icon code and group colour as
             * strings from the JSON.
             */
            public static class ContactGoalType extends ContactTypeItem {

                @SerializedName("oid")
                private Long oid;
                @SerializedName("purposeCode")
                private String purposeCode;
                @SerializedName("purposeName")
                private String purposeName;
                @SerializedName("iconCode")
                private String iconCode;
                @SerializedName("groupColor")
                private String groupColor;

                public Long getOid() {
                    return oid;
                }

                public String getPurposeCode() {
                    return purposeCode;
                }

                public String getPurposeName() {
                    return purposeName;
                }

                public String getIconCode() {
                    return iconCode;
                }

                public String getGroupColor() {
                    return groupColor;
                }

                @Override
                public int hashCode() {
                    // The hash is Long.hashCode of oid, which XORs the high and low 32 bits: oid 5
                    // hashes to 5, and oid 4294967297 (2^32 + 1) hashes to 1 ^ 1 = 0. A purpose
                    // whose oid is null throws NullPointerException here.
                    return oid.hashCode();
                }
            }
        }


        /**
         * Same shape as ContactGoalTypesGroup, but its items are ContactType entries read from the
         * key types.
         */
        public static class ContactTypesGroup extends ContactTypeGroupItem {

            @SerializedName("types")
            private List<ContactType> contactTypes = null;


            public List<ContactType> getContactTypes() {
                return contactTypes;
            }

            @Override
            public int hashCode() {
                // Hash by group code, with the same non-null requirement as the purpose groups.
                return super.getCode().hashCode();
            }

            /**
             * One contact type inside a group, with name and altName kept apart and an icon given
             * as a nested object.
             */
            public static class ContactType extends ContactTypeItem {

                @SerializedName("oid")
                private Long oid;
                @SerializedName("code")
                private String code;
                @SerializedName("name")
                private String name;
                @SerializedName("altName")
                private String altName;
                /**
                 * Unlike iconCode on ContactGoalType, icon is a nested object with its own code
                 * and oid rather than a single string.
                 */
                @SerializedName("icon")
                private TypeIcon icon;
                @SerializedName("groupColor")
                private String groupColor;

                public Long getOid() {
                    return oid;
                }

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                public String getAltName() {
                    return altName;
                }

                public TypeIcon getIcon() {
                    return icon;
                }

                public String getGroupColor() {
                    return groupColor;
                }

                @Override
                public int hashCode() {
                    // Hash by oid through Long.hashCode, as for ContactGoalType; a null oid throws
                    // NullPointerException.
                    return oid.hashCode();
                }

                /**
                 * Nested icon reference of a contact type: a code and an oid only.
                 */
                public static class TypeIcon {
                    @SerializedName("code")
                    private String code;
                    @SerializedName("oid")
                    private Long oid;

                    public String getCode() {
                        return code;
                    }

                    public Long getOid() {
                        return oid;
                    }
                }
            }
        }


        /**
         * A reason for closing under a want type, with a display colour string and a boxed
         * isActive flag that is null when absent.
         */
        public static class CloseReason {

            @SerializedName("code")
            private String code;
            @SerializedName("name")
            private String name;
            @SerializedName("oid")
            private Long oid;
            @SerializedName("color")
            private String color;
            @SerializedName("isActive")
            private Boolean isActive;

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
            public Boolean getActive() {
                return isActive;
            }
        }


        /**
         * A status under a want type: the same code, name, oid and colour as CloseReason, but
         * without an active flag.
         */
        public static class Status {

            @SerializedName("code")
            private String code;
            @SerializedName("name")
            private String name;
            @SerializedName("oid")
            private Long oid;
            @SerializedName("color")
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


        /**
         * Describes one field attached to a want type: its identity, a type string, active and
         * required flags, an optional list-answer URL and inline ListAnswer options.
         */
        public static class Field {

            @SerializedName("code")
            private String code;
            @SerializedName("oid")
            private Long oid;
            @SerializedName("name")
            private String name;
            /**
             * sortOrder is a boxed Integer that this class only stores. The fields list keeps the
             * JSON array order, so any ordering by sortOrder has to happen after parsing.
             */
            @SerializedName("sortOrder")
            private Integer sortOrder;
            @SerializedName("type")
            private String type;
            /**
             * Both flags are boxed Boolean; unboxing a missing one throws NullPointerException.
             */
            @SerializedName("isActive")
            private Boolean isActive;
            @SerializedName("isRequired")
            private Boolean isRequired;
            @SerializedName("listAnswerUrl")
            private String listAnswerUrl;
            @SerializedName("listAnswer")
            private List<ListAnswer> listAnswer = null;

            public String getCode() {
                return code;
            }

            public Long getOid() {
                return oid;
            }

            public String getName() {
                return name;
            }

            public Integer getSortOrder() {
                return sortOrder;
            }

            public String getType() {
                return type;
            }

            public Boolean getActive() {
                return isActive;
            }

            public Boolean getRequired() {
                return isRequired;
            }

            public String getListAnswerUrl() {
                return listAnswerUrl;
            }

            public List<ListAnswer> getListAnswer() {
                return listAnswer;
            }

            /**
             * One inline answer option of a Field: an oid, a name and its own boxed sortOrder,
             * stored as received.
             */
            public static class ListAnswer {

                @SerializedName("oid")
                private Long oid;
                @SerializedName("name")
                private String name;
                @SerializedName("sortOrder")
                private Integer sortOrder;

                public Long getOid() {
                    return oid;
                }

                public String getName() {
                    return name;
                }

                public Integer getSortOrder() {
                    return sortOrder;
                }
            }
        }
    }


    /**
     * One entry of the list under taskParamListAnswer. It carries its own id, code and name
     * alongside the paramOID, paramCode and paramName values.
     */
    public static class DropdownOption {

        @SerializedName("id")
        private Long id;
        @SerializedName("code")
        private String code;
        @SerializedName("name")
        private String name;
        /**
         * The JSON key is paramOID in capitals, while the field and getter use paramOid.
         */
        @SerializedName("paramOID")
        private Long paramOid;
        @SerializedName("paramCode")
        private String paramCode;
        @SerializedName("paramName")
        private String paramName;

        public Long getParamOid() {
            return paramOid;
        }

        public String getParamCode() {
            return paramCode;
        }

        public String getParamName() {
            return paramName;
        }

        public Long getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }


    /**
     * One type of appeal with oid, code, name and the flag isConcreateAppeal.
     */
    public static class TypeOfAppeal {
        @SerializedName("oid")
        private Long oid;
        @SerializedName("code")
        private String code;
        @SerializedName("name")
        private String name;
        @SerializedName("isConcreateAppeal")
        private Boolean isConcreateAppeal;

        public Long getOid() {
            return oid;
        }
        public String getCode() {
            return code;
        }
        public String getName() {
            return name;
        }
        /**
         * Despite the is prefix this returns a boxed Boolean that is null when the key is absent,
         * so writing if (x.isConcreateAppeal()) can throw NullPointerException.
         */
        public Boolean isConcreateAppeal() {
        return isConcreateAppeal;
        }
    }


    /**
     * One livestock type: an oid, a code and a name, all stored as received.
     */
    public static class LiveStockType {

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

}
