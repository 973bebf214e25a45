/*
 * One point of a report's line chart: a date string, a remaining quantity that getValue returns,
 * and a remaining sum that getSum returns.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class ReportDetailsLineChartItem {

    @SerializedName("Date")
    public String date;

    @SerializedName("RestQuant")
    public Float restQuant;

    @SerializedName("RestSumm")
    public Float restSum;

    public String getDate() {
        return date;
    }

    public Float getSum() {
        return restSum;
    }

    public Float getValue() {
        return restQuant;
    }
}
