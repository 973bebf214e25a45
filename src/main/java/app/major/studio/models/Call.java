/*
 * Represents one phone call record as Gson builds it from JSON, with the employee and the client
 * in nested classes, and lets it travel between Android components as a Parcelable. Call, Employee
 * and Client each flatten their fields in writeToParcel and read them back in the same order in a
 * protected Parcel constructor reached through CREATOR. Call writes the two nested objects with
 * writeParcelable, so their own write and read pairs run inside its parcel. Equality and hashing
 * look only at the OID.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Call implements Parcelable {
    @SerializedName("OID")
    private Long oid;
    @SerializedName("CallStationOID")
    private Long callStationOid;
    @SerializedName("CallType")
    private String callType;
    @SerializedName("IsIncome")
    private Boolean isIncome;
    @SerializedName("DateTime")
    private String dateTime;
    @SerializedName("Duration")
    private String duration;
    @SerializedName("RecordUrl")
    private String recordUrl;
    @SerializedName("CallerNumber")
    private String callerNumber;
    @SerializedName("CalleeNumber")
    private String calleeNumber;
    @SerializedName("Extention")
    private String extention;
    @SerializedName("Employee")
    private Employee employee;
    @SerializedName("Client")
    private Client client;

    public Long getOid() {
        return oid;
    }

    public Long getCallStationOid() {
        return callStationOid;
    }

    public String getCallType() {
        return callType;
    }

    /**
     * Turns a null IsIncome into false, so only an explicit true gives true.
     */
    public boolean isIncome() {
        return isIncome != null && isIncome;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public String getCallerNumber() {
        return callerNumber;
    }

    public String getCalleeNumber() {
        return calleeNumber;
    }

    public String getExtention() {
        return extention;
    }

    public Employee getEmployee() {
        return employee;
    }

    public Client getClient() {
        return client;
    }

    /**
     * Employee on the call, with status code, name and color held as flat strings rather than a
     * nested status object.
     */
    public static class Employee implements Parcelable {
        @SerializedName("EmployeeOID")
        private Long employeeOid;
        @SerializedName("Name")
        private String name;
        @SerializedName("StatusCode")
        private String statusCode;
        @SerializedName("StatusName")
        private String statusName;
        @SerializedName("StatusColorHEX")
        private String statusColorHex;

        public Long getEmployeeOid() {
            return employeeOid;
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

        public String getStatusColorHex() {
            return statusColorHex;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue keeps a null employeeOid null after unparcelling; the Parcel constructor
            // must read these five values back in this order.
            dest.writeValue(this.employeeOid);
            dest.writeString(this.name);
            dest.writeString(this.statusCode);
            dest.writeString(this.statusName);
            dest.writeString(this.statusColorHex);
        }

        /**
         * No-argument constructor that leaves every field null; Gson can use it to create an
         * instance before setting fields by reflection.
         */
        public Employee() {
        }

        protected Employee(Parcel in) {
            this.employeeOid = (Long) in.readValue(Long.class.getClassLoader());
            this.name = in.readString();
            this.statusCode = in.readString();
            this.statusName = in.readString();
            this.statusColorHex = in.readString();
        }

        public static final Parcelable.Creator<Employee> CREATOR = new Parcelable.Creator<Employee>() {
            @Override
            public Employee createFromParcel(Parcel source) {
                return new Employee(source);
            }

            @Override
            public Employee[] newArray(int size) {
                return new Employee[size];
            }
        };
    }

    public static class Client implements Parcelable {

        /**
         * PersonOID and ClientID are two separate identifiers, a Long and an Integer.
         */
        @SerializedName("PersonOID")
        private Long personOid;
        @SerializedName("ClientID")
        private Integer clientId;
        @SerializedName("Name")
        private String name;
        @SerializedName("LastName")
        private String lastName;
        /**
         * The JSON key Petronimic fills the patronymic field and its getter.
         */
        @SerializedName("Petronimic")
        private String patronymic;
        @SerializedName("ShortName")
        private String shortName;

        public Long getPersonOid() {
            return personOid;
        }

        public Integer getClientId() {
            return clientId;
        }

        public String getName() {
            return name;
        }

        public String getLastName() {
            return lastName;
        }

        public String getPatronymic() {
            return patronymic;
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
            dest.writeValue(this.personOid);
            // Both ids go through writeValue so either can be null; the reader casts them back to
            // Long and Integer in the same order.
            dest.writeValue(this.clientId);
            dest.writeString(this.name);
            dest.writeString(this.lastName);
            dest.writeString(this.patronymic);
            dest.writeString(this.shortName);
        }

        public Client() {
        }

        protected Client(Parcel in) {
            this.personOid = (Long) in.readValue(Long.class.getClassLoader());
            this.clientId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.name = in.readString();
            this.lastName = in.readString();
            this.patronymic = in.readString();
            this.shortName = in.readString();
        }

        public static final Parcelable.Creator<Client> CREATOR = new Parcelable.Creator<Client>() {
            @Override
            public Client createFromParcel(Parcel source) {
                return new Client(source);
            }

            @Override
            public Client[] newArray(int size) {
                return new Client[size];
            }
        };
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Compares exact runtime classes, so a subclass instance never equals a plain Call.
        if (obj == null || getClass() != obj.getClass()) return false;
        Call contact = (Call) obj;
        // Equality rests only on OID. Two calls with different numbers or times but the same OID
        // are equal, and so are two calls whose OID is null, because Objects.equals treats two
        // nulls as equal.
        return Objects.equals(this.getOid(), contact.getOid());
    }

    @Override
    public int hashCode() {
        // Hashes only the OID, matching equals; a null OID hashes to 0.
        return Objects.hashCode(this.getOid());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order differs from the declaration order (isIncome comes before callType),
        // and the reading constructor follows the write order. The boxed values use writeValue so
        // that nulls survive.
        dest.writeValue(this.oid);
        dest.writeValue(this.callStationOid);
        dest.writeValue(this.isIncome);
        dest.writeString(this.callType);
        dest.writeString(this.dateTime);
        dest.writeString(this.duration);
        dest.writeString(this.recordUrl);
        dest.writeString(this.callerNumber);
        dest.writeString(this.calleeNumber);
        dest.writeString(this.extention);
        // writeParcelable records the nested object's class name and contents, or a null marker,
        // so a call without an employee or client comes back with null there.
        dest.writeParcelable(this.employee, flags);
        dest.writeParcelable(this.client, flags);
    }

    public Call() {
    }

    protected Call(Parcel in) {
        this.oid = (Long) in.readValue(Long.class.getClassLoader());
        this.callStationOid = (Long) in.readValue(Long.class.getClassLoader());
        // Each read must match the write at the same position. Reading isIncome after the strings,
        // for example, would cast a String to Boolean and throw.
        this.isIncome = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.callType = in.readString();
        this.dateTime = in.readString();
        this.duration = in.readString();
        this.recordUrl = in.readString();
        this.callerNumber = in.readString();
        this.calleeNumber = in.readString();
        this.extention = in.readString();
        // Passes each nested class's class loader so readParcelable can find Employee and Client
        // when it recreates them.
        this.employee = in.readParcelable(Employee.class.getClassLoader());
        this.client = in.readParcelable(Client.class.getClassLoader());
    }

    public static final Parcelable.Creator<Call> CREATOR = new Parcelable.Creator<Call>() {
        @Override
        public Call createFromParcel(Parcel source) {
            return new Call(source);
        }

        @Override
        public Call[] newArray(int size) {
            return new Call[size];
        }
    };
}
