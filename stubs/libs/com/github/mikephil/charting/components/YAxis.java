package com.github.mikephil.charting.components;

/** Stand-in replacement for MPAndroidChart (own code, written from the callers): a vertical axis. */
public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }
}
