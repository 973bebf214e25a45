/*
 * Carries category models and type entries, filled by Gson from the keys Buttons and Type, and
 * passes them between Android components as a Parcelable. ChildButton and Type are nested
 * Parcelable entries. Each writeToParcel writes fields in the exact order its Parcel constructor
 * reads them, and changing one side without the other corrupts every later field. Categories use
 * the untyped list calls and types the typed ones, so the two lists survive a null round trip
 * differently.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrientationCategories implements Parcelable {
    @SerializedName("Buttons")
    private List<OrientationCategoriesModel> categories = null;
    @SerializedName("Type")
    private List<Type> type = null;

    public OrientationCategories() {
    }

    /**
     * Reads categories first, then types, as written. Categories go into a fresh list, so a null
     * written by writeList comes back as an empty list. createTypedArrayList turns a written null
     * back into null.
     */
    protected OrientationCategories(Parcel in) {
        categories = new ArrayList();
        in.readList(categories, OrientationCategoriesModel.class.getClassLoader());
        type = in.createTypedArrayList(Type.CREATOR);
    }

    public List<OrientationCategoriesModel> getCategories() {
        return categories;
    }

    public List<Type> getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each model with its class name, which readList resolves through the
        // model's class loader.
        dest.writeList(categories);
        dest.writeTypedList(type);
    }

    public static final Creator<OrientationCategories> CREATOR = new Creator<OrientationCategories>() {
        @Override
        public OrientationCategories createFromParcel(Parcel in) {
            return new OrientationCategories(in);
        }

        @Override
        public OrientationCategories[] newArray(int size) {
            return new OrientationCategories[size];
        }
    };

    /**
     * Sub-button of a category, with a code, a name and an optional fleet flag.
     */
    public static class ChildButton implements Parcelable {
        @SerializedName("Code")
        private String code;

        @SerializedName("Name")
        private String name;

        @SerializedName("IsFleet")
        private Boolean isFleet;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        /**
         * Null-safe: an absent IsFleet reads as false.
         */
        public boolean isFleet() {
            if (isFleet != null && isFleet.booleanValue()) {
                return true;
            } else {
                return false;
            }
        }

        protected ChildButton(Parcel in) {
            code = in.readString();
            name = in.readString();
            // Decodes the byte written by writeToParcel: 0 is null, 1 is true, any other value is
            // false.
            byte tmpIsFleet = in.readByte();
            isFleet = tmpIsFleet == 0 ? null : tmpIsFleet == 1;
        }

        public ChildButton() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(name);
            // Packs the nullable Boolean into one byte, 0 for null, 1 for true and 2 for false, so
            // null survives the round trip.
            dest.writeByte((byte) (isFleet == null ? 0 : isFleet ? 1 : 2));
        }

        public static final Creator<ChildButton> CREATOR = new Creator<ChildButton>() {
            @Override
            public ChildButton createFromParcel(Parcel in) {
                return new ChildButton(in);
            }

            @Override
            public ChildButton[] newArray(int size) {
                return new ChildButton[size];
            }
        };
    }

    /**
     * Code and name pair; only these two strings are parcelled, in the order its Parcel
     * constructor reads them.
     */
    public static class Type implements Parcelable {

        @SerializedName("Code")
        private String code;

        @SerializedName("Name")
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        protected Type(Parcel in) {
            code = in.readString();
            name = in.readString();
        }

        public Type() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(name);
        }

        public static final Creator<OrientationCategories.Type> CREATOR = new Creator<OrientationCategories.Type>() {
            @Override
            public OrientationCategories.Type createFromParcel(Parcel in) {
                return new OrientationCategories.Type(in);
            }

            @Override
            public OrientationCategories.Type[] newArray(int size) {
                return new OrientationCategories.Type[size];
            }
        };
    }
}
