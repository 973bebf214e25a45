/*
 * Holds a file category read from JSON through Gson field names, with its size and count limits,
 * upload flags and an optional display Style, and carries it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the fields in the same order,
 * and a nested Style is handled through its own CREATOR. Equality and hashing depend only on oid,
 * so two objects with the same oid match in hash-based collections, and one may also match a
 * FavoriteFileType with that oid.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FileType implements Parcelable {

    @SerializedName("Code")
    private String code;
    @SerializedName("Name")
    private String name;
    @SerializedName("OID")
    private Long oid;
    @SerializedName("SizeLimit")
    private Long sizeLimit;
    @SerializedName("IsUploadOriginal")
    private Boolean isUploadOriginal;
    @SerializedName("Style")
    private Style style;
    @SerializedName("IsUploadUnlim")
    private Boolean isUploadUnlim;
    @SerializedName("MaxLoadFiles")
    private Integer maxLoadFiles;
    @SerializedName("IsUploadAccess")
    private Boolean isUploadAccess;

    private int usageCount = 0;

    /**
     * Sets only oid and name. The other reference fields stay null, so the three boolean getters
     * return false and getStyle, getSizeLimit and getMaxLoadFiles return null.
     */
    public FileType(Long oid, String name) {
        this.oid = oid;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Long getOid() {
        return oid;
    }

    public Long getSizeLimit() {
        return sizeLimit;
    }

    public Integer getMaxLoadFiles() {
        return maxLoadFiles;
    }

    /**
     * A missing JSON value leaves the Boolean null, and this reads null as false; isUploadOriginal
     * and isUploadUnlim below work the same way.
     */
    public boolean isUploadAccess() {
        return isUploadAccess != null && isUploadAccess;
    }

    public boolean isUploadOriginal() {
        return isUploadOriginal != null && isUploadOriginal;
    }

    public boolean isUploadUnlim() {
        return isUploadUnlim != null && isUploadUnlim;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
    }

    public Style getStyle() {
        return style;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: code, name, oid, maxLoadFiles,
     * the three upload flags, sizeLimit, style, usageCount. Changing the order on one side only
     * would shift every later value.
     */
    protected FileType(Parcel in) {
        code = in.readString();
        name = in.readString();
        // A leading byte of 0 means the nullable number was written as null and no long follows;
        // any other byte means a long follows.
        if (in.readByte() == 0) {
            oid = null;
        } else {
            oid = in.readLong();
        }
        if (in.readByte() == 0) {
            maxLoadFiles = null;
        } else {
            maxLoadFiles = in.readInt();
        }
        byte tmpIsUploadAccess = in.readByte();
        // Reads a three-state byte: 0 gives null, 1 gives true, and any other value gives false
        // (the writer uses 2 for false).
        isUploadAccess = tmpIsUploadAccess == 0 ? null : tmpIsUploadAccess == 1;
        byte tmpIsUploadOriginal = in.readByte();
        isUploadOriginal = tmpIsUploadOriginal == 0 ? null : tmpIsUploadOriginal == 1;
        byte tmpIsUploadUnlim = in.readByte();
        isUploadUnlim = tmpIsUploadUnlim == 0 ? null : tmpIsUploadUnlim == 1;
        if (in.readByte() == 0) {
            sizeLimit = null;
        } else {
            sizeLimit = in.readLong();
        }
        // Uses Style's class loader so the nested Parcelable can be found; style may be null.
        style = in.readParcelable(Style.class.getClassLoader());
        usageCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        if (oid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(oid);
        }
        if (maxLoadFiles == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxLoadFiles);
        }
        // Encodes the nullable Boolean as 0 for null, 1 for true and 2 for false, so null and
        // false stay distinct after unparceling.
        dest.writeByte((byte) (isUploadAccess == null ? 0 : isUploadAccess ? 1 : 2));
        dest.writeByte((byte) (isUploadOriginal == null ? 0 : isUploadOriginal ? 1 : 2));
        dest.writeByte((byte) (isUploadUnlim == null ? 0 : isUploadUnlim ? 1 : 2));
        if (sizeLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sizeLimit);
        }
        dest.writeParcelable(style, flags);
        dest.writeInt(usageCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Within each branch, a null oid on either side gives false, so two distinct objects
        // without an oid are never equal. Only a matching non-null oid gives true, for example oid
        // 42 against oid 42.
        if (this == obj) return true;

        if (obj instanceof FileType) {
            FileType fileTypeFromFile = (FileType) obj;
            if (fileTypeFromFile.getOid() == null && this.getOid() == null) return false;
            if (fileTypeFromFile.getOid() == null && this.getOid() != null || fileTypeFromFile.getOid() != null && this.getOid() == null) return false;
            return this.getOid().equals(fileTypeFromFile.getOid());
        } else if (obj instanceof FavoriteFileType) {
            FavoriteFileType favoriteFileType = (FavoriteFileType) obj;
            if (favoriteFileType.getOid() == null && this.getOid() == null) return false;
            if (favoriteFileType.getOid() == null && this.getOid() != null || favoriteFileType.getOid() != null && this.getOid() == null) return false;
            return this.getOid().equals(favoriteFileType.getOid());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null oid, which keeps it consistent with equals; only oid affects the
        // hash.
        return getOid() == null ? 0 : getOid().hashCode();
    }

    public static final Creator<FileType> CREATOR = new Creator<FileType>() {
        @Override
        public FileType createFromParcel(Parcel in) {
            return new FileType(in);
        }

        @Override
        public FileType[] newArray(int size) {
            return new FileType[size];
        }
    };

    /**
     * Gives the display style of a file type: font type, font color and background color, all kept
     * as strings. It has no public constructor, so instances come from the protected Parcel
     * constructor or from JSON.
     */
    public static class Style implements Parcelable {

        @SerializedName("FontType")
        private String fontType;
        @SerializedName("BGColor")
        private String backgroundColor;
        @SerializedName("FontColor")
        private String fontColor;

        protected Style(Parcel in) {
            // The parcel order is fontType, fontColor, backgroundColor, which differs from the
            // field order and must stay in step with writeToParcel.
            fontType = in.readString();
            fontColor = in.readString();
            backgroundColor = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fontType);
            dest.writeString(fontColor);
            dest.writeString(backgroundColor);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getFontType() {
            return fontType;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public static final Creator<Style> CREATOR = new Creator<Style>() {
            @Override
            public Style createFromParcel(Parcel in) {
                return new Style(in);
            }

            @Override
            public Style[] newArray(int size) {
                return new Style[size];
            }
        };
    }
}
