package com.github.mikephil.charting.components;

/** Stand-in replacement for MPAndroidChart (own code, written from the callers): the horizontal axis. */
public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition position = XAxisPosition.TOP;
    private float spaceMin;
    private float spaceMax;
    private float xOffset;

    public void setPosition(XAxisPosition pos) {
        position = pos;
    }

    public void setSpaceMin(float space) {
        spaceMin = space;
    }

    public void setSpaceMax(float space) {
        spaceMax = space;
    }

    /**
     * Kept as given; MPAndroidChart converts the offset from dp to pixels.
     */
    public void setXOffset(float offset) {
        xOffset = offset;
    }
}
