package com.github.mikephil.charting.components;

/** Stand-in replacement for MPAndroidChart (own code, written from the callers): a chart part that can be switched off. */
public class ComponentBase {
    protected boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
