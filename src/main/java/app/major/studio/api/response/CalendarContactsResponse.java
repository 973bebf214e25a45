/*
 * Carries the list of calendar days decoded from the JSON key "DetailContacts"; the list stays
 * null if that key is absent.
 */
package app.major.studio.api.response;

import app.major.studio.models.CalendarDay;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalendarContactsResponse {

    @SerializedName("DetailContacts")
    private List<CalendarDay> monthContacts;

    public List<CalendarDay> getMonthContacts() {
        return monthContacts;
    }
}
