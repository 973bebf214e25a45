/*
 * Wraps the type name of an instruction from the JSON key "Name".
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class InstructionType {

    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }
}
