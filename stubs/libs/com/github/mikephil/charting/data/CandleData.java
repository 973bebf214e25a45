package com.github.mikephil.charting.data;

/** Stand-in replacement for MPAndroidChart (own code, written from the callers): candle chart data. */
public class CandleData extends ChartData<CandleDataSet> {

    public CandleData(CandleDataSet... dataSets) {
        super(dataSets);
    }
}
