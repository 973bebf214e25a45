package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/** Stand-in replacement for MPAndroidChart (own code, written from the callers): the data sets a chart shows. */
public class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<T> dataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public List<T> getDataSets() {
        return dataSets;
    }
}
