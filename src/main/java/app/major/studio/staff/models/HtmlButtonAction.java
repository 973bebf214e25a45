/*
 * Gson-mapped button action: each SerializedName key in the JSON fills one private field, and the
 * fields are exposed only through getters, with no setters.
 */
package app.major.studio.staff.models;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class HtmlButtonAction {
    @SerializedName("Action")
    private String type;
    @SerializedName("StoredProc")
    private String storedProc;
    @SerializedName("WebPath")
    private String webPath;
    @SerializedName("Params")
    private JsonElement params = null;

    /**
     * @return {@link Type}
     */
    public String getType() {
        return type;
    }

    public String getStoredProc() {
        return storedProc;
    }

    public String getWebPath() {
        return webPath;
    }

    /**
     * Returns the raw Gson JsonElement, or null when the Params key was absent, typed as Object so
     * callers must inspect or cast it.
     */
    public Object getParams() {
        return params;
    }

    /**
     * Known values of the Action field, to compare against getType(); any other string can still
     * arrive from the JSON.
     */
    public @interface Type {
        /**
         * Перезагрузка текущего окна.
         */
        String SCREEN_UPDATE = "Reload";
        /**
         * Вызов хранимой процедуры.
         */
        String API_CALL = "CallStoredProc";
    }
}
