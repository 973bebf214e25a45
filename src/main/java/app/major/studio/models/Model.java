/*
 * Holds an OID and a name, which Gson reads from the OID and Name keys.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class Model {
	@SerializedName("OID") private Long oid;
	@SerializedName("Name") private String name;

	public Long getOid() {
		return oid;
	}

	public String getName() {
		return name;
	}
}
