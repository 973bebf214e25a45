/*
 * Carries the ContactOID returned when a contact is created, or null if it is absent.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class CreateContactResponse {

	@SerializedName("ContactOID")
	private Long contactOid;

	public CreateContactResponse() {
	}

	public Long getContactOid() {
		return contactOid;
	}
}
