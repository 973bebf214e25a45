package app.major.studio.staff.support;

import android.content.res.Resources;
import android.util.TypedValue;

public class IntegerUtils {
    /**
     * Converts dp unit to equivalent device specific value in pixels.
     *
     * @param dp A value in dp unit. Which we need to convert into pixels.
     * @return A value in px (pixels) unit.
     */
    public static int convertDpToPx(float dp) {
        // Uses system display metrics, not a context's, and rounds to the nearest pixel. For
        // example, 1.5dp at density 2 gives 3px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }
}
