/*
 * Bounds a task query by start and end dates given as strings, copied without parsing or order
 * checks.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class CalendarTasksRequest extends ApiRequest {
    private String DateStart;
    private String DateEnd;

    public CalendarTasksRequest(boolean darkMode, String dateStart, String dateEnd) {
        super(darkMode);
        this.DateStart = dateStart;
        this.DateEnd = dateEnd;
    }

}
