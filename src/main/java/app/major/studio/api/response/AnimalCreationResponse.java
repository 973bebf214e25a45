/*
 * Gson reads the created animal's id from the GoodsOID key into animalOid.
 */
package app.major.studio.api.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AnimalCreationResponse {
    @SerializedName("GoodsOID")
    private Long animalOid;

    public Long getAnimalOid() {
        return animalOid;
    }
}
