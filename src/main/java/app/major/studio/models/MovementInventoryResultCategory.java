/*
 * Groups inventory items under a category oid and name so that the group can pass through a
 * Parcel. The items are written as a typed list and rebuilt with MovementInventoryItem.CREATOR.
 * The two-argument constructor leaves items null until setItems supplies a list.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MovementInventoryResultCategory implements Parcelable {

    private long oid;
    private String name;
    private ArrayList<MovementInventoryItem> items;

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public MovementInventoryResultCategory(long oid, String name, ArrayList<MovementInventoryItem> items) {
        this.oid = oid;
        this.name = name;
        this.items = items;
    }

    /**
     * The items field stays null here. Call setItems before reading getItems or writing the object
     * to a Parcel.
     */
    public MovementInventoryResultCategory(long oid, String name) {
        this.oid = oid;
        this.name = name;
    }

    /**
     * Reads in the same order as writeToParcel: first the oid, then the name, then the items.
     */
    protected MovementInventoryResultCategory(Parcel in) {
        oid = in.readLong();
        name = in.readString();
        items = in.createTypedArrayList(MovementInventoryItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(oid);
        dest.writeString(name);
        // Each item is written through its own writeToParcel and read back with
        // MovementInventoryItem.CREATOR.
        dest.writeTypedList(items);
    }

    public long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public ArrayList<MovementInventoryItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<MovementInventoryItem> items) {
        this.items = items;
    }

    public static final Creator<MovementInventoryResultCategory> CREATOR = new Creator<MovementInventoryResultCategory>() {
        @Override
        public MovementInventoryResultCategory createFromParcel(Parcel in) {
            return new MovementInventoryResultCategory(in);
        }

        @Override
        public MovementInventoryResultCategory[] newArray(int size) {
            return new MovementInventoryResultCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
