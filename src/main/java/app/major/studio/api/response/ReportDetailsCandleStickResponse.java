/*
 * Candlestick report data made of per-day entries plus a balance quantity and a balance sum.
 */
package app.major.studio.api.response;

import app.major.studio.models.ReportDetailsCandleStickDay;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportDetailsCandleStickResponse {

    @SerializedName("Data")
    private List<ReportDetailsCandleStickDay> days;

    @SerializedName("BalanceVal")
    private Float balanceVal;

    @SerializedName("BalanceSum")
    private Float balanceSum;

    public List<ReportDetailsCandleStickDay> getDays() {
        return days;
    }

    /**
     * A missing balance reads as 0, so callers always get a non-null Float; getBalanceSum follows
     * the same rule.
     */
    public Float getBalanceVal() {
        return balanceVal == null ? 0 : balanceVal;
    }

    public Float getBalanceSum() {
        return balanceSum == null ? 0 : balanceSum;
    }
}
