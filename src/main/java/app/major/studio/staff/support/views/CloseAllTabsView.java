/*
 * Inflates the close-all-tabs layout into itself and passes click listeners on to the inflated
 * child, so that taps on the child reach the listener.
 */
package app.major.studio.staff.support.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

public class CloseAllTabsView extends ConstraintLayout {
    private ConstraintLayout clCloseAllTabs;

    public CloseAllTabsView(Context context) {
        super(context);
        init(context);
    }

    public CloseAllTabsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CloseAllTabsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_close_all_tabs, this, true);

        // Relies on the layout's root being a ConstraintLayout that ends up as the first child;
        // any other root type makes this cast throw.
        clCloseAllTabs = (ConstraintLayout) getChildAt(0);

    }

    /**
     * The listener goes only to the inner child and is never attached to this outer view.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        clCloseAllTabs.setOnClickListener(l);
    }
}
