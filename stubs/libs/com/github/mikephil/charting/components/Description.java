package com.github.mikephil.charting.components;

/** Stand-in replacement for MPAndroidChart (own code, written from the callers): the chart's description (not drawn). */
public class Description extends ComponentBase {
}
