package com.github.mikephil.charting.data;

/** Stand-in replacement for MPAndroidChart (own code, written from the callers): one bar. */
public class BarEntry extends Entry {

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
