package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** Stand-in replacement for MPAndroidChart (own code, written from the callers): a set of entries. */
public interface IDataSet<T extends Entry> {

    List<T> getEntriesForXValue(float xValue);
}
