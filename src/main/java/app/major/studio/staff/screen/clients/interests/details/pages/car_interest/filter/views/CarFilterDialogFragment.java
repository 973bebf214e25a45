/*
 * Base bottom-sheet dialog for a single car filter. It inflates a shared frame and then inflates
 * the subclass's filter layout into its flFilter container. Only after that does it bind views,
 * show the title taken from the arguments, and call the subclass's init. Subclasses supply
 * getFilterLayout and init, and pass the title under TITLE_ARGUMENTS_KEY.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public abstract class CarFilterDialogFragment extends CustomBottomSheetDialogFragment {

    protected static final String TITLE_ARGUMENTS_KEY = "TITLE_ARGUMENTS_KEY";


    @BindView(R.id.tvTitle)
    TextView tvTitle;


    protected String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs later in onViewCreated, after the subclass layout has been
        // inflated, so views from that layout are bound as well.
        setSkipButterknifeBinding();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_car_filter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before ButterKnife.bind, or fields that live in the subclass layout would not
        // be found.
        getLayoutInflater().inflate(getFilterLayout(), view.findViewById(R.id.flFilter));
        ButterKnife.bind(this, view);

        title = getArguments().getString(TITLE_ARGUMENTS_KEY);
        // A null or empty title shows "-" so the header is never blank.
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("-");
        }

        // Runs last, so subclasses can rely on bound views and on title being set.
        init();
    }

    protected abstract int getFilterLayout();

    protected abstract void init();

    @OnClick(R.id.ivClose)
    void onCloseClick() {
        dismiss();
    }
}
