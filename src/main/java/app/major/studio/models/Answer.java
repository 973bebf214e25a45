/*
 * Gson-mapped answer option with a numeric ID, a caption read from "Name" and a correctness flag.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class Answer {

    @SerializedName("ID")
    private int ID;

    @SerializedName("Name")
    private String caption;

    /**
     * Boxed, so getIsCorrect returns null when the field is missing, while ID falls back to 0
     * instead.
     */
    @SerializedName("IsCorrect")
    private Boolean isCorrect;

    public int getID() {
        return ID;
    }

    public String getCaption() {
        return caption;
    }

    public Boolean getIsCorrect() {
        return isCorrect;
    }
}
