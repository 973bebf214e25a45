/*
 * Gson model of a stored file: ids, name and extension, size, availability, access flags, notes,
 * creation date, a nested Owner record and its FileType. Only the file name can be changed after
 * parsing. hasReadAccess turns the nullable IsReadAccess flag into a plain boolean, while
 * getAvailable returns the raw Boolean, which can be null.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class File {

    @SerializedName("OID")
    private Long oid;
    @SerializedName("ID")
    private Integer id;
    @SerializedName("ExternalID")
    private String externalId;
    @SerializedName("FileName")
    private String fileName;
    @SerializedName("FileExt")
    private String fileExtension;
    @SerializedName("FileSize")
    private Integer fileSize;
    @SerializedName("IsAvailable")
    private Boolean isAvailable;
    @SerializedName("IsOwner")
    private Boolean isOwner;
    @SerializedName("IsReadAccess")
    private Boolean isReadAccess;
    @SerializedName("Notes")
    private String notes;
    @SerializedName("CreateDate")
    private String createDate;
    @SerializedName("Owner")
    private Owner owner;
    /**
     * Read from the lower-case key type, unlike the capitalised keys of the other fields.
     */
    @SerializedName("type")
    private FileType type;

    public String getCreateDate() {
        return createDate;
    }

    public Owner getOwner() {
        return owner;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * A missing or null IsReadAccess counts as no access, so only an explicit true returns true.
     */
    public boolean hasReadAccess() {
        return isReadAccess != null && isReadAccess;
    }

    public FileType getType() {
        return type;
    }

    public Long getOid() {
        return oid;
    }

    public Integer getId() {
        return id;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public Integer getFileSize() {
        return fileSize;
    }

    public Boolean getAvailable() {
        return isAvailable;
    }

    /**
     * Nested Gson model filled from the Owner object, with the owner's id and name, both null when
     * absent.
     */
    public static class Owner {

        @SerializedName("OID")
        private Long oid;
        @SerializedName("Name")
        private String name;

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }
    }
}
