/*
 * Builds display-only Material chips. Each factory sizes the chip to wrap its content inside a
 * ChipGroup, applies text and background colors, and turns off checking, clicking, focus and the
 * chip itself. The color-ID overloads funnel into the four-argument one, while the ColorStateList
 * variant takes ready-made color lists.
 */
package app.major.studio.staff.support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;

import app.major.studio.staff.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class ChipUtils {

    /**
     * Defaults to white text on colorPrimary: createChip(ctx, "New") is the same as
     * createChip(ctx, "New", R.color.white, R.color.colorPrimary).
     */
    public static Chip createChip(Context context, String text) {
        return createChip(context, text, R.color.white, R.color.colorPrimary);
    }

    public static Chip createChip(Context context, String text, int bgColorID) {
        return createChip(context, text, R.color.white, bgColorID);
    }

    /**
     * Both ints are color resource IDs, not color values. The text color is resolved through the
     * context's resources, while the background is handed to the chip as a resource.
     */
    public static Chip createChip(Context context, String text, int textColorID, int bgColorID) {
        Chip chip = new Chip(context, null, R.attr.chipStyle);
        chip.setLayoutParams(new ChipGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        chip.setTextColor(context.getResources().getColor(textColorID));
        chip.setText(text);
        chip.setChipBackgroundColorResource(bgColorID);

        // Chips made this way ignore touches and cannot be toggled, so they serve only as labels.
        chip.setCheckable(false);
        chip.setClickable(false);
        chip.setFocusable(false);
        chip.setEnabled(false);
        return chip;
    }

    /**
     * Argument order differs from the other overloads: the colors come first and the text comes
     * last.
     */
    public static Chip createChip(Context context, ColorStateList textColor, ColorStateList bg, String text) {
        Chip chip = new Chip(context, null, R.attr.chipStyle);
        chip.setLayoutParams(new ChipGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        chip.setTextColor(textColor);
        chip.setText(text);
        chip.setChipBackgroundColor(bg);

        chip.setCheckable(false);
        chip.setClickable(false);
        chip.setFocusable(false);
        chip.setEnabled(false);
        return chip;
    }

}
