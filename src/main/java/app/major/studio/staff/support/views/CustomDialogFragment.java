/*
 * Base dialog fragment: each subclass supplies a layout id, and this class inflates it and binds
 * ButterKnife fields on the subclass instance. On API 27 and above it also sets the dialog's
 * navigation bar to the background color.
 */
package app.major.studio.staff.support.views;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;
import app.major.studio.staff.support.DeviceUtils;

import butterknife.ButterKnife;

public abstract class CustomDialogFragment extends DialogFragment {
    private boolean skipButterknifeBinding = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // O_MR1 is API 27, so older devices keep the default navigation bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            DeviceUtils.setNavigationBarColorForDialog(dialog, getResources().getColor(R.color.background, null));
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * Subclasses overriding this must call super first, because their bound fields are only set
     * once this runs.
     */
    @CallSuper
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!skipButterknifeBinding)
            ButterKnife.bind(CustomDialogFragment.this, view);

    }

    /**
     * The subclass's layout, inflated by onCreateView; its views must include every id the
     * subclass binds, or binding throws.
     */
    @LayoutRes
    abstract protected int getLayoutId();

}
