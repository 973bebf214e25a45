package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.CandleEntry;

/** Stand-in replacement for MPAndroidChart (own code, written from the callers): candles. */
public interface ICandleDataSet extends IDataSet<CandleEntry> {
}
