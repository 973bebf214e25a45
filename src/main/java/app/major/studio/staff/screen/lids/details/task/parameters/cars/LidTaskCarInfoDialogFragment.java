/*
 * Shows a bottom sheet with one car-detail info entry. newInstance stores the entry as a
 * parcelable argument, and onViewCreated reads it back, sets the title text and renders the
 * description as HTML in the web view.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.cars;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;

public class LidTaskCarInfoDialogFragment extends CustomBottomSheetDialogFragment {

    private static final String INFO_ARGUMENTS_KEY = "INFO_ARGUMENTS_KEY";

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * The entry travels in the fragment arguments rather than a field, so the system can hand it
     * back when it recreates the fragment.
     */
    public static LidTaskCarInfoDialogFragment newInstance(LidTaskParameter.CarDetail.Info info) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(INFO_ARGUMENTS_KEY, info);

        LidTaskCarInfoDialogFragment fragment = new LidTaskCarInfoDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LidTaskParameter.CarDetail.Info info = getArguments().getParcelable(INFO_ARGUMENTS_KEY);
        tvTitle.setText(info.getTitle());
        // The description is loaded as an HTML string in UTF-8 with no base URL and no history
        // URL, so relative links inside it have nothing to resolve against.
        webView.loadDataWithBaseURL(null, info.getDescription(), "text/html", "UTF-8", null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_lid_task_car_info;
    }
}
