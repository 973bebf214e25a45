/*
 * Gives a named want of a found client with its list of interests, each read from JSON by name
 * only.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FoundClientWant {
    @SerializedName("Name")
    private String name;

    @SerializedName("Interests")
    private List<Interest> interests;

    public String getName() {
        return name;
    }

    public List<Interest> getInterests() {
        return interests;
    }

    /**
     * Carries only a name from the JSON key "Name".
     */
    public static class Interest {
        @SerializedName("Name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
