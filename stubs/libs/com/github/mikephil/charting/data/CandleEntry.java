package com.github.mikephil.charting.data;

/** Stand-in replacement for MPAndroidChart (own code, written from the callers): one candle; its y is the close. */
public class CandleEntry extends Entry {
    private final float high;
    private final float low;
    private final float open;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close, Object data) {
        super(x, close, data);
        this.high = shadowH;
        this.low = shadowL;
        this.open = open;
    }

    public float getClose() {
        return getY();
    }
}
