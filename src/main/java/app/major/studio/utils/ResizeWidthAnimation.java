/*
 * Sets the view's layout width each frame between the width read at construction and the target,
 * in step with the interpolated time, and requests a new layout.
 */
package app.major.studio.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's layout width from its current width to a target width in pixels.
 */
public class ResizeWidthAnimation extends Animation {
    private final View view;
    private final int startWidth;
    private final int width;

    public ResizeWidthAnimation(View view, int width) {
        this.view = view;
        this.startWidth = view.getWidth();
        this.width = width;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Going from 100 to 300 px at time 0.25 gives 100 + (200 × 0.25) = 150.
        view.getLayoutParams().width = startWidth + (int) ((width - startWidth) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
