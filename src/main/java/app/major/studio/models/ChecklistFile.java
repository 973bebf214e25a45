/*
 * Holds a file's name, body and extension for Gson. Only name and body have getters, so extension
 * is read only by reflection.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class ChecklistFile {

    public ChecklistFile(String name, String body, String extension) {
        this.name = name;
        this.body = body;
        this.extension = extension;
    }

    /**
     * Serialized under the capitalized key Name, while the other two keys are lowercase.
     */
    @SerializedName("Name")
    private String name;
    @SerializedName("body")
    private String body;
    @SerializedName("extension")
    private String extension;

    public String getName() {
        return name;
    }

    public String getBody() {
        return body;
    }
}
