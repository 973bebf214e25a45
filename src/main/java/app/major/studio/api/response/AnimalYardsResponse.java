/*
 * Gson-mapped list of animal yards taken from the StoreSet key, which is null when the key is
 * missing.
 */
package app.major.studio.api.response;

import androidx.annotation.Keep;

import app.major.studio.models.animals.AnimalYard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class AnimalYardsResponse {
    @SerializedName("StoreSet")
    private List<AnimalYard> yards = null;

    public List<AnimalYard> getYards() {
        return yards;
    }
}
