/*
 * Holds one brand family (its own id, the id of the brand it belongs to, a display name and a logo
 * URL) and lets it be passed between Android components as a Parcelable. The fields can be changed
 * through setters. writeToParcel flattens them in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

public class BrandFamilyModel implements Parcelable {
    private Long familyOID;
    private Long brandOID;
    private String nameBrandFamily;
    private String logoUrl;

    /**
     * Leaves familyOID null, so an instance built here has no family id until setFamilyOID is
     * called; writeToParcel still handles that null.
     */
    public BrandFamilyModel(Long brandOID, String nameBrandFamily, String logoUrl) {
        this.brandOID = brandOID;
        this.nameBrandFamily = nameBrandFamily;
        this.logoUrl = logoUrl;
    }

    public BrandFamilyModel(Long familyOID, Long brandOID, String nameBrandFamily, String logoUrl) {
        this.familyOID = familyOID;
        this.brandOID = brandOID;
        this.nameBrandFamily = nameBrandFamily;
        this.logoUrl = logoUrl;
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

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each Long id, so a null id comes back as null, which
        // writeLong could not do. The four fields must stay in this order to match the reading
        // constructor.
        dest.writeValue(this.familyOID);
        dest.writeValue(this.brandOID);
        dest.writeString(this.nameBrandFamily);
        dest.writeString(this.logoUrl);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: familyOID, brandOID, name, logo URL. Adding
     * or moving a field on only one side would shift every later read.
     */
    protected BrandFamilyModel(Parcel in) {
        this.familyOID = (Long) in.readValue(Long.class.getClassLoader());
        this.brandOID = (Long) in.readValue(Long.class.getClassLoader());
        this.nameBrandFamily = in.readString();
        this.logoUrl = in.readString();
    }

    public static final Creator<BrandFamilyModel> CREATOR = new Creator<BrandFamilyModel>() {
        @Override
        public BrandFamilyModel createFromParcel(Parcel source) {
            return new BrandFamilyModel(source);
        }

        @Override
        public BrandFamilyModel[] newArray(int size) {
            return new BrandFamilyModel[size];
        }
    };

    @Override
    public String toString() {
        return "BrandFamilyModel{" +
                "familyOID=" + familyOID +
                ", brandOID=" + brandOID +
                ", nameBrandFamily='" + nameBrandFamily + '\'' +
                ", logoOiD='" + logoUrl + '\'' +
                '}';
    }
}
