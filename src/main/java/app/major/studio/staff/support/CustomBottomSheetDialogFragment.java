/*
 * Base for bottom sheets that open fully expanded. onCreate applies CustomBottomSheetDialogTheme,
 * onCreateDialog installs a show listener that configures the sheet, and onCreateView inflates the
 * subclass's layout. Once the view exists, ButterKnife binds it to the subclass unless the
 * subclass opted out beforehand.
 */
package app.major.studio.staff.support;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.major.studio.staff.R;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class CustomBottomSheetDialogFragment extends BottomSheetDialogFragment {

    protected abstract int getLayoutId();

    private boolean skipButterknifeBinding = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before onCreateDialog builds the dialog; otherwise
        // the theme is not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Runs when the dialog is shown, by which time the sheet container exists among the
        // dialog's views.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            // Removing the container's background leaves only the inflated layout's own background
            // visible.
            bottomSheet.setBackground(null);
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            // Skipping the collapsed state makes the sheet open expanded and, when dragged down,
            // hide rather than stop halfway.
            bottomSheetBehavior.setSkipCollapsed(true);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        // The navigation bar color is applied only on API 27 and above.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
            DeviceUtils.setNavigationBarColorForDialog(dialog, getResources().getColor(R.color.background, null));
        }


        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!skipButterknifeBinding)
            ButterKnife.bind(this, view);
    }


    /**
     * Must be called before onViewCreated runs, for example from a subclass's onCreate; otherwise
     * the binding has already happened.
     */
    protected void setSkipButterknifeBinding() {
        skipButterknifeBinding = true;
    }
}
