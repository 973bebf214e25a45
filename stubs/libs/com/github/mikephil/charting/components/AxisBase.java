package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Stand-in replacement for MPAndroidChart (own code, written from the callers): an axis's settings, held as given. */
public class AxisBase extends ComponentBase {
    protected boolean drawAxisLine = true;
    protected boolean drawGridLines = true;
    protected boolean drawLabels = true;
    protected float granularity = 1f;
    protected float axisMinimum;
    protected ValueFormatter valueFormatter;

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setValueFormatter(ValueFormatter f) {
        valueFormatter = f;
    }

    /**
     * Gives null when no formatter was set, unlike MPAndroidChart, which makes a default one.
     */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
