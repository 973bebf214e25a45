package com.github.mikephil.charting.components;

/** Stand-in replacement for MPAndroidChart (own code, written from the callers): the chart's legend (not drawn). */
public class Legend extends ComponentBase {
}
