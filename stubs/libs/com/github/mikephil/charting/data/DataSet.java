package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** Stand-in replacement for MPAndroidChart (own code, written from the callers): entries with their drawing settings. */
public class DataSet<T extends Entry> implements IDataSet<T> {
    protected final List<T> entries;
    protected final String label;
    protected int[] colors = {0xFF607D8B};
    protected ValueFormatter valueFormatter;
    protected boolean drawValues = true;
    protected boolean drawIcons = true;
    protected float valueTextSize = 10f;
    protected YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<T> getEntries() {
        return entries;
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        // A linear scan, so unsorted entries work; MPAndroidChart binary-searches entries sorted
        // by x.
        List<T> found = new ArrayList<>();
        for (T e : entries) {
            if (e.getX() == xValue) {
                found.add(e);
            }
        }
        return found;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public void setColor(int color) {
        colors = new int[]{color};
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public void setValueFormatter(ValueFormatter f) {
        valueFormatter = f;
    }

    /**
     * Null when none was set; MPAndroidChart gives a default formatter.
     */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    /**
     * Kept as given; MPAndroidChart converts dp to pixels.
     */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }
}
