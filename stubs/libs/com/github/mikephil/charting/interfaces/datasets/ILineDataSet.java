package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** Stand-in replacement for MPAndroidChart (own code, written from the callers): a line's entries. */
public interface ILineDataSet extends IDataSet<Entry> {
}
