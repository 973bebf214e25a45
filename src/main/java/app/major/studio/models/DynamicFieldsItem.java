/*
 * Holds a selectable entry that pairs an OID with a name; Gson can fill it from JSON, and code can
 * also build it through the constructor. Equality and hashing both use the name and the OID.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DynamicFieldsItem {
    @SerializedName("OID")
    private Long OID;
    @SerializedName("name")
    private String name;

    public DynamicFieldsItem(final Long OID, final String name){
        this.OID = OID;
        this.name = name;
    }

    public Long getOID() {
        return OID;
    }

    public void setOID(Long OID) {
        this.OID = OID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Returns only the name, so anything that renders the item through toString shows the
        // name, or null when the name is null.
        return this.name;
    }
    @Override
    public boolean equals(Object obj) {
        // Two items are equal when their names match and their OIDs match, with null OIDs compared
        // through Objects.equals: (1, "A") equals (1, "A") but not (2, "A"). The other item's name
        // must be non-null, or getName().equals throws NullPointerException. A null or non-item
        // argument gives false.
        if (obj instanceof DynamicFieldsItem){
            DynamicFieldsItem item = (DynamicFieldsItem) obj;
            if (item.getName().equals(this.name) && Objects.equals(item.getOID(), this.OID)){
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal items always hash alike, as HashMap and
        // HashSet require.
        return Objects.hash(name, OID);
    }
}
