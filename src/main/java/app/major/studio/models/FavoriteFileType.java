/*
 * Tracks how often a file type, identified by its oid, has been used, starting at one for a new
 * entry.
 */
package app.major.studio.models;

public class FavoriteFileType {

    private Long oid;
    private int usageCount;

    public FavoriteFileType(Long oid) {
        this.oid = oid;
        this.usageCount = 1;
    }

    public Long getOid() {
        return oid;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public void increaseUsageCount() {
        usageCount++;
    }

    /**
     * Returns true when a FileType or another FavoriteFileType has the same non-null oid. Two null
     * oids are not equal, a null against a non-null oid is not equal, and any other object returns
     * false.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof FileType) {
            FileType objType = (FileType) object;
            if (objType.getOid() == null && this.getOid() == null) return false;
            if ((objType.getOid() == null && this.getOid() != null) || (objType.getOid() != null && this.getOid() == null)) return false;
            if (this.getOid().equals(objType.getOid())) return true;
        } else if (object instanceof FavoriteFileType) {
            FavoriteFileType objType = (FavoriteFileType) object;
            if (objType.getOid() == null && this.getOid() == null) return false;
            if ((objType.getOid() == null && this.getOid() != null) || (objType.getOid() != null && this.getOid() == null)) return false;
            if (this.getOid().equals(objType.getOid())) return true;
        }
        return false;
    }

    /**
     * A null oid hashes to 0; otherwise the hash of the Long is used, so equal oids give equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return getOid() == null ? 0 : getOid().hashCode();
    }

}
