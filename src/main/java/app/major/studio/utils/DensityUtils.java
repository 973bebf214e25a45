package app.major.studio.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts dp and sp to pixels with the screen's display metrics.
 */
public class DensityUtils {

    public static int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()));
    }

    public static int spToPx(int sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                Resources.getSystem().getDisplayMetrics()));
    }
}
