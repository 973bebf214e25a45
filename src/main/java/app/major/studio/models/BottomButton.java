/*
 * Describes a server-defined action button, read from JSON by Gson and passed between Android
 * components as a Parcelable. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so adding or reordering a field means changing both in the same way.
 * Boxed fields go through writeValue so that null survives the round trip. The is-getters turn
 * null into false, while getTaskWillBeInWork and getTaskWillClose return it as is.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BottomButton implements Parcelable {
    /**
     * Known iconCode values; nothing in this class checks iconCode against them.
     */
    public static final String ICON_CODE_UNDO = "ms_task_undo";
    public static final String ICON_CODE_DENY = "ms_task_deny";
    public static final String ICON_CODE_OK = "ms_task_ok";

    @SerializedName("ID")
    private Integer id;

    @SerializedName("OID")
    private Long oid;

    /**
     * The key is matched literally, so it must stay "IcondID" for iconId to be filled.
     */
    @SerializedName("IcondID")
    private Integer iconId;

    @SerializedName("IconCode")
    private String iconCode;

    @SerializedName("Name")
    private String name;

    @SerializedName("SortID")
    private Integer sortId;

    @SerializedName("IsNote")
    private Boolean isNote;

    @SerializedName("TaskWillBeInWork")
    private Boolean taskWillBeInWork;

    @SerializedName("TaskWillClose")
    private Boolean taskWillClose;

    @SerializedName("CloseCardAfter")
    private Boolean closeCardAfter;

    @SerializedName("IsOpenQrReader")
    private Boolean isOpenQrReader;

    @SerializedName("ConfirmationText")
    private String confirmationText = null;

    public String getConfirmationText() {
        return confirmationText;
    }

    /**
     * Lets Gson build instances through this constructor, so field initialisers run.
     */
    public BottomButton() {
    }

    protected BottomButton(Parcel in) {
        // readValue reads the type tag that writeValue stored, so a null Integer, Long or Boolean
        // comes back as null before the cast.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        oid = (Long) in.readValue(Long.class.getClassLoader());
        iconId = (Integer) in.readValue(Integer.class.getClassLoader());
        // readString pairs with writeString, which also keeps null strings.
        iconCode = in.readString();
        name = in.readString();
        sortId = (Integer) in.readValue(Integer.class.getClassLoader());
        isNote = (Boolean) in.readValue(Boolean.class.getClassLoader());
        taskWillBeInWork = (Boolean) in.readValue(Boolean.class.getClassLoader());
        taskWillClose = (Boolean) in.readValue(Boolean.class.getClassLoader());
        closeCardAfter = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isOpenQrReader = (Boolean) in.readValue(Boolean.class.getClassLoader());
        confirmationText = in.readString();
    }

    public Integer getId() {
        return id;
    }
    public Long getOid() {
        return oid;
    }

    public Integer getIconId() {
        return iconId;
    }

    public String getIconCode() {
        return iconCode;
    }

    public String getName() {
        return name;
    }

    public Integer getSortId() {
        return sortId;
    }

    public boolean isNote() {
        return isNote != null && isNote;
    }

    public Boolean getTaskWillBeInWork() {
        return taskWillBeInWork;
    }

    public Boolean getTaskWillClose() {
        return taskWillClose;
    }

    public boolean isCloseCardAfter() {
        return closeCardAfter != null && closeCardAfter;
    }

    public boolean isOpenQrReader() {
        return isOpenQrReader != null && isOpenQrReader;
    }

    /**
     * 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the parcel constructor field for field; writeValue is used for
     * boxed fields so that null stays null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(oid);
        dest.writeValue(iconId);
        dest.writeString(iconCode);
        dest.writeString(name);
        dest.writeValue(sortId);
        dest.writeValue(isNote);
        dest.writeValue(taskWillBeInWork);
        dest.writeValue(taskWillClose);
        dest.writeValue(closeCardAfter);
        dest.writeValue(isOpenQrReader);
        dest.writeString(confirmationText);
    }

    /**
     * Android requires a public static CREATOR field; Creator here is Parcelable.Creator,
     * inherited from the interface, which takes precedence over the models.Creator class in this
     * package.
     */
    public static final Creator<BottomButton> CREATOR = new Creator<BottomButton>() {
        @Override
        public BottomButton createFromParcel(Parcel in) {
            return new BottomButton(in);
        }

        @Override
        public BottomButton[] newArray(int size) {
            return new BottomButton[size];
        }
    };
}
