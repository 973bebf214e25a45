/*
 * One calendar date string from the server with its list of contacts; Gson leaves either one null
 * when its key is absent.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalendarDay {
    @SerializedName("Date")
    private String date;
    @SerializedName("Contacts")
    private List<CalendarContact> contacts;

    public String getDate() {
        return date;
    }

    public List<CalendarContact> getContacts() {
        return contacts;
    }
}
