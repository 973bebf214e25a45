package app.major.studio.staff.support.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose fading edges sit at the view's edges rather than inside its padding when
 * clipToPadding is off, as ListView does, so items scrolling through the padding fade out.
 */
public class FadingEdgePaddingRecyclerView extends RecyclerView {

    public FadingEdgePaddingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isPaddingOffsetRequired() {
        return !getClipToPadding();
    }

    @Override
    protected int getLeftPaddingOffset() {
        return getClipToPadding() ? 0 : -getPaddingLeft();
    }

    @Override
    protected int getTopPaddingOffset() {
        return getClipToPadding() ? 0 : -getPaddingTop();
    }

    @Override
    protected int getRightPaddingOffset() {
        return getClipToPadding() ? 0 : getPaddingRight();
    }

    @Override
    protected int getBottomPaddingOffset() {
        return getClipToPadding() ? 0 : getPaddingBottom();
    }
}
