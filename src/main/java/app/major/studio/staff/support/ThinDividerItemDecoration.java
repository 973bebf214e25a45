package app.major.studio.staff.support;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * DividerItemDecoration with a one-pixel, translucent gray line (readable in light and dark mode) instead of the theme's list divider.
 */
public class ThinDividerItemDecoration extends DividerItemDecoration {

    public ThinDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
        GradientDrawable line = new GradientDrawable();
        line.setColor(0x33888888);
        line.setSize(1, 1);
        setDrawable(line);
    }
}
