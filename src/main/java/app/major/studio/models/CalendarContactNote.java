/*
 * Holds one note on a calendar contact, filled from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and the protected Parcel constructor must keep the
 * same order: creation date, id, author, text, then lidOID.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CalendarContactNote implements Parcelable {
    @SerializedName("CreateDate")
    public String createDate;
    @SerializedName("ID")
    public Long id;
    @SerializedName("AuthorName")
    public String authorName;
    @SerializedName("Notes")
    public String notes;
    /**
     * Bound to the JSON key RSTQueryOID, even though the field and its getter are named lidOID.
     */
    @SerializedName("RSTQueryOID")
    public Long lidOID;

    /**
     * Returns createDate under the name getDate, and getOid below returns id. The fields are also
     * public, so they can be read or changed directly.
     */
    public String getDate() {
        return createDate;
    }

    public Long getOid() {
        return id;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getNotes() {
        return notes;
    }

    public Long getLidOID() {
        return lidOID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createDate);
        // A nullable Long is written as a presence byte, followed by the value only when present.
        // For example, a null id writes just 0, while id 42 writes 1 and then 42; the reader
        // checks the byte before calling readLong.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        dest.writeString(this.authorName);
        dest.writeString(this.notes);
        if (this.lidOID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.lidOID);
        }
    }

    protected CalendarContactNote(Parcel in) {
        this.createDate = in.readString();
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.authorName = in.readString();
        this.notes = in.readString();
        if (in.readByte() == 0) {
            this.lidOID = null;
        } else {
            this.lidOID = in.readLong();
        }
    }

    public static final Parcelable.Creator<CalendarContactNote> CREATOR = new Parcelable.Creator<CalendarContactNote>() {
        @Override
        public CalendarContactNote createFromParcel(Parcel source) {
            return new CalendarContactNote(source);
        }

        @Override
        public CalendarContactNote[] newArray(int size) {
            return new CalendarContactNote[size];
        }
    };
}
