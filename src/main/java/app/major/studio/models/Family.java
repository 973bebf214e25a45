/*
 * Pairs a family id with its brand id, a display name and a logo id, and can be passed through a
 * Parcel. Objects are built through the public constructor and changed through setters, or rebuilt
 * from a parcel by the protected constructor that CREATOR calls. writeToParcel and that
 * constructor must keep the same order: familyOID, brandOID, nameBrandFamily, logoOiD.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Family implements Parcelable {

    private Long familyOID;
    private Long brandOID;
    private String nameBrandFamily;
    private String logoOiD;

    /**
     * Lists all four fields and quotes the two strings, for example Family{familyOID=1,
     * brandOID=2, nameBrandFamily='X', logoOiD='Y'}.
     */
    @Override
    public String toString() {
        return "Family{" +
                "familyOID=" + familyOID +
                ", brandOID=" + brandOID +
                ", nameBrandFamily='" + nameBrandFamily + '\'' +
                ", logoOiD='" + logoOiD + '\'' +
                '}';
    }

    public Family(Long familyOID, Long brandOID, String nameBrandFamily, String logoOiD) {
        this.familyOID = familyOID;
        this.brandOID = brandOID;
        this.nameBrandFamily = nameBrandFamily;
        this.logoOiD = logoOiD;
    }

    public Long getFamilyOID() {
        return familyOID;
    }

    public void setFamilyOID(Long familyOID) {
        this.familyOID = familyOID;
    }

    public Long getBrandOID() {
        return brandOID;
    }

    public void setBrandOID(Long brandOID) {
        this.brandOID = brandOID;
    }

    public String getNameBrandFamily() {
        return nameBrandFamily;
    }

    public void setNameBrandFamily(String nameBrandFamily) {
        this.nameBrandFamily = nameBrandFamily;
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
        // The Long ids go through writeValue so that null ids survive, and readValue with a Long
        // cast restores them.
        dest.writeValue(this.familyOID);
        dest.writeValue(this.brandOID);
        dest.writeString(this.nameBrandFamily);
        dest.writeString(this.logoOiD);
    }

    protected Family(Parcel in) {
        this.familyOID = (Long) in.readValue(Long.class.getClassLoader());
        this.brandOID = (Long) in.readValue(Long.class.getClassLoader());
        this.nameBrandFamily = in.readString();
        this.logoOiD = in.readString();
    }

    public static final Parcelable.Creator<Family> CREATOR = new Parcelable.Creator<Family>() {
        @Override
        public Family createFromParcel(Parcel source) {
            return new Family(source);
        }

        @Override
        public Family[] newArray(int size) {
            return new Family[size];
        }
    };
}
