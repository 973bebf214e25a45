/*
 * Describes one file attached to a photo task, as Gson reads it from JSON. Each file has two
 * nested objects: Owner, which holds the owner's OID and name, and Type, which holds the file
 * type's OID, code, name and a flag. All of them are read-only once parsed. Only hasReadAccess
 * interprets a value; every other getter returns the raw field, which may be null.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class PhotoTaskUploadedFile {

    /**
     * The key and field keep the "Creaste" spelling. Renaming the key would stop Gson from
     * matching the incoming JSON, and the field would stay null.
     */
    @SerializedName("CreasteDate")
    private String creasteDate;
    @SerializedName("Owner")
    private Owner owner;
    @SerializedName("Notes")
    private String notes;
    @SerializedName("Type")
    private Type type;
    @SerializedName("OID")
    private Long oid;
    @SerializedName("FileName")
    private String fileName;
    @SerializedName("FileExt")
    private String fileExt;
    /**
     * A boxed Integer taken from the JSON number, so it is null when the key is missing.
     */
    @SerializedName("FileSize")
    private Integer fileSize;
    @SerializedName("IsAvailable")
    private Boolean isAvailable;
    @SerializedName("IsOwner")
    private Boolean isOwner;
    @SerializedName("IsReadAccess")
    private Boolean isReadAccess;

    /**
     * @return The creasteDate
     */
    public String getCreasteDate() {
        return creasteDate;
    }

    /**
     * @return The owner
     */
    public Owner getOwner() {
        return owner;
    }

    /**
     * @return The notes
     */
    public String getNotes() {
        return notes;
    }

    /**
     * @return The type
     */
    public Type getType() {
        return type;
    }

    /**
     * @return The oid
     */
    public Long getOid() {
        return oid;
    }

    /**
     * @return The fileName
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * @return The fileExt
     */
    public String getFileExt() {
        return fileExt;
    }

    /**
     * @return The fileSize
     */
    public Integer getFileSize() {
        return fileSize;
    }

    /**
     * Returns the raw Boolean, which is null when "IsAvailable" is absent. Unlike hasReadAccess,
     * it applies no default.
     */
    public Boolean getAvailable() {
        return isAvailable;
    }

    /**
     * Treats a missing flag as granted. If IsReadAccess is null or true the result is true, and it
     * is false only when the JSON says false explicitly.
     */
    public boolean hasReadAccess() {
        return isReadAccess == null || isReadAccess;
    }

    /**
     * A non-static inner class, so every instance belongs to an outer PhotoTaskUploadedFile. It is
     * filled from the nested "Owner" object.
     */
    public class Owner {

        @SerializedName("OID")
        private Long oid;
        @SerializedName("Name")
        private String name;

        /**
         * @return The oid
         */
        public Long getOid() {
            return oid;
        }

        /**
         * @return The name
         */
        public String getName() {
            return name;
        }

    }

    /**
     * Filled from the nested "Type" JSON object. Its getters return raw values, and a missing key
     * leaves the field null.
     */
    public class Type {

        @SerializedName("OID")
        private Long oid;
        @SerializedName("Code")
        private String code;
        @SerializedName("Name")
        private String name;
        @SerializedName("IsNotForObjectUnits")
        private Boolean isNotForObjectUnits;

        /**
         * @return The oid
         */
        public Long getOid() {
            return oid;
        }

        /**
         * @return The code
         */
        public String getCode() {
            return code;
        }

        /**
         * @return The name
         */
        public String getName() {
            return name;
        }

        /**
         * @return The isNotForObjectUnits
         */
        public Boolean getNotForObjectUnits() {
            return isNotForObjectUnits;
        }

    }

}
