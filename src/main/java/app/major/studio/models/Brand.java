/*
 * Mutable brand value with an id, a name and a logo id that can be passed through a Parcel.
 * writeToParcel and the parcel constructor must keep the same field order: the Long first through
 * writeValue, so that null survives, then the two strings.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Brand implements Parcelable {
    private Long brandOID;
    private String name;
    /**
     * A String, not a number like brandOID.
     */
    private String logoOiD;

    @Override
    public String toString() {
        return "Brand{" +
                "brandOID=" + brandOID +
                ", name='" + name + '\'' +
                ", logoOiD='" + logoOiD + '\'' +
                '}';
    }

    public Brand(Long brandOID, String name, String logoOiD) {
        this.brandOID = brandOID;
        this.name = name;
        this.logoOiD = logoOiD;
    }

    public Long getBrandOID() {
        return brandOID;
    }

    public void setBrandOID(Long brandOID) {
        this.brandOID = brandOID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoOiD() {
        return logoOiD;
    }

    public void setLogoOiD(String logoOiD) {
        this.logoOiD = logoOiD;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before the value, so a null brandOID can be written.
        dest.writeValue(brandOID);
        dest.writeString(name);
        dest.writeString(logoOiD);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; changing one side alone shifts every
     * later field.
     */
    protected Brand(Parcel in) {
        brandOID = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        logoOiD = in.readString();
    }

    /**
     * Creator resolves to Parcelable.Creator, inherited from the interface, which takes precedence
     * over the models.Creator class in this package.
     */
    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel in) {
            return new Brand(in);
        }

        @Override
        public Brand[] newArray(int size) {
            // Returns an array of nulls with the requested length, as Parcelable arrays expect.
            return new Brand[size];
        }
    };
}
