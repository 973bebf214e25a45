package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in replacement for MPAndroidChart (own code, written from the callers): bars. */
public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
