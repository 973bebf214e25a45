/*
 * A menu option with an action type, a view style and a display title that can be passed between
 * Android components as a Parcelable. The Type and ViewType annotations group the int constants
 * used for the first two fields.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

public class LidOption implements Parcelable {
    private int type;
    private int viewType;
    private String title;

    public static final Creator<LidOption> CREATOR = new Creator<LidOption>() {
        @Override
        public LidOption createFromParcel(Parcel in) {
            return new LidOption(in);
        }

        @Override
        public LidOption[] newArray(int size) {
            return new LidOption[size];
        }
    };

    public LidOption(int type, int viewType, String title) {
        this.type = type;
        this.viewType = viewType;
        this.title = title;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (int, int, string); changing
     * one side without the other corrupts every unparcelled option.
     */
    protected LidOption(Parcel in) {
        type = in.readInt();
        viewType = in.readInt();
        title = in.readString();
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(viewType);
        dest.writeString(title);
    }

    /**
     * Action codes stored in the type field; the values 0 to 4 are distinct and nothing in the
     * class checks a given int against them.
     */
    public @interface Type {
        int EDIT = 0;
        int SHARE = 1;
        int SUBSCRIPTION = 2;
        int RESPONSIBLES = 3;
        int LID_ROP_MOVEMENT = 4;
    }

    /**
     * Row styles stored in viewType: a plain row or one with a switch.
     */
    public @interface ViewType {
        int DEFAULT = 0;
        int SWITCH = 1;
    }
}
