/*
 * A storage entry parsed by Gson, whose getters replace missing values. OID and MoveID fall back
 * to -1, and the three flags fall back to false. MoveOID is returned as is and may be null.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class MovementStorageFrom {
	@SerializedName("OID")
	private Long oid;

	@SerializedName("Name")
	private String name;

	@SerializedName("IsAllowNegative")
	private Boolean isAllowNegative;

	@SerializedName("IsShipmentTakeToWork")
	private Boolean shipmentTakeToWork;

	@SerializedName("IsMobTypeInventory")
	private Boolean IsMobTypeInventory;

	@SerializedName("MoveID")
	private Integer moveId;

	@SerializedName("MoveOID")
	private Long moveOid;

	/**
	 * The ternary promotes to long, so a null oid yields -1L rather than null.
	 */
	public Long getOid() {
		return oid != null ? oid : -1;
	}

	public String getName() {
		return name;
	}

	public boolean isAllowNegative() {
		return isAllowNegative != null && isAllowNegative;
	}

	public boolean isShipmentTakeToWork() {
		return shipmentTakeToWork != null && shipmentTakeToWork;
	}


	public boolean isMobTypeInventory() {
		return IsMobTypeInventory != null && IsMobTypeInventory;
	}

	/**
	 * A null moveId becomes -1, so callers never unbox a null here.
	 */
	public Integer getMoveId() {
		return moveId != null ? moveId : -1;
	}


	public Long getMoveOid() {
		return moveOid;
	}
}
