/*
 * Wraps the EmployeeScheduleDay list that Gson reads from the key "Days"; getDays returns null if
 * that key is absent.
 */
package app.major.studio.api.response;

import app.major.studio.models.EmployeeScheduleDay;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeScheduleResponse {

    @SerializedName("Days")
    private List<EmployeeScheduleDay> days = null;

    public List<EmployeeScheduleDay> getDays() {
        return days;
    }

}
