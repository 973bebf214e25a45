/*
 * A read-only detail record for one animal that Gson fills from the JSON keys named in
 * @SerializedName and exposes only through getters. Dates stay as raw strings, so any parsing or
 * formatting is left to the caller.
 */
package app.major.studio.models.animals;

import com.google.gson.annotations.SerializedName;

public class AnimalDetails {

    @SerializedName("ID")
    private String id;
    @SerializedName("Breed")
    private String breed;
    @SerializedName("BirthDate")
    private String birthDate;
    /**
     * Boxed, so a missing weight stays null rather than 0, and callers must check it before
     * unboxing.
     */
    @SerializedName("Weight")
    private Float weight;
    @SerializedName("WeightDate")
    private String weightDate;
    @SerializedName("Group")
    private String group;
    @SerializedName("InseminationDate")
    private String inseminationDate;
    @SerializedName("IsSeeding")
    private Boolean isSeeding;
    @SerializedName("StatusName")
    private String statusName;
    @SerializedName("AnimalName")
    private String animalName;
    @SerializedName("TechnicalNumberAnimal")
    private String technicalNumberAnimal;
    /**
     * The JSON key RFID is stored under the field name tag.
     */
    @SerializedName("RFID")
    private String tag;

    public String getId() {
        return id;
    }

    public String getBreed() {
        return breed;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public Float getWeight() {
        return weight;
    }

    public String getWeightDate() {
        return weightDate;
    }

    public String getGroup() {
        return group;
    }

    public String getInseminationDate() {
        return inseminationDate;
    }

    /**
     * Returns the boxed IsSeeding value, which is null, not false, when the key was absent.
     */
    public Boolean getSeeding() {
        return isSeeding;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getAnimalName() {
        return animalName;
    }

    public String getTechnicalNumberAnimal() {
        return technicalNumberAnimal;
    }

    public String getTag() {
        return tag;
    }
}
