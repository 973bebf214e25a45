/*
 * Renders a car-detail parameter as a grid of item blocks. initializeViews parses the parameter's
 * value string as JSON into a wrapper and hides the whole view when no car detail comes out.
 * Otherwise it adds grid spacing and installs the adapter, with this view as the click listener. A
 * click opens the info dialog only when the entry has a non-empty description. The view is
 * read-only: it never reports empty and returns no code values.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.cars;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterView;
import app.major.studio.staff.support.GridSpaceItemDecoration;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.gson.Gson;

public class LidTaskParameterCarInfoMultiView extends LidTaskParameterView implements LidTaskParameterCarInfoMultiAdapter.OnClickListener {

    @BindView(R.id.rvItems)
    public RecyclerView rvItems;

    public LidTaskParameterCarInfoMultiView(
            Context context,
            FragmentManager fragmentManager,
            LidTaskParameter parameter,
            LidDetailsClickListener lidDetailsClickListener,
            boolean enabledByDefault
    ) {
        super(
                context,
                fragmentManager,
                parameter,
                lidDetailsClickListener,
                enabledByDefault
        );
    }

    @Override
    public void initializeViews() {
        // Gson yields null for null or empty input, and the next line turns that into missing data
        // instead of a crash.
        LidTaskParameter.CarDetailParameter wrapper = new Gson().fromJson(parameter.getValueView(), LidTaskParameter.CarDetailParameter.class);
        LidTaskParameter.CarDetail data = wrapper != null ? wrapper.getCarDetail() : null;
        if (data == null) {
            setVisibility(View.GONE);
            return;
        }

        // Spacing uses the layout manager's span count and 8 dp. If the recycler has no layout
        // manager, the call throws NullPointerException, which is swallowed. The list still gets
        // its adapter, only without spacing.
        try {
            rvItems.addItemDecoration(
                    new GridSpaceItemDecoration(
                            ((GridLayoutManager) rvItems.getLayoutManager()).getSpanCount(),
                            DensityUtils.dpToPx(8)
                    )
            );
        } catch (NullPointerException ignore) {}
        rvItems.setAdapter(new LidTaskParameterCarInfoMultiAdapter(data.getItems(), this));
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void showError(String error) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_car_info_multi;
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        return null;
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        return null;
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        return null;
    }

    @Override
    public void onInfoClicked(LidTaskParameter.CarDetail.Info info) {
        // Items without a description also show no question mark in their holder, so the dialog
        // never opens with empty text.
        if (info != null && !StringUtils.isEmpty(info.getDescription())) {
            LidTaskCarInfoDialogFragment.newInstance(info).show(fragmentManager, null);
        }
    }
}
