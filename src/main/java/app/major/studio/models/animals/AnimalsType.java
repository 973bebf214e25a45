/*
 * A Gson-mapped animal type that holds its breeds and is Serializable along with each AnimalsBreed
 * in the list. Equality and hashing use only the OID.
 */
package app.major.studio.models.animals;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class AnimalsType implements Serializable {
    @SerializedName("ArticleTypeOID")
    private Long oid;
    @SerializedName("ArticleTypeCode")
    private String code;
    @SerializedName("ArticleTypeName")
    private String name;
    /**
     * Stays null, not empty, when the BreedSet key is absent, and getBreeds returns this same list
     * reference.
     */
    @SerializedName("BreedSet")
    private List<AnimalsBreed> breeds = null;

    public Long getOid() {
        return oid;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<AnimalsBreed> getBreeds() {
        return breeds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnimalsType animalsType = (AnimalsType) o;
        // Two types with null OIDs compare equal, and breeds, code and name are ignored. hashCode
        // uses the same OID, so Objects.hashCode gives 0 for a null one.
        return Objects.equals(getOid(), animalsType.getOid());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getOid());
    }
}
