package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.BarEntry;

/** Stand-in replacement for MPAndroidChart (own code, written from the callers): turns values into labels. */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }
}
