/*
 * A task parameter row showing an icon and the parameter name, carrying no value of its own. It
 * never counts as empty, returns null from every code-value getter and ignores error text, so its
 * only behaviour is whether it can be clicked, which setEnabled controls. The layout comes from
 * item_lid_task_parameter_add_person and the two views are assigned by
 * LidTaskParameterAddPersonView_ViewBinding.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class LidTaskParameterAddPersonView extends LidTaskParameterView {

    @BindView(R.id.ivIcon) ImageView ivIcon;
    @BindView(R.id.tvText) TextView tvText;

    public LidTaskParameterAddPersonView(Context context,
                                         FragmentManager fragmentManager,
                                         LidTaskParameter parameter,
                                         LidDetailsClickListener listener,
                                         boolean enabledByDefault) {
        super(context, fragmentManager, parameter, listener, enabledByDefault);
    }

    @Override
    public boolean isEmpty() {
        // Always false, so this row never counts as an empty parameter.
        return false;
    }

    @Override
    public void initializeViews() {
        // When the name is empty the text from the layout stays.
        if (!StringUtils.isEmpty(parameter.getName())) {
            tvText.setText(parameter.getName());
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Enabling a parameter that is not editable leaves clickability unchanged; disabling
        // always turns clicks off. editable is inherited.
        if (enabled && !editable) {
            return;
        }

        setClickable(enabled);
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        // This row has no value to report, here or in the two other getters.
        return null;
    }

    @Override
    public void showError(String errorText) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_add_person;
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        return null;
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        return null;
    }

}
