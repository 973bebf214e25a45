/*
 * Shows a bottom sheet with retail, fleet and cancel buttons for one orientation category passed
 * in at creation. The category is stored in the fragment arguments and read back in onViewCreated,
 * where the category's child buttons supply the two button labels. A tap on retail or fleet passes
 * the category and a button type constant to the listener set through setOnClickListener, then
 * closes the sheet. Cancel only closes it. A listener has to be set before a tap for that tap to
 * do anything.
 */
package app.major.studio.staff.screen.clients.orientation;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.major.studio.models.OrientationCategories;
import app.major.studio.models.OrientationCategoriesModel;
import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;

public class OrientationDialogFragment extends CustomBottomSheetDialogFragment {

    @BindView(R.id.flButtonRetail)
    FrameLayout flButtonRetail;
    @BindView(R.id.tvRetail)
    TextView tvRetail;
    @BindView(R.id.flButtonFlit)
    FrameLayout flButtonFlit;
    @BindView(R.id.tvFlit)
    TextView tvFlit;
    @BindView(R.id.flButtonCancel)
    FrameLayout flButtonCancel;

    /**
     * Type codes sent as the second argument of the listener callbacks, so one handler can tell
     * which button was pressed.
     */
    public final static int RETAIL_BUTTON = 1;
    public final static int FLEET_BUTTON = 2;
    /**
     * Bundle key written by newInstance and read in onViewCreated; both sides must use this same
     * constant.
     */
    private final static String CATEGORY = "category";

    private OnClickListener onCklickListener;

    private OrientationCategoriesModel category;

    /**
     * The category goes into the arguments bundle rather than a field, because Android keeps
     * fragment arguments when it recreates the fragment.
     */
    public static OrientationDialogFragment newInstance(OrientationCategoriesModel pCategory) {
        Bundle args = new Bundle();
        args.putParcelable(CATEGORY, pCategory);
        OrientationDialogFragment fragment = new OrientationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null && !getArguments().isEmpty())
            category = getArguments().getParcelable(CATEGORY);

        // Each child marked fleet sets the fleet label and every other child sets the retail
        // label. If several children share a kind, the last one wins. With no children, both
        // labels keep the layout's own text.
        if (!CollectionUtils.isEmpty(category.getChildButton())) {
            for (OrientationCategories.ChildButton child : category.getChildButton()) {
                if (child.isFleet()) {
                    tvFlit.setText(child.getName());
                } else {
                    tvRetail.setText(child.getName());
                }
            }
        }
    }

    @OnClick(R.id.flButtonRetail)
    void onRetailClick() {
        // With no listener, the tap is ignored and the sheet stays open.
        if (onCklickListener != null) {
            onCklickListener.onClickRetail(category, RETAIL_BUTTON);
            dismiss();
        }
    }

    @OnClick(R.id.flButtonFlit)
    void onFlitClick() {
        if (onCklickListener != null) {
            onCklickListener.onClickFlit(category, FLEET_BUTTON);
            dismiss();
        }
    }

    @OnClick(R.id.flButtonCancel)
    void onCancelClick() {
        dismiss();
    }

    public void setOnClickListener(OnClickListener onCklickListener) {
        this.onCklickListener = onCklickListener;
    }

    public interface OnClickListener {
        void onClickRetail(OrientationCategoriesModel category, int type);

        void onClickFlit(OrientationCategoriesModel category, int type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_orientation;
    }
}
