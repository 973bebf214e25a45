/*
 * A Gson-mapped model of one client want, with nested models for its fields, interests, employee,
 * close reason and author, plus Android Parcelable support. JSON keys from SerializedName fill the
 * fields. The Parcel constructor and writeToParcel copy the data in one fixed order, writing each
 * nullable Long or Boolean as a marker byte followed by the value. Field, Interest, Employee and
 * CloseReason follow the same Parcelable pattern, and the outer class delegates to their CREATORs
 * and writeToParcel. getType places the class among the ClientInfoItem item types.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ClientWant implements Parcelable, ClientInfoItem {

    @SerializedName("OID")
    private Long oid;
    @SerializedName("Name")
    private String name;
    @SerializedName("CreateDate")
    private String createDate;
    @SerializedName("CloseDate")
    private String closeDate;
    @SerializedName("IsClosed")
    private Boolean isClosed;
    @SerializedName("CloseReason")
    private CloseReason closeReason;
    @SerializedName("Employee")
    private Employee employee;
    /**
     * The JSON key Interest is singular but holds a list. The ArrayList type matches what
     * createTypedArrayList returns when unparcelling.
     */
    @SerializedName("Interest")
    private ArrayList<Interest> interests;
    /**
     * Starts null and stays null if the JSON has no Fields key. writeTypedList then records it as
     * a null list, which createTypedArrayList reads back as null.
     */
    @SerializedName("Fields")
    private List<Field> fields = null;
    @SerializedName("Author")
    private Author author;

    /**
     * Android uses this CREATOR to rebuild ClientWant objects from a Parcel and to size arrays of
     * them; it only calls the protected Parcel constructor.
     */
    public static final Creator<ClientWant> CREATOR = new Creator<ClientWant>() {
        @Override
        public ClientWant createFromParcel(Parcel parcel) {
            return new ClientWant(parcel);
        }

        @Override
        public ClientWant[] newArray(int i) {
            return new ClientWant[i];
        }
    };

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public Boolean getClosed() {
        return isClosed;
    }

    public CloseReason getCloseReason() {
        return closeReason;
    }

    public List<Field> getFields() {
        return fields;
    }

    public Employee getEmployee() {
        return employee;
    }

    public Author getAuthor() {
        return author;
    }

    public ArrayList<Interest> getInterests() {
        return interests;
    }

    /**
     * Returns the WANT_ITEM code from ClientInfoItem, which marks this entry as a want among other
     * client info items.
     */
    @Override
    public Integer getType() {
        return WANT_ITEM;
    }

    /**
     * No-argument constructor that Gson calls before it fills fields from JSON; every field starts
     * null.
     */
    public ClientWant() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: oid, name, createDate,
     * closeDate, isClosed, closeReason, fields, employee, interests. A Parcel is an untyped byte
     * stream, so moving or adding a read without the matching write shifts every later value.
     */
    protected ClientWant(Parcel in) {
        // A marker byte of 0 means oid was null and no long follows; any other value means a long
        // follows.
        if (in.readByte() == 0) {
            oid = null;
        } else {
            oid = in.readLong();
        }
        name = in.readString();
        createDate = in.readString();
        closeDate = in.readString();
        // isClosed uses a three-state byte: 0 for null, 1 for true, 2 for false. For example, byte
        // 2 is not 0 and not 1, so it yields false, while 0 gives null rather than false.
        byte tmpIsClosed = in.readByte();
        isClosed = tmpIsClosed == 0 ? null : tmpIsClosed == 1;
        // readParcelable needs the nested type's class loader to find its CREATOR. A null written
        // on the other side comes back as null.
        closeReason = in.readParcelable(CloseReason.class.getClassLoader());
        // fields is read before employee because writeToParcel writes the typed list first, even
        // though the declarations list employee earlier.
        fields = in.createTypedArrayList(Field.CREATOR);
        employee = in.readParcelable(Employee.class.getClassLoader());
        interests = in.createTypedArrayList(Interest.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (oid == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(oid);
        }
        parcel.writeString(name);
        parcel.writeString(createDate);
        parcel.writeString(closeDate);
        // Encodes the nullable Boolean in one byte using the 0/1/2 scheme that the constructor
        // decodes, which keeps null distinct from false.
        parcel.writeByte((byte) (isClosed == null ? 0 : isClosed ? 1 : 2));
        // The flags argument passes unchanged to each nested parcelable.
        parcel.writeParcelable(closeReason, i);
        parcel.writeTypedList(fields);
        parcel.writeParcelable(employee, i);
        parcel.writeTypedList(interests);
    }

    /**
     * Returns 0 because no special contents, such as file descriptors, are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A name/value pair attached to a want. It is parcelled as an oid marker byte with an optional
     * long, then name and value.
     */
    public static class Field implements Parcelable {

        @SerializedName("OID")
        private Long oid;
        @SerializedName("Name")
        private String name;
        @SerializedName("Value")
        private String value;

        public static final Creator<Field> CREATOR = new Creator<Field>() {
            @Override
            public Field createFromParcel(Parcel parcel) {
                return new Field(parcel);
            }

            @Override
            public Field[] newArray(int i) {
                return new Field[i];
            }
        };

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public Field() {
        }

        /**
         * Mirrors writeToParcel: marker byte, optional long, then name and value in that order.
         */
        protected Field(Parcel in) {
            if (in.readByte() == 0) {
                oid = null;
            } else {
                oid = in.readLong();
            }
            name = in.readString();
            value = in.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            if (oid == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeLong(oid);
            }
            parcel.writeString(name);
            parcel.writeString(value);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One interest on a want, with its own open or closed state, a close reason given as an id and
     * a name, and an employee. Its parcel layout carries two nullable Long values, each with its
     * own marker byte.
     */
    public static class Interest implements Parcelable {

        @SerializedName("OID")
        private Long oid;
        @SerializedName("Name")
        private String name;
        @SerializedName("CreateDate")
        private String createDate;
        @SerializedName("CloseDate")
        private String closeDate;
        @SerializedName("IsClosed")
        private Boolean isClosed;
        @SerializedName("CloseReasonOID")
        private Long closeReasonOid;
        @SerializedName("CloseReasonName")
        private String closeReasonName;
        @SerializedName("Employee")
        private Employee employee;

        public static final Creator<Interest> CREATOR = new Creator<Interest>() {
            @Override
            public Interest createFromParcel(Parcel parcel) {
                return new Interest(parcel);
            }

            @Override
            public Interest[] newArray(int i) {
                return new Interest[i];
            }
        };

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCloseDate() {
            return closeDate;
        }

        public Boolean getClosed() {
            return isClosed;
        }

        public Long getCloseReasonOid() {
            return closeReasonOid;
        }

        public String getCloseReasonName() {
            return closeReasonName;
        }

        public Employee getEmployee() {
            return employee;
        }

        /**
         * Reads in writeToParcel order. The byte after closeDate is the three-state isClosed and
         * the next one is the closeReasonOid marker, so these two reads must not be swapped.
         */
        protected Interest(Parcel in) {
            if (in.readByte() == 0) {
                oid = null;
            } else {
                oid = in.readLong();
            }
            name = in.readString();
            createDate = in.readString();
            closeDate = in.readString();
            byte tmpIsClosed = in.readByte();
            isClosed = tmpIsClosed == 0 ? null : tmpIsClosed == 1;
            if (in.readByte() == 0) {
                closeReasonOid = null;
            } else {
                closeReasonOid = in.readLong();
            }
            closeReasonName = in.readString();
            employee = in.readParcelable(Employee.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            if (oid == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeLong(oid);
            }
            parcel.writeString(name);
            parcel.writeString(createDate);
            parcel.writeString(closeDate);
            // Uses the same 0/1/2 isClosed encoding as the outer class.
            parcel.writeByte((byte) (isClosed == null ? 0 : isClosed ? 1 : 2));
            // Second marker byte, this one for the nullable close reason id; 0 means no long
            // follows.
            if (closeReasonOid == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeLong(closeReasonOid);
            }
            parcel.writeString(closeReasonName);
            parcel.writeParcelable(employee, i);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public Interest() {
        }
    }

    /**
     * The author of a want as sent in JSON. It is not Parcelable and has getters only, so its
     * values come solely from deserialization.
     */
    public static class Author {

        @SerializedName("EmployeeOID")
        private Long employeeOid;
        @SerializedName("EmployeeName")
        private String employeeName;
        @SerializedName("Code")
        private String code;
        @SerializedName("ColorName")
        private String colorName;
        @SerializedName("SortOrder")
        private Integer sortOrder;
        @SerializedName("ColorHEX")
        private String colorHEX;
        @SerializedName("IsSystemUser")
        private Boolean isSystemUser;
        /**
         * Gson reads the key exactly as written in the annotation. Renaming the Java field is
         * therefore harmless, but changing the annotation string changes which key fills it.
         */
        @SerializedName("NearestSheduleInfo")
        private String nearestScheduleInfo;

        public String getCode() {
            return code;
        }

        public String getColorName() {
            return colorName;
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

        public Long getEmployeeOid() {
            return employeeOid;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getNearestScheduleInfo() {
            return nearestScheduleInfo;
        }
    }

    /**
     * The employee attached to a want or interest, with a status code, status name and colour. The
     * EmployeeOID key is stored as oid.
     */
    public static class Employee implements Parcelable {

        @SerializedName("StatusCode")
        private String statusCode;
        @SerializedName("StatusName")
        private String statusName;
        @SerializedName("StatusColorHEX")
        private String statusColorHEX;
        @SerializedName("EmployeeOID")
        private Long oid;
        @SerializedName("Name")
        private String name;

        public static final Creator<Employee> CREATOR = new Creator<Employee>() {
            @Override
            public Employee createFromParcel(Parcel parcel) {
                return new Employee(parcel);
            }

            @Override
            public Employee[] newArray(int i) {
                return new Employee[i];
            }
        };

        public String getStatusCode() {
            return statusCode;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getStatusColorHEX() {
            return statusColorHEX;
        }

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public Employee() {
        }

        /**
         * Strings come first, then the oid marker and long, then name, matching writeToParcel.
         * This order differs from the other nested classes, which put oid first.
         */
        protected Employee(Parcel in) {
            statusCode = in.readString();
            statusName = in.readString();
            statusColorHEX = in.readString();
            if (in.readByte() == 0) {
                oid = null;
            } else {
                oid = in.readLong();
            }
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(statusCode);
            parcel.writeString(statusName);
            parcel.writeString(statusColorHEX);
            if (oid == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeLong(oid);
            }
            parcel.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * The reason a want was closed, as an id and a name, parcelled with the same oid marker
     * pattern.
     */
    public static class CloseReason implements Parcelable {


        @SerializedName("OID")
        private Long oid;
        @SerializedName("Name")
        private String name;

        public static final Creator<CloseReason> CREATOR = new Creator<CloseReason>() {
            @Override
            public CloseReason createFromParcel(Parcel parcel) {
                return new CloseReason(parcel);
            }

            @Override
            public CloseReason[] newArray(int i) {
                return new CloseReason[i];
            }
        };

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public CloseReason() {
        }

        protected CloseReason(Parcel in) {
            if (in.readByte() == 0) {
                oid = null;
            } else {
                oid = in.readLong();
            }
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            if (oid == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeLong(oid);
            }
            parcel.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
