/*
 * One day's receipts and write-offs in a report's candlestick chart, as Gson reads them. Each side
 * has a quantity value and a sum, both stored as boxed Floats that may be null, and the getters
 * return them unchanged.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class ReportDetailsCandleStickDay {

    /**
     * Kept as the raw JSON string; this class does not parse or validate it.
     */
    @SerializedName("Date")
    public String date;

    @SerializedName("ReceiveVal")
    public Float receiveVal;

    @SerializedName("ReceiveSum")
    public Float receiveSum;

    @SerializedName("WriteOffVal")
    public Float writeOffVal;

    @SerializedName("WriteOffSum")
    public Float writeOffSum;

    public String getDate() {
        return date;
    }

    public Float getReceiveVal() {
        return receiveVal;
    }

    public Float getReceiveSum() {
        return receiveSum;
    }

    public Float getWriteOffVal() {
        return writeOffVal;
    }

    public Float getWriteOffSum() {
        return writeOffSum;
    }
}
