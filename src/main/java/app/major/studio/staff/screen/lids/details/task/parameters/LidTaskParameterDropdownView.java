/*
 * Shows one task parameter as a dropdown whose items are built from the parameter's options, each
 * option's id paired with its name. The start selection comes from a pre-filled id, or else from
 * the stored value id and its display title. The output methods send the selected id as text for
 * the value and the selected title for the view. Non-editable parameters are skipped when
 * onlyEditable is set.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskDropdownOption;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.support.views.DropdownView;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class LidTaskParameterDropdownView extends LidTaskParameterView {

    /**
     * Items carry Long ids matching the option ids, and the selected id is what gets sent back.
     */
    @BindView(R.id.dropdown) DropdownView<Long> dropdown;

    public LidTaskParameterDropdownView(Context context, FragmentManager fragmentManager,
                                        LidTaskParameter lidTaskParameter,
                                        LidDetailsClickListener clickListener, boolean enabledByDefault, boolean showIfRequired) {
        super(context, fragmentManager, lidTaskParameter, clickListener, enabledByDefault, showIfRequired);
    }

    public LidTaskParameterDropdownView(Context context, FragmentManager fragmentManager,
                                        LidTaskParameter lidTaskParameter,
                                        LidDetailsClickListener clickListener, boolean enabledByDefault) {
        super(context, fragmentManager, lidTaskParameter, clickListener, enabledByDefault);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_dropdown;
    }

    @Override
    public void initializeViews() {
        if (!StringUtils.isEmpty(parameter.getName())) {

            // The asterisk needs both the caller's flag and the parameter being required, and span
            // 0 to 1 colors only the "*".
            boolean isRequired = showIfRequired && isRequired();

            Spannable req = new SpannableString((isRequired ? "* " : "") + parameter.getName());
            if (isRequired) {
                req.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                        0, 1, 0);
            }
            dropdown.setHint(req);
        }

        // With null options the dropdown gets no items at all, rather than an empty list.
        if (parameter.getDropdownOptions() != null) {
            List<DropdownView.DropdownItem<Long>> dropdownItems = new ArrayList<>();
            for (LidTaskDropdownOption option : parameter.getDropdownOptions()) {
                // Each item pairs the option id used for the value with the option name used as
                // its title.
                dropdownItems.add(new DropdownView.DropdownItem<>(option.getId(), option.getName()));
            }
            dropdown.setItems(dropdownItems);
        }

        if (!StringUtils.isEmpty(parameter.getPreFilledValue())) {
            // The pre-filled text must parse as a long; this branch has no catch, so a non-numeric
            // value throws NumberFormatException out of initializeViews.
            dropdown.selectItemById(Long.parseLong(parameter.getPreFilledValue()));
        } else {
            if (parameter.getValue() != null) {
                try {
                    // A value that cannot be read as a long is ignored, and no id is selected.
                    dropdown.setSelectedId(parameter.getValue().getAsLong());
                } catch (NumberFormatException ignored) {
                }
            }

            // The title is set on its own, so the stored text can still show even when the id step
            // failed.
            if (!StringUtils.isEmpty(parameter.getValueViewAsString()))
                dropdown.setSelectedTitle(parameter.getValueViewAsString());

        }
    }

    @Override
    public void showError(String error) {
        dropdown.setError(error);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling a non-editable parameter stops after the superclass, so the dropdown stays as
        // it was.
        if (enabled && !editable)
            return;
        dropdown.setEnabled(enabled);
    }

    @Override
    public boolean isEmpty() {
        // Emptiness depends only on whether the dropdown reports a selection, not on the title
        // text.
        return !dropdown.isSelected();
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        if (onlyEditable && !editable)
            return null; // non-editable parameter is skipped
        // The selected id goes through String.valueOf, so the value is its text form.
        return new LidTaskCodeValue(
                parameter.getId(),           // id
                code,                        // key
                String.valueOf(dropdown.getSelectedId()) // value
        );
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        if (onlyEditable && !editable)
            return null; // non-editable parameter is skipped
        // Value is the id as text and view is the item title shown to the user.
        return new DynamicFieldCodeValueView(
                code,             // key
                String.valueOf(dropdown.getSelectedId()),
                dropdown.getSelectedTitle()  // view
        );

    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        if (onlyEditable && !editable)
            return null; // non-editable parameter is skipped
        return new LidTaskCodeValue(
                code,                        // key
                String.valueOf(dropdown.getSelectedId()), // value
                name,                        // name
                dropdown.getSelectedTitle()                // view
        );
    }

    @Override
    public void hideDivider() {
        super.hideDivider();
        // The divider belongs to the dropdown widget, so hiding is passed on to it.
        dropdown.hideDivider();
    }

    @Override
    public void installIds(SparseArray<Integer> ids) {
        super.installIds(ids);
        // The superclass ids are set first, and then the dropdown gets its id from the same map.
        setupId(dropdown, ids);
    }
}
