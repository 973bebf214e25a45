/*
 * Holds an action returned by the server, filled by Gson from the keys in the annotations, and
 * passes it between Android components as a Parcelable. The fields have only getters, so their
 * values come either from JSON or from a parcel through CREATOR and the protected constructor.
 */
package app.major.studio.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.StringDef;

import app.major.studio.models.LidTaskCodeValue;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ActionsIssuanceResponse implements Parcelable {

    @SerializedName("Code")
    private String code;
    @SerializedName("TypeQueryOID")
    private Long typeQueryOID;
    @SerializedName("Name")
    private String name;
    @SerializedName("Message")
    private String message;
    /**
     * A plain String: the MessageType constants below name its two values, but Gson does not
     * enforce them.
     */
    @SerializedName("MessageType")
    private String messageType;
    @SerializedName("Params")
    private List<LidTaskCodeValue> params;

    public String getCode() {
        return code;
    }

    public Long getTypeQueryOID() {
        return typeQueryOID;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageType() {
        return messageType;
    }

    public List<LidTaskCodeValue> getParams() {
        return params;
    }

    public ActionsIssuanceResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly, so a new
     * field has to sit at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        // writeValue tags the type, so a null Long survives the round trip.
        dest.writeValue(this.typeQueryOID);
        dest.writeString(this.name);
        dest.writeString(this.message);
        dest.writeString(this.messageType);
        // Each element is written by its own writeToParcel, which is why the reader needs
        // LidTaskCodeValue.CREATOR; a null list is written as a marker and read back as null.
        dest.writeTypedList(this.params);
    }

    protected ActionsIssuanceResponse(Parcel in) {
        this.code = in.readString();
        this.typeQueryOID = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.message = in.readString();
        this.messageType = in.readString();
        this.params = in.createTypedArrayList(LidTaskCodeValue.CREATOR);
    }

    public static final Parcelable.Creator<ActionsIssuanceResponse> CREATOR = new Parcelable.Creator<ActionsIssuanceResponse>() {
        @Override
        public ActionsIssuanceResponse createFromParcel(Parcel source) {
            return new ActionsIssuanceResponse(source);
        }

        @Override
        public ActionsIssuanceResponse[] newArray(int size) {
            return new ActionsIssuanceResponse[size];
        }
    };

    /**
     * Lint uses this to restrict annotated String parameters or return values to these two values.
     */
    @StringDef({MessageType.CONFIRMATION, MessageType.ERROR})
    public @interface MessageType {
        String CONFIRMATION = "mtConfirmation";
        String ERROR = "mtError";
    }
}
