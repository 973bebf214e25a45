/*
 * Base for the rows on the want details screen, where each subclass supplies a layout and fills
 * it. Inflation and binding wait until the row is attached, so subclasses can reach child views
 * only from initializeViews onward.
 */
package app.major.studio.staff.screen.clients.wants;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

public abstract class ClientWantFieldView extends FrameLayout {

    protected final Context context;

    private boolean inflated;

    public ClientWantFieldView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The flag keeps a re-attached row from inflating its layout a second time. Binding,
        // initializeViews and setEnabled(false) still run on every attach, so each attach resets
        // the row to disabled.
        if (!inflated) {
            inflater.inflate(getLayoutId(), this);
            inflated = true;
        }
        ButterKnife.bind(this);
        initializeViews();
        setEnabled(false);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    public abstract void initializeViews();

    @Override
    public abstract void setEnabled(boolean enabled);

}
