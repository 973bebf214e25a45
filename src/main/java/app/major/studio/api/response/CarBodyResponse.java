/*
 * Decodes a body inspection result: the note text from "InspectationNote" and the viewed
 * categories from "Views", each returned unchanged by its getter.
 */
package app.major.studio.api.response;

import app.major.studio.models.CarBodyCategory;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarBodyResponse {
    @SerializedName("InspectationNote")
    String notes;
    @SerializedName("Views")
    ArrayList<CarBodyCategory> categories;

    public String getNotes() {
        return notes;
    }

    public ArrayList<CarBodyCategory> getCategories() {
        return categories;
    }
}
