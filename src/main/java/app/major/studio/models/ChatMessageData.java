/*
 * Holds the extra data attached to a chat message, a photo-task id and done flag plus card fields,
 * and makes it Parcelable. Phone entries are flattened to a list of strings for the Parcel and
 * rebuilt into PhoneCard objects on read.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageData implements Parcelable {

    @SerializedName("TaskPhotoOID")
    private Long photoTaskOid;

    @SerializedName("TaskIsDone")
    private Boolean taskDone;

    @SerializedName("VCArdFileID")
    private Long VCardOID;

    @SerializedName("VCardObjectOID")
    private Long vCardObjectOID;

    @SerializedName("VCardFIO")
    private String CardFIO;

    @SerializedName("VCardPhone")
    private List<PhoneCard> CardPhone;

    public Long getPhotoTaskOid() {
        return photoTaskOid;
    }

    public Boolean getTaskDone() {
        return taskDone;
    }

    public Long getVCardOID() {
        return VCardOID;
    }

    public String getCardFIO() {
        return CardFIO;
    }

    public List<PhoneCard> getCardPhone() {
        return CardPhone;
    }

    public Long getvCardObjectOID() {
        return vCardObjectOID;
    }

    /**
     * An inner class, not a static one, so each instance is tied to an enclosing ChatMessageData.
     * The Parcel constructor can call new PhoneCard() only because it runs inside one.
     */
    public class PhoneCard {

        @SerializedName("Phone")
        private String Phone;

        public String getPhone() {
            return Phone;
        }
    }

    public ChatMessageData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so nulls survive; the read side must use
        // readValue in this same order.
        dest.writeValue(this.photoTaskOid);
        dest.writeValue(this.vCardObjectOID);
        dest.writeValue(this.taskDone);
        dest.writeValue(this.VCardOID);
        dest.writeString(this.CardFIO);
        List<String> phones = null;
        if (this.CardPhone != null) {
            phones = new ArrayList<>();
            for (PhoneCard card : this.CardPhone) {
                // A null card becomes a null string, and the read side turns it into a PhoneCard
                // whose Phone is null.
                phones.add(card != null ? card.Phone : null);
            }
        }
        dest.writeStringList(phones);
    }

    protected ChatMessageData(Parcel in) {
        this.photoTaskOid = (Long) in.readValue(Long.class.getClassLoader());
        this.vCardObjectOID = (Long) in.readValue(Long.class.getClassLoader());
        this.taskDone = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.VCardOID = (Long) in.readValue(Long.class.getClassLoader());
        this.CardFIO = in.readString();
        // CardPhone is always a non-null list after this constructor, whatever was written.
        this.CardPhone = new ArrayList<>();
        List<String> phones = new ArrayList<>();
        in.readStringList(phones);
        for (String phone : phones) {
            PhoneCard card = new PhoneCard();
            card.Phone = phone;
            this.CardPhone.add(card);
        }
    }

    public static final Parcelable.Creator<ChatMessageData> CREATOR = new Parcelable.Creator<ChatMessageData>() {
        @Override
        public ChatMessageData createFromParcel(Parcel source) {
            return new ChatMessageData(source);
        }

        @Override
        public ChatMessageData[] newArray(int size) {
            return new ChatMessageData[size];
        }
    };
}
