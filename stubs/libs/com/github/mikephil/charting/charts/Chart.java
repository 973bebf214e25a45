/*
 * Keeps the given data and settings but draws only plain bars, one equal-width slot per entry,
 * where the library renders each chart type with its axes, legend and description.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in replacement for MPAndroidChart's chart view (own code, written from the callers): holds the data and
 * settings it is given and draws each data set's entries as plain bars, or the no-data text.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    protected T data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.GRAY;
    /**
     * The touch, drag, highlight, zoom, grid, auto-scale, value-count and visible-range settings
     * are only stored and nothing here reads them, unlike the library.
     */
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean highlightPerTap = true;
    private boolean doubleTapToZoom = true;
    private boolean drawGridBackground;
    private boolean autoScaleMinMax;
    private int maxVisibleValueCount = 100;
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMax = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
        if (data == null) {
            if (noDataText != null) {
                paint.setColor(noDataTextColor);
                // Drawn left-aligned at 16 pixels, where the library centres the no-data text in
                // the chart.
                canvas.drawText(noDataText, 16, getHeight() / 2f, paint);
            }
            return;
        }
        float max = 0;
        int count = 0;
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                max = Math.max(max, Math.abs(e.getY()));
                count++;
            }
        }
        if (count == 0) {
            return;
        }
        float slot = (float) getWidth() / count;
        int i = 0;
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                paint.setColor(set.getColor(i));
                float h = max == 0 ? 0 : getHeight() * Math.abs(e.getY()) / max;
                canvas.drawRect(i * slot + 2, getHeight() - h, (i + 1) * slot - 2, getHeight(), paint);
                i++;
            }
        }
    }
}
