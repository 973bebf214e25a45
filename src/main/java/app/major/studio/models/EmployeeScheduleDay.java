/*
 * Gson model of one day in an employee's schedule, with start and end times, work hours, a code,
 * extra notes, a work flag, and background and text colours. Every field is a string except the
 * Boolean flag.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class EmployeeScheduleDay {

    @SerializedName("TimeStart")
    private String timeStart;
    @SerializedName("TimeEnd")
    private String timeEnd;
    @SerializedName("WorkHours")
    private String workHours;
    @SerializedName("Code")
    private String code;
    @SerializedName("AdditionalInfo")
    private String additionalInfo;
    @SerializedName("IsWork")
    private Boolean isWork;
    @SerializedName("Color")
    private String color;
    @SerializedName("ColorText")
    private String colorText;

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getWorkHours() {
        return workHours;
    }

    public String getCode() {
        return code;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public Boolean getWork() {
        return isWork;
    }

    public String getColor() {
        return color;
    }

    public String getColorText() {
        return colorText;
    }

    /**
     * The hash comes from the first non-empty value of timeStart and timeEnd, and falls back to
     * the identity hash when both are null or empty. For example, two days with the same timeStart
     * string get the same hash even when their end times differ.
     */
    @Override
    public int hashCode() {
        // Use the hash of timeStart or timeEnd to differentiate items
        if (timeStart != null && !timeStart.isEmpty()) {
            return timeStart.hashCode();
        }
        if (timeEnd != null && !timeEnd.isEmpty()) {
            return timeEnd.hashCode();
        }
        return super.hashCode();
    }
}
