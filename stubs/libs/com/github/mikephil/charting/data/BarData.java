package com.github.mikephil.charting.data;

/** Stand-in replacement for MPAndroidChart (own code, written from the callers): bar chart data. */
public class BarData extends ChartData<BarDataSet> {

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }
}
