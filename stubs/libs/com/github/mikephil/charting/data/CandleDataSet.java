package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;

import java.util.List;

/** Stand-in replacement for MPAndroidChart (own code, written from the callers): candles with their colours. */
public class CandleDataSet extends DataSet<CandleEntry> implements ICandleDataSet {
    private float shadowWidth = 3f;
    /**
     * Fixed colours here; MPAndroidChart starts all three at ColorTemplate.COLOR_SKIP.
     */
    private int increasingColor = 0xFF43A047;
    private int decreasingColor = 0xFFE53935;
    private int neutralColor = 0xFF607D8B;
    private Paint.Style increasingStyle = Paint.Style.STROKE;
    private Paint.Style decreasingStyle = Paint.Style.FILL;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    /**
     * Kept as given; MPAndroidChart converts dp to pixels.
     */
    public void setShadowWidth(float width) {
        shadowWidth = width;
    }

    public void setIncreasingColor(int color) {
        increasingColor = color;
    }

    public void setDecreasingColor(int color) {
        decreasingColor = color;
    }

    public void setNeutralColor(int color) {
        neutralColor = color;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        increasingStyle = style;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        decreasingStyle = style;
    }
}
