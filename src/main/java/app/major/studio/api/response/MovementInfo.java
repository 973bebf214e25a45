/*
 * Describes one movement as Gson parses it: its OID, type name, source and target storage names
 * and OIDs, two flags and notes. The storage OIDs are kept as strings, while the movement's own
 * OID is a Long. The two boolean getters turn a missing flag into false.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class MovementInfo {

	@SerializedName("OID")
	private Long oid;
	/**
	 * Keys ending in _Name fill the name fields, and the matching keys without that suffix fill
	 * the storage oid fields.
	 */
	@SerializedName("TypeOID_Name")
	private String typeName;
	@SerializedName("StorageFromOID_Name")
	private String storageFromName;
	@SerializedName("StorageFromOID")
	private String storageFromOid;
	@SerializedName("StorageToOID_Name")
	private String storageToName;
	@SerializedName("StorageToOID")
	private String storageToOid;
	@SerializedName("IsCanFindElse")
	private Boolean isCanFindElse;
	@SerializedName("IsRequireComment")
	private Boolean isRequireComment;
	@SerializedName("Notes")
	private String note;

	public Long getOid() {
		return oid;
	}

	public String getTypeName() {
		return typeName;
	}

	public String getStorageFromName() {
		return storageFromName;
	}

	public String getStorageFromOid() {
		return storageFromOid;
	}

	public String getStorageToName() {
		return storageToName;
	}

	public String getStorageToOid() {
		return storageToOid;
	}

	/**
	 * A null value, as when "IsCanFindElse" is absent, counts as false.
	 */
	public boolean isCanFindElse() {
		return isCanFindElse != null && isCanFindElse;
	}

	public boolean isRequireComment() {
		return isRequireComment != null && isRequireComment;
	}

	public String getNote() {
		return note;
	}
}
