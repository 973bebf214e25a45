/*
 * Frame layout that inflates its content the first time it is attached to a window, then binds it
 * and lets the subclass set it up through initializeViews.
 */
package app.major.studio.staff.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

public abstract class BaseFieldView extends FrameLayout {

    protected final Context context;

    private boolean inflated;

    public BaseFieldView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag limits inflation, binding and initializeViews to the first attach; without it,
        // every re-attach would add another copy of the layout.
        if (!inflated) {
            inflated = true;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(getLayoutId(), this);
            ButterKnife.bind(this);
            initializeViews();
        }
        // Runs on every attach, so the view is disabled each time it is attached, including after
        // a re-attach.
        setEnabled(false);
    }

    protected abstract int getLayoutId();

    public abstract void initializeViews();
}
