/*
 * Models a car-details JSON payload for Gson and lets the same object tree be passed between
 * Android components as a Parcelable. Gson fills the private fields by their @SerializedName keys:
 * nested JSON objects become instances of the static nested classes, and arrays become lists. The
 * top-level class exposes only getters. Every class writes its fields in a fixed sequence in
 * writeToParcel and reads them back in that same sequence in its Parcel constructor, which its
 * CREATOR calls, so those two methods must always be edited together. TTX also acts as a
 * CarDetailsItem row and carries two mutable display flags that do not come from the parcel.
 */
package app.major.studio.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.major.studio.models.CarDetailsItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Gson builds this object through the public no-arg constructor and assigns fields reflectively,
 * while Android rebuilds it through CREATOR and the protected Parcel constructor. A field whose
 * JSON key is absent stays null, so any boxed getter below can return null. The four status-flag
 * getters are the exception.
 */
public class CarDetailsResponse implements Parcelable {
    /**
     * Stored as a boxed Long so a missing key stays null. writeValue records a type tag before the
     * value, which lets null round-trip through the parcel as well.
     */
    @SerializedName("OID")
    private Long oid;
    @SerializedName("Salon")
    private String salon;
    @SerializedName("Name")
    private String name;
    @SerializedName("Brand")
    private CarBrand brand;           //  "Brand": { ... }
    @SerializedName("Model")
    private CarModel model;           //  "Model": { ... }
    @SerializedName("CarState")
    private CarState carState;        //  "CarState": { ... }
    @SerializedName("Integration")
    private CarIntegration integration;     // "Integration": { ... }
    /**
     * The null initializer matches the default. If "TTX" is absent the list stays null, and after
     * parceling createTypedArrayList gives null back for a null list rather than an empty one.
     */
    @SerializedName("TTX")
    private ArrayList<TTX> ttx = null;         // "TTX": [...]
    @SerializedName("Modification")
    private CarModification modification;   // "Modification": {...}
    @SerializedName("Restyling")
    private CarRestyling restyling;         // "Restyling": { ... }
    @SerializedName("Color")
    private CarColor color;                 // "Color": { ... }
    @SerializedName("Vin")
    private String vin;
    @SerializedName("Doc")
    private CarDoc doc;                     // "Doc":{ ... }
    @SerializedName("Client")
    private CarClient client;               // "Client": { ... }
    @SerializedName("Run")
    private Integer run;
    @SerializedName("URL")
    private String url;
    /**
     * Read through isUsed(), which turns a missing value into false. The field itself keeps null,
     * and that null is what gets parceled.
     */
    @SerializedName("IsUsed")
    private Boolean IsUsed;
    /**
     * Kept as the raw string from the payload. Nothing here parses or validates it as a date.
     */
    @SerializedName("DateSaleEstimate")
    private String DateSaleEstimate;
    /**
     * Parceled with the untyped writeList, so each element carries its class name. When this list
     * is null, the Parcel constructor rebuilds it as an empty ArrayList instead of null.
     */
    @SerializedName("InterestsIsFavorite")
    private List<CarInterestsIsFavorite> interestsIsFavorite = null;
    /**
     * Null when the payload omits the price. No relation to basePrice or minPrice is checked
     * anywhere in this class.
     */
    @SerializedName("TotalSalePrice")
    private Double totalSalePrice;

    /**
     * The three status flags are boxed, so the field can tell an absent key apart from false.
     * Their getters collapse both cases to false.
     */
    @SerializedName("IsSold")
    private Boolean isSold;
    @SerializedName("IsInWork")
    private Boolean isInWork;
    @SerializedName("IsReserve")
    private Boolean isReserve;
    /**
     * Integer, so a missing year reads back as null rather than 0.
     */
    @SerializedName("OutPutYear")
    private Integer outPutYear;
    @SerializedName("OwnerCnt")
    private Integer ownerCnt;
    /**
     * ReserveFrom and ReserveTo are stored as given. No ordering between them or date format is
     * enforced here.
     */
    @SerializedName("ReserveFrom")
    private String reserveFrom;
    @SerializedName("ReserveTo")
    private String reserveTo;

    /**
     * Handled like interestsIsFavorite. It uses untyped writeList/readList, and a null list
     * becomes empty after a parcel round trip.
     */
    @SerializedName("Tag")
    private List<CarTag> tag = null;
    /**
     * BasePrice and MinPrice are independent boxed Doubles; either may be null.
     */
    @SerializedName("BasePrice")
    private Double basePrice;
    @SerializedName("MinPrice")
    private Double minPrice;


    /**
     * Gson uses this constructor when it is present, so the list initializers above run before
     * Gson overwrites any field found in the JSON.
     */
    public CarDetailsResponse() {
    }

    public Integer getRun() {
        return run;
    }

    public Integer getOutPutYear() {
        return outPutYear;
    }

    public Integer getOwnerCnt() {
        return ownerCnt;
    }

    public String getReserveFrom() {
        return reserveFrom;
    }

    public String getReserveTo() {
        return reserveTo;
    }

    public String getDateSaleEstimate() {
        return DateSaleEstimate;
    }

    /**
     * Returns a boxed Boolean that is never null. A null or FALSE field gives false and only TRUE
     * gives true; for example, a payload without "IsSold" yields false.
     */
    public Boolean istSold() {
        return isSold != null && isSold;
    }

    /**
     * Same null-to-false rule as istSold. The && short-circuits, so the auto-unboxing never runs
     * on null.
     */
    public Boolean isInWork() {
        return isInWork != null && isInWork;
    }

    /**
     * Unlike istSold this returns a primitive boolean. An absent "IsUsed" key still reads as
     * false.
     */
    public boolean isUsed() {
        return IsUsed != null && IsUsed;
    }

    /**
     * Null-to-false, like the other status flags.
     */
    public boolean isReserve() {
        return isReserve != null && isReserve;
    }

    public Double getTotalSalePrice() {
        return totalSalePrice;
    }

    public Long getOid() {
        return oid;
    }

    public String getSalon() {
        return salon;
    }

    public String getName() {
        return name;
    }

    public CarBrand getBrand() {
        return brand;
    }

    public CarModel getModel() {
        return model;
    }

    public CarState getCarState() {
        return carState;
    }

    public CarIntegration getIntegration() {
        return integration;
    }

    /**
     * Returns the field itself, not a copy, so changes a caller makes to the list show up in this
     * object and in anything later written to a parcel.
     */
    public ArrayList<TTX> getTtx() {
        return ttx;
    }

    public CarModification getModification() {
        return modification;
    }

    public CarRestyling getRestyling() {
        return restyling;
    }

    public CarColor getColor() {
        return color;
    }

    public String getVin() {
        return vin;
    }

    public CarDoc getDoc() {
        return doc;
    }

    public CarClient getClient() {
        return client;
    }

    public String getUrl() {
        return url;
    }

    /**
     * May be null straight after Gson parsing, but is never null after the object has been rebuilt
     * from a parcel.
     */
    public List<CarInterestsIsFavorite> getInterestsIsFavorite() {
        return interestsIsFavorite;
    }

    /**
     * Same null-versus-empty behaviour as getInterestsIsFavorite.
     */
    public List<CarTag> getTag() {
        return tag;
    }

    public Double getBasePrice() {
        return basePrice;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.oid);
        dest.writeString(this.salon);
        dest.writeString(this.name);
        // writeParcelable writes a null marker for a null object, so an absent nested object comes
        // back as null. For a non-null object it writes the class name and then calls that class's
        // own writeToParcel.
        dest.writeParcelable(this.brand, flags);
        dest.writeParcelable(this.model, flags);
        dest.writeParcelable(this.carState, flags);
        dest.writeParcelable(this.integration, flags);
        // writeTypedList writes the element count and then each element without its class name.
        // That is why the read side has to pass TTX.CREATOR explicitly. A null list is written as
        // count -1.
        dest.writeTypedList(this.ttx);
        dest.writeParcelable(this.modification, flags);
        dest.writeParcelable(this.restyling, flags);
        dest.writeParcelable(this.color, flags);
        dest.writeString(this.vin);
        dest.writeParcelable(this.doc, flags);
        dest.writeParcelable(this.client, flags);
        dest.writeString(this.url);
        // writeList passes each element to writeValue, which records the element's class name so
        // readList can rebuild it with the supplied class loader.
        dest.writeList(this.interestsIsFavorite);
        dest.writeList(this.tag);
        // The boxed numbers and flags below all go through writeValue, so a null is preserved
        // instead of being forced to 0 or false.
        dest.writeValue(this.basePrice);
        dest.writeValue(this.minPrice);
        dest.writeValue(this.run);
        dest.writeValue(this.outPutYear);
        dest.writeValue(this.ownerCnt);
        dest.writeValue(this.totalSalePrice);
        dest.writeString(this.reserveFrom);
        dest.writeString(this.reserveTo);
        dest.writeString(this.DateSaleEstimate);
        dest.writeValue(this.isSold);
        dest.writeValue(this.IsUsed);
        dest.writeValue(this.isInWork);
        // isReserve is written after the other status flags. It is read back last.
        dest.writeValue(this.isReserve);
    }


    /**
     * Called only through CREATOR. It consumes values in the same sequence writeToParcel produced
     * them.
     */
    protected CarDetailsResponse(Parcel in) {
        // The cast holds because writeValue tagged the slot as a Long. A written null comes back
        // as null and the cast passes it through.
        this.oid = (Long) in.readValue(Long.class.getClassLoader());
        this.salon = in.readString();
        this.name = in.readString();
        // The class loader lets readParcelable resolve the class name stored in the parcel and
        // find that class's CREATOR.
        this.brand = in.readParcelable(CarBrand.class.getClassLoader());
        this.model = in.readParcelable(CarModel.class.getClassLoader());
        this.carState = in.readParcelable(CarState.class.getClassLoader());
        this.integration = in.readParcelable(CarIntegration.class.getClassLoader());
        // Gets back null when writeTypedList recorded -1, and otherwise a new ArrayList built
        // element by element with TTX.CREATOR.
        this.ttx = in.createTypedArrayList(TTX.CREATOR);
        this.modification = in.readParcelable(CarModification.class.getClassLoader());
        this.restyling = in.readParcelable(CarRestyling.class.getClassLoader());
        this.color = in.readParcelable(CarColor.class.getClassLoader());
        this.vin = in.readString();
        this.doc = in.readParcelable(CarDoc.class.getClassLoader());
        this.client = in.readParcelable(CarClient.class.getClassLoader());
        this.url = in.readString();
        // readList fills an existing list instead of returning one, so the list is created first.
        // When -1 was written it adds nothing, which is why a null source list ends up empty here.
        this.interestsIsFavorite = new ArrayList<CarInterestsIsFavorite>();
        in.readList(this.interestsIsFavorite, CarInterestsIsFavorite.class.getClassLoader());
        this.tag = new ArrayList<CarTag>();
        in.readList(this.tag, CarTag.class.getClassLoader());
        // Must stay in step with the writeValue order: basePrice, minPrice, run, outPutYear,
        // ownerCnt, totalSalePrice.
        this.basePrice = (Double) in.readValue(Double.class.getClassLoader());
        this.minPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.run = (Integer) in.readValue(Integer.class.getClassLoader());
        this.outPutYear = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ownerCnt = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalSalePrice = (Double) in.readValue(Double.class.getClassLoader());
        this.reserveFrom = in.readString();
        this.reserveTo = in.readString();
        this.DateSaleEstimate = in.readString();
        // The status flags are read in the order isSold, IsUsed, isInWork, matching the writes,
        // before the final isReserve slot.
        this.isSold = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.IsUsed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isInWork = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isReserve = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when unparceling; without it readParcelable and
     * createTypedArrayList cannot rebuild the class. newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<CarDetailsResponse> CREATOR = new Parcelable.Creator<CarDetailsResponse>() {
        @Override
        public CarDetailsResponse createFromParcel(Parcel source) {
            return new CarDetailsResponse(source);
        }

        @Override
        public CarDetailsResponse[] newArray(int size) {
            return new CarDetailsResponse[size];
        }
    };



    /**
     * Nested under "Brand". It is parceled as oid, name and urlImage in that order.
     */
    public static class CarBrand implements Parcelable {
        @SerializedName("OID")
        private Long oid;
        @SerializedName("Name")
        private String name;
        @SerializedName("UrlImage")
        private String urlImage;

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        /**
         * The image address is returned exactly as received; no URL checks are made.
         */
        public String getUrlImage() {
            return urlImage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // oid goes through writeValue so null survives, and the two strings through
            // writeString, which also accepts null.
            dest.writeValue(this.oid);
            dest.writeString(this.name);
            dest.writeString(this.urlImage);
        }

        public CarBrand() {
        }

        protected CarBrand(Parcel in) {
            this.oid = (Long) in.readValue(Long.class.getClassLoader());
            this.name = in.readString();
            this.urlImage = in.readString();
        }

        public static final Parcelable.Creator<CarBrand> CREATOR = new Parcelable.Creator<CarBrand>() {
            @Override
            public CarBrand createFromParcel(Parcel source) {
                return new CarBrand(source);
            }

            @Override
            public CarBrand[] newArray(int size) {
                return new CarBrand[size];
            }
        };
    }

    /**
     * Nested under "Model". It parcels oid and then name, and its Parcel constructor reads them
     * back in that sequence.
     */
    public static class CarModel implements Parcelable {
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


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.oid);
            dest.writeString(this.name);
        }

        public CarModel() {
        }

        protected CarModel(Parcel in) {
            this.oid = (Long) in.readValue(Long.class.getClassLoader());
            this.name = in.readString();
        }

        public static final Parcelable.Creator<CarModel> CREATOR = new Parcelable.Creator<CarModel>() {
            @Override
            public CarModel createFromParcel(Parcel source) {
                return new CarModel(source);
            }

            @Override
            public CarModel[] newArray(int size) {
                return new CarModel[size];
            }
        };
    }

    /**
     * Nested under "CarState". Its writeToParcel and Parcel constructor both use the sequence
     * status, oid, code.
     */
    public static class CarState implements Parcelable {
        @SerializedName("Color")
        private String color;
        @SerializedName("Status")
        private String status;
        @SerializedName("OID")
        private Long oid;
        @SerializedName("Code")
        private String code;

        public String getColor() {
            return color;
        }

        public String getStatus() {
            return status;
        }

        public Long getOid() {
            return oid;
        }

        public String getCode() {
            return code;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Unlike most classes here, which write oid first, this one starts with status. Any
            // read added to the constructor has to match this position.
            dest.writeString(this.status);
            dest.writeValue(this.oid);
            dest.writeString(this.code);
        }

        public CarState() {
        }

        protected CarState(Parcel in) {
            this.status = in.readString();
            this.oid = (Long) in.readValue(Long.class.getClassLoader());
            this.code = in.readString();
        }

        public static final Parcelable.Creator<CarState> CREATOR = new Parcelable.Creator<CarState>() {
            @Override
            public CarState createFromParcel(Parcel source) {
                return new CarState(source);
            }

            @Override
            public CarState[] newArray(int size) {
                return new CarState[size];
            }
        };
    }

    /**
     * Nested under "Integration". A name string plus three nested parcelables: body, engine and
     * transmission.
     */
    public static class CarIntegration implements Parcelable {
        @SerializedName("FullName")
        private String fullName;
        @SerializedName("CarBody")
        private CarBody carBody;
        @SerializedName("Engine")
        private CarEngine engine;
        @SerializedName("Transmission")
        private CarTransmission transmission;

        public String getFullName() {
            return fullName;
        }

        public CarBody getCarBody() {
            return carBody;
        }

        public CarEngine getEngine() {
            return engine;
        }

        public CarTransmission getTransmission() {
            return transmission;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The string comes first, then the three nested objects in body, engine, transmission
            // order. Each may be null and is then restored as null.
            dest.writeString(this.fullName);
            dest.writeParcelable(this.carBody, flags);
            dest.writeParcelable(this.engine, flags);
            dest.writeParcelable(this.transmission, flags);
        }

        public CarIntegration() {
        }

        protected CarIntegration(Parcel in) {
            this.fullName = in.readString();
            // Each nested read passes its own class's loader so the stored class name can be
            // resolved.
            this.carBody = in.readParcelable(CarBody.class.getClassLoader());
            this.engine = in.readParcelable(CarEngine.class.getClassLoader());
            this.transmission = in.readParcelable(CarTransmission.class.getClassLoader());
        }

        public static final Parcelable.Creator<CarIntegration> CREATOR = new Parcelable.Creator<CarIntegration>() {
            @Override
            public CarIntegration createFromParcel(Parcel source) {
                return new CarIntegration(source);
            }

            @Override
            public CarIntegration[] newArray(int size) {
                return new CarIntegration[size];
            }
        };

        /**
         * Nested under "CarBody". It holds the door count and a further nested type object,
         * written in that order.
         */
        public static class CarBody implements Parcelable {
            @SerializedName("Doors")
            private Long doors;
            @SerializedName("Type")
            private CarBodyType type;

            /**
             * Boxed Long, so a payload without "Doors" reads as null rather than 0.
             */
            public Long getDoors() {
                return doors;
            }

            public CarBodyType getType() {
                return type;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeValue(this.doors);
                // The type is parceled recursively; when it is null, readParcelable returns null
                // on the way back.
                dest.writeParcelable(this.type, flags);
            }

            public CarBody() {
            }

            protected CarBody(Parcel in) {
                this.doors = (Long) in.readValue(Long.class.getClassLoader());
                this.type = in.readParcelable(CarBodyType.class.getClassLoader());
            }

            public static final Parcelable.Creator<CarBody> CREATOR = new Parcelable.Creator<CarBody>() {
                @Override
                public CarBody createFromParcel(Parcel source) {
                    return new CarBody(source);
                }

                @Override
                public CarBody[] newArray(int size) {
                    return new CarBody[size];
                }
            };

            /**
             * Innermost level of the body branch. It holds an oid and name pair, parceled in that
             * order.
             */
            public static class CarBodyType implements Parcelable {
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

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeValue(this.oid);
                    dest.writeString(this.name);
                }

                public CarBodyType() {
                }

                protected CarBodyType(Parcel in) {
                    this.oid = (Long) in.readValue(Long.class.getClassLoader());
                    this.name = in.readString();
                }

                public static final Parcelable.Creator<CarBodyType> CREATOR = new Parcelable.Creator<CarBodyType>() {
                    @Override
                    public CarBodyType createFromParcel(Parcel source) {
                        return new CarBodyType(source);
                    }

                    @Override
                    public CarBodyType[] newArray(int size) {
                        return new CarBodyType[size];
                    }
                };
            }
        }

        /**
         * Nested under "Engine". Two boxed Doubles followed by a nested type object.
         */
        public static class CarEngine implements Parcelable {
            @SerializedName("VolumeLiters")
            private Double volumeLiters;
            @SerializedName("MaxPowerHourse")
            private Double maxPowerHourse;
            @SerializedName("Type")
            private CarEngineType type;

            public Double getVolumeLiters() {
                return volumeLiters;
            }

            public Double getMaxPowerHourse() {
                return maxPowerHourse;
            }

            public CarEngineType getType() {
                return type;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Both Doubles use writeValue, so a missing value stays null instead of turning
                // into 0.0.
                dest.writeValue(this.volumeLiters);
                dest.writeValue(this.maxPowerHourse);
                dest.writeParcelable(this.type, flags);
            }

            public CarEngine() {
            }

            protected CarEngine(Parcel in) {
                this.volumeLiters = (Double) in.readValue(Double.class.getClassLoader());
                this.maxPowerHourse = (Double) in.readValue(Double.class.getClassLoader());
                this.type = in.readParcelable(CarEngineType.class.getClassLoader());
            }

            public static final Parcelable.Creator<CarEngine> CREATOR = new Parcelable.Creator<CarEngine>() {
                @Override
                public CarEngine createFromParcel(Parcel source) {
                    return new CarEngine(source);
                }

                @Override
                public CarEngine[] newArray(int size) {
                    return new CarEngine[size];
                }
            };

            /**
             * Engine type: oid, code and name, parceled and read back in that order.
             */
            public static class CarEngineType implements Parcelable {
                @SerializedName("OID")
                private Long oid;
                @SerializedName("Code")
                private String code;
                @SerializedName("Name")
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

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeValue(this.oid);
                    dest.writeString(this.code);
                    dest.writeString(this.name);
                }

                public CarEngineType() {
                }

                protected CarEngineType(Parcel in) {
                    this.oid = (Long) in.readValue(Long.class.getClassLoader());
                    this.code = in.readString();
                    this.name = in.readString();
                }

                public static final Parcelable.Creator<CarEngineType> CREATOR = new Parcelable.Creator<CarEngineType>() {
                    @Override
                    public CarEngineType createFromParcel(Parcel source) {
                        return new CarEngineType(source);
                    }

                    @Override
                    public CarEngineType[] newArray(int size) {
                        return new CarEngineType[size];
                    }
                };
            }
        }

        /**
         * Nested under "Transmission". Strings come first and the boxed gear count last, so its
         * parcel layout is the reverse of the classes that lead with oid.
         */
        public static class CarTransmission implements Parcelable {
            @SerializedName("Code")
            private String code;
            @SerializedName("ShortName")
            private String shortName;
            @SerializedName("GearCount")
            private Long gearCount;

            public String getCode() {
                return code;
            }

            public String getShortName() {
                return shortName;
            }

            /**
             * Boxed Long; null when the payload omits "GearCount".
             */
            public Long getGearCount() {
                return gearCount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.code);
                dest.writeString(this.shortName);
                dest.writeValue(this.gearCount);
            }

            public CarTransmission() {
            }

            protected CarTransmission(Parcel in) {
                this.code = in.readString();
                this.shortName = in.readString();
                this.gearCount = (Long) in.readValue(Long.class.getClassLoader());
            }

            public static final Parcelable.Creator<CarTransmission> CREATOR = new Parcelable.Creator<CarTransmission>() {
                @Override
                public CarTransmission createFromParcel(Parcel source) {
                    return new CarTransmission(source);
                }

                @Override
                public CarTransmission[] newArray(int size) {
                    return new CarTransmission[size];
                }
            };
        }
    }

    /**
     * One titled group of name/value rows. As a CarDetailsItem it reports its kind through
     * getType, and its title and items are all that the parcel and equality logic depend on.
     */
    public static class TTX implements Parcelable, CarDetailsItem {
        @SerializedName("Title")
        private String title;
        @SerializedName("Items")
        private ArrayList<TTXItem> items = null;         //   "Items": [ ... ]

        private boolean isExpanded = true;
        private boolean isRotate = false;

        public TTX() {
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        /**
         * Changes only local state; this object has no listener or notification of its own.
         */
        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }

        public boolean isRotate() {
            return isRotate;
        }

        public void setRotate(boolean rotate) {
            isRotate = rotate;
        }

        public String getTitle() {
            return title;
        }

        public ArrayList<TTXItem> getItems() {
            return items;
        }


        @Override
        public Integer getType() {
            return GROUP_CAR_DETAILS_ITEM;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            TTX ttx = (TTX) o;
            return Objects.equals(title, ttx.title) &&
                    Objects.equals(items, ttx.items);
        }

        @Override
        public int hashCode() {
            return Objects.hash(title, items);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeTypedList(items);
        }

        /**
         * Package-private, so outside this package instances are created only through CREATOR or
         * the public no-arg constructor.
         */
        TTX(Parcel parcel) {
            title = parcel.readString();
            // Needs TTXItem.CREATOR because writeTypedList stored no class names.
            items = parcel.createTypedArrayList(TTXItem.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<TTX> CREATOR = new Parcelable.Creator<TTX>() {
            @Override
            public TTX createFromParcel(Parcel source) {
                return new TTX(source);
            }

            @Override
            public TTX[] newArray(int size) {
                return new TTX[size];
            }
        };


        /**
         * A single name/value row inside a group. Both values are plain strings, with no parsing
         * of the value.
         */
        public static class TTXItem implements Parcelable {
            @SerializedName("Name")
            private String name;
            @SerializedName("Value")
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                TTXItem item = (TTXItem) o;
                return Objects.equals(name, item.name) &&
                        Objects.equals(value, item.value);
            }

            @Override
            public int hashCode() {
                return Objects.hash(name, value);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Name first, then value. The Parcel constructor below must keep this sequence.
                dest.writeString(name);
                dest.writeString(value);
            }

            public TTXItem() {
            }

            TTXItem(Parcel parcel) {
                name = parcel.readString();
                value = parcel.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Parcelable.Creator<TTXItem> CREATOR = new Parcelable.Creator<TTXItem>() {
                @Override
                public TTXItem createFromParcel(Parcel source) {
                    return new TTXItem(source);
                }

                @Override
                public TTXItem[] newArray(int size) {
                    return new TTXItem[size];
                }
            };
        }
    }

    /**
     * Nested under "Modification". It wraps only the drive type object, which is parceled
     * recursively.
     */
    public static class CarModification implements Parcelable {
        @SerializedName("DriveType")
        private CarDriveType driveType;       //   "DriveType": { ... }

        public CarDriveType getDriveType() {
            return driveType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null drive type writes a null marker and is read back as null.
            dest.writeParcelable(this.driveType, flags);
        }

        public CarModification() {
        }

        protected CarModification(Parcel in) {
            this.driveType = in.readParcelable(CarDriveType.class.getClassLoader());
        }

        public static final Parcelable.Creator<CarModification> CREATOR = new Parcelable.Creator<CarModification>() {
            @Override
            public CarModification createFromParcel(Parcel source) {
                return new CarModification(source);
            }

            @Override
            public CarModification[] newArray(int size) {
                return new CarModification[size];
            }
        };

        /**
         * Drive type: oid followed by three strings, written and read in the order code, name,
         * shortName.
         */
        public static class CarDriveType implements Parcelable {
            @SerializedName("OID")
            private Long oid;
            @SerializedName("Code")
            private String code;
            @SerializedName("Name")
            private String name;
            @SerializedName("ShortName")
            private String shortName;

            public Long getOid() {
                return oid;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getShortName() {
                return shortName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeValue(this.oid);
                dest.writeString(this.code);
                dest.writeString(this.name);
                dest.writeString(this.shortName);
            }

            public CarDriveType() {
            }

            protected CarDriveType(Parcel in) {
                this.oid = (Long) in.readValue(Long.class.getClassLoader());
                this.code = in.readString();
                this.name = in.readString();
                this.shortName = in.readString();
            }

            public static final Parcelable.Creator<CarDriveType> CREATOR = new Parcelable.Creator<CarDriveType>() {
                @Override
                public CarDriveType createFromParcel(Parcel source) {
                    return new CarDriveType(source);
                }

                @Override
                public CarDriveType[] newArray(int size) {
                    return new CarDriveType[size];
                }
            };
        }
    }

    /**
     * Nested under "Restyling". An oid and name pair, parceled in that order.
     */
    public static class CarRestyling implements Parcelable {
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.oid);
            dest.writeString(this.name);
        }

        public CarRestyling() {
        }

        protected CarRestyling(Parcel in) {
            this.oid = (Long) in.readValue(Long.class.getClassLoader());
            this.name = in.readString();
        }

        public static final Parcelable.Creator<CarRestyling> CREATOR = new Parcelable.Creator<CarRestyling>() {
            @Override
            public CarRestyling createFromParcel(Parcel source) {
                return new CarRestyling(source);
            }

            @Override
            public CarRestyling[] newArray(int size) {
                return new CarRestyling[size];
            }
        };
    }

    /**
     * Nested under "Color". Three strings, all parceled with writeString in declaration order.
     */
    public static class CarColor implements Parcelable {
        @SerializedName("Hex")
        private String hex;
        @SerializedName("Name")
        private String name;
        @SerializedName("NamePTS")
        private String namePTS;

        /**
         * Returns the hex text exactly as received; nothing here parses it into a color value.
         */
        public String getHex() {
            return hex;
        }

        public String getName() {
            return name;
        }

        public String getNamePTS() {
            return namePTS;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.hex);
            dest.writeString(this.name);
            dest.writeString(this.namePTS);
        }

        public CarColor() {
        }

        protected CarColor(Parcel in) {
            this.hex = in.readString();
            this.name = in.readString();
            this.namePTS = in.readString();
        }

        public static final Parcelable.Creator<CarColor> CREATOR = new Parcelable.Creator<CarColor>() {
            @Override
            public CarColor createFromParcel(Parcel source) {
                return new CarColor(source);
            }

            @Override
            public CarColor[] newArray(int size) {
                return new CarColor[size];
            }
        };
    }

    /**
     * Nested under "Doc". A number string, an oid and a nested dealer, written in that order.
     */
    public static class CarDoc implements Parcelable {
        @SerializedName("Number")
        private String number;
        @SerializedName("OID")
        private Long oid;
        @SerializedName("Dealer")
        private CarDealer dealer;           //  "Dealer": { ... }

        public String getNumber() {
            return number;
        }

        public Long getOid() {
            return oid;
        }

        public CarDealer getDealer() {
            return dealer;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The number string is written before oid, so a read added to the constructor has to
            // follow this order rather than the oid-first order used elsewhere.
            dest.writeString(this.number);
            dest.writeValue(this.oid);
            dest.writeParcelable(this.dealer, flags);
        }

        public CarDoc() {
        }

        protected CarDoc(Parcel in) {
            this.number = in.readString();
            this.oid = (Long) in.readValue(Long.class.getClassLoader());
            this.dealer = in.readParcelable(CarDealer.class.getClassLoader());
        }

        public static final Parcelable.Creator<CarDoc> CREATOR = new Parcelable.Creator<CarDoc>() {
            @Override
            public CarDoc createFromParcel(Parcel source) {
                return new CarDoc(source);
            }

            @Override
            public CarDoc[] newArray(int size) {
                return new CarDoc[size];
            }
        };

        /**
         * Nested under "Dealer" inside the document object. It adds a boxed flag after oid, code
         * and name.
         */
        public static class CarDealer implements Parcelable {
            @SerializedName("OID")
            private Long oid;
            @SerializedName("Code")
            private String code;
            @SerializedName("Name")
            private String name;
            @SerializedName("IsUserd")
            private Boolean isUserd;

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
             * Returns the boxed field directly. Unlike the outer status getters it can return
             * null, so callers must check before unboxing.
             */
            public Boolean getUserd() {
                return isUserd;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeValue(this.oid);
                dest.writeString(this.code);
                dest.writeString(this.name);
                // The flag is parceled last with writeValue, which keeps null distinct from false.
                dest.writeValue(this.isUserd);
            }

            public CarDealer() {
            }

            protected CarDealer(Parcel in) {
                this.oid = (Long) in.readValue(Long.class.getClassLoader());
                this.code = in.readString();
                this.name = in.readString();
                this.isUserd = (Boolean) in.readValue(Boolean.class.getClassLoader());
            }

            public static final Parcelable.Creator<CarDealer> CREATOR = new Parcelable.Creator<CarDealer>() {
                @Override
                public CarDealer createFromParcel(Parcel source) {
                    return new CarDealer(source);
                }

                @Override
                public CarDealer[] newArray(int size) {
                    return new CarDealer[size];
                }
            };
        }

    }

    /**
     * Nested under "Client". Five boxed Long identifiers, one boxed flag and four name strings.
     */
    public static class CarClient implements Parcelable {
        @SerializedName("OID")
        private Long oid;
        @SerializedName("TypeID")
        private Long typeID;
        @SerializedName("InstanceID")
        private Long instanceID;
        @SerializedName("PersonType")
        private Long personType;
        @SerializedName("ClientID")
        private Long clientID;
        @SerializedName("ClientIsEmployee")
        private Boolean clientIsEmployee;
        @SerializedName("Name")
        private String name;
        @SerializedName("MiddleName")
        private String middleName;
        @SerializedName("DisplayName")
        private String displayName;
        @SerializedName("LastName")
        private String lastName;

        public Long getOid() {
            return oid;
        }

        public Long getTypeID() {
            return typeID;
        }

        public Long getInstanceID() {
            return instanceID;
        }

        public Long getPersonType() {
            return personType;
        }

        public Long getClientID() {
            return clientID;
        }

        /**
         * Returns the boxed value as is, so null is possible when the payload omits
         * "ClientIsEmployee".
         */
        public Boolean getClientIsEmployee() {
            return clientIsEmployee;
        }

        public String getName() {
            return name;
        }

        public String getMiddleName() {
            return middleName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getLastName() {
            return lastName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All boxed values come first, in declaration order, then the four strings. The Parcel
            // constructor repeats exactly this layout, so a reordering on one side only would put
            // each value into the wrong field.
            dest.writeValue(this.oid);
            dest.writeValue(this.typeID);
            dest.writeValue(this.instanceID);
            dest.writeValue(this.personType);
            dest.writeValue(this.clientID);
            dest.writeValue(this.clientIsEmployee);
            dest.writeString(this.name);
            dest.writeString(this.middleName);
            dest.writeString(this.displayName);
            dest.writeString(this.lastName);
        }

        public CarClient() {
        }

        protected CarClient(Parcel in) {
            this.oid = (Long) in.readValue(Long.class.getClassLoader());
            this.typeID = (Long) in.readValue(Long.class.getClassLoader());
            this.instanceID = (Long) in.readValue(Long.class.getClassLoader());
            this.personType = (Long) in.readValue(Long.class.getClassLoader());
            this.clientID = (Long) in.readValue(Long.class.getClassLoader());
            this.clientIsEmployee = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.name = in.readString();
            this.middleName = in.readString();
            this.displayName = in.readString();
            this.lastName = in.readString();
        }

        public static final Parcelable.Creator<CarClient> CREATOR = new Parcelable.Creator<CarClient>() {
            @Override
            public CarClient createFromParcel(Parcel source) {
                return new CarClient(source);
            }

            @Override
            public CarClient[] newArray(int size) {
                return new CarClient[size];
            }
        };
    }

    /**
     * Element type of the untyped interestsIsFavorite list. Because writeList stores each
     * element's class name, this CREATOR is found from that name when the list is read back.
     */
    public static class CarInterestsIsFavorite implements Parcelable {
        @SerializedName("InterestOID")
        private Long interestOID;
        @SerializedName("InterestName")
        private String interestName;

        public Long getInterestOID() {
            return interestOID;
        }

        public String getInterestName() {
            return interestName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boxed id comes before the name, and the Parcel constructor reads them in that
            // order.
            dest.writeValue(this.interestOID);
            dest.writeString(this.interestName);
        }

        public CarInterestsIsFavorite() {
        }

        protected CarInterestsIsFavorite(Parcel in) {
            this.interestOID = (Long) in.readValue(Long.class.getClassLoader());
            this.interestName = in.readString();
        }

        public static final Parcelable.Creator<CarInterestsIsFavorite> CREATOR = new Parcelable.Creator<CarInterestsIsFavorite>() {
            @Override
            public CarInterestsIsFavorite createFromParcel(Parcel source) {
                return new CarInterestsIsFavorite(source);
            }

            @Override
            public CarInterestsIsFavorite[] newArray(int size) {
                return new CarInterestsIsFavorite[size];
            }
        };
    }

    /**
     * Element type of the tag list. A name plus an RGB string, parceled in that order.
     */
    public static class CarTag implements Parcelable {
        @SerializedName("Name")
        private String name;
        @SerializedName("RGB")
        private String rgb;

        public String getName() {
            return name;
        }

        /**
         * Returns the RGB text as received; nothing here checks its format or converts it.
         */
        public String getRGB() {
            return rgb;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.rgb);
        }

        public CarTag() {
        }

        protected CarTag(Parcel in) {
            this.name = in.readString();
            this.rgb = in.readString();
        }

        /**
         * Like interestsIsFavorite elements, this class is rebuilt through untyped readList, which
         * finds this CREATOR from the stored class name.
         */
        public static final Parcelable.Creator<CarTag> CREATOR = new Parcelable.Creator<CarTag>() {
            @Override
            public CarTag createFromParcel(Parcel source) {
                return new CarTag(source);
            }

            @Override
            public CarTag[] newArray(int size) {
                return new CarTag[size];
            }
        };
    }
}
