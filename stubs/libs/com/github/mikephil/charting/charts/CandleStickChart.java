package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;

/** Stand-in replacement for MPAndroidChart's candle chart (own code, written from the callers). */
public class CandleStickChart extends Chart<CandleData> {

    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CandleData getCandleData() {
        return data;
    }
}
