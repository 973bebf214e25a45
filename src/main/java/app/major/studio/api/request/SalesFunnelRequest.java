/*
 * Carries a year and a month as strings. Both are set in the constructor and can be changed
 * through setters.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class SalesFunnelRequest extends ApiRequest {

    /**
     * These are strings, not numbers, so the format is whatever the caller passes; no parsing or
     * range check happens here.
     */
    private String Year;
    private String Month;

    public SalesFunnelRequest(boolean darkMode, String Year, String Month) {
        super(darkMode);
        this.Year = Year;
        this.Month = Month;
    }

    public String getYear() {
        return Year;
    }

    public String getMonth() {
        return Month;
    }

    public void setYear(String year) {
        this.Year = year;
    }

    public void setMonth(String month) {
        this.Month = month;
    }
}
