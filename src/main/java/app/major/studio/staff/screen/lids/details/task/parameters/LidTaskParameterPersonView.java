/*
 * Shows an employee chosen for a task parameter, with avatar and name, and lets the user pick
 * another one. initializeViews resolves employeeOid from the prefilled or stored value, loads the
 * avatar through the authenticated Picasso instance and sets the title and name. A tap opens the
 * employee picker when the view is both enabled and editable, and the picker's onEmployeeSelected
 * callback replaces employeeOid, avatar and name; otherwise the tap is passed to the click
 * listener. The getters report employeeOid as the value and the shown name as the display value.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.major.studio.api.Api;
import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.Employee;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.employees.EmployeesFragment;
import app.major.studio.staff.screen.employees.SelectEmployeeDialogFragment;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class LidTaskParameterPersonView extends LidTaskParameterView implements EmployeesFragment.SelectEmployeeListener {
    @BindView(R.id.clContent) ConstraintLayout clContent;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.ivAvatar) ImageView ivAvatar;

    /**
     * Selected employee's OID; null until resolved or picked, and the source of every reported
     * value and of isEmpty.
     */
    private Long employeeOid;

    public LidTaskParameterPersonView(Context activity, FragmentManager fragmentManager,
                                      LidTaskParameter parameter, LidDetailsClickListener clickListener,
                                      boolean enabledByDefault, boolean showIfRequired) {
        super(activity, fragmentManager, parameter, clickListener, enabledByDefault, showIfRequired);
    }

    public LidTaskParameterPersonView(Context activity, FragmentManager fragmentManager,
                                      LidTaskParameter parameter, LidDetailsClickListener clickListener,
                                      boolean enabledByDefault) {
        super(activity, fragmentManager, parameter, clickListener, enabledByDefault);
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void initializeViews() {
        if (!StringUtils.isEmpty(parameter.getPreFilledValue())) {
            try {
                // Parse failures are ignored and leave employeeOid null, which shows the
                // placeholder avatar.
                employeeOid = Long.parseLong(parameter.getPreFilledValue());
            } catch (NumberFormatException ignored) {
            }
        } else if (parameter.getValue() != null) {
            try {
                employeeOid = parameter.getValue().getAsLong();
            } catch (NumberFormatException ignored) {
            }
        }
        if (employeeOid != null) {
            // Example: OID 42 loads Api.AVATAR_URL followed by "42".
            String photoUrl = Api.AVATAR_URL + employeeOid;

            // The image is fitted and center-cropped to ivAvatar's size, rounded, and replaced by
            // the placeholder if loading fails.
            PicassoWithAuth.getInstance(context)
                    .load(photoUrl)
                    .fit()
                    .centerCrop()
                    .transform(new RoundedTransformation())
                    .error(R.drawable.avatar_placeholder)
                    .into(ivAvatar);
        } else {
            ivAvatar.setImageResource(R.drawable.avatar_placeholder);
        }
        if (!StringUtils.isEmpty(parameter.getName())) {
            boolean showAsterisk = showIfRequired && isRequired();
            Spannable title = new SpannableString((showAsterisk ? "* " : "") + parameter.getName());
            if (showAsterisk) {
                title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                        0, 1, 0);
            }
            // The title is set as a hint, so it shows only while tvTitle has no text.
            tvTitle.setHint(title);
        }
        if (!StringUtils.isEmpty(parameter.getValueViewAsString())) {
            tvName.setText(parameter.getValueViewAsString());
        }
        clContent.setOnClickListener(view -> {
            // enabled and editable are read at tap time, so later setEnabled calls change the
            // behaviour without reinstalling the listener.
            if (enabled && editable) {
                onEnabledPersonClick(fragmentManager);
            } else {
                onDisabledPersonClick(fragmentManager);
            }
        });
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        // Enabling a non-editable view leaves enabled unchanged, while disabling always applies.
        // Example: with editable false, setEnabled(true) keeps enabled as it was, and taps keep
        // taking the disabled path.
        if (isEnabled && !editable) {
            return;
        }
        this.enabled = isEnabled;
    }

    private void onEnabledPersonClick(FragmentManager fragmentManager) {
        SelectEmployeeDialogFragment fragment = new SelectEmployeeDialogFragment();
        // The view registers itself so the picker's choice arrives in onEmployeeSelected.
        fragment.setSelectEmployeeListener(this);
        fragment.show(fragmentManager, "select_employee");
    }

    private void onDisabledPersonClick(FragmentManager fragmentManager) {
        // Both a stored value and a resolved OID are required; an employee picked in the dialog
        // without a stored value is not forwarded.
        if (parameter.getValue() == null) return;
        if (employeeOid != null) {
            clickListener.onDisabledPersonClick(employeeOid);
        }
    }

    @Override
    public void onEmployeeSelected(Employee employee) {
        // An employee without an OID keeps the previous OID and avatar, but a non-empty name still
        // replaces the shown one.
        if (employee.getOid() != null) {
            employeeOid = employee.getOid();
            String photoUrl = Api.AVATAR_URL + employeeOid;

            PicassoWithAuth.getInstance(context)
                    .load(photoUrl)
                    .fit()
                    .centerCrop()
                    .transform(new RoundedTransformation())
                    .error(R.drawable.avatar_placeholder)
                    .into(ivAvatar);
        }
        if (!StringUtils.isEmpty(employee.getName())) {
            tvName.setText(employee.getName());
        }
    }

    @Override
    public boolean isEmpty() {
        // Zero or negative OIDs also count as empty, though the getters still report them.
        return employeeOid == null || employeeOid <= 0;
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        if (onlyEditable && !editable) return null;
        String val = employeeOid != null ? Long.toString(employeeOid) : null;
        return new LidTaskCodeValue(parameter.getId(), code, val);
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        if (onlyEditable && !editable) return null;
        String val = employeeOid == null ? null : Long.toString(employeeOid);
        // The display value is whatever tvName currently shows, which may be the stored view text
        // rather than a picked name.
        String view = tvName.getText() == null ? null : tvName.getText().toString();
        return new DynamicFieldCodeValueView(code, val, view);
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        if (onlyEditable && !editable) return null;
        String val = employeeOid != null ? Long.toString(employeeOid) : null;
        return new LidTaskCodeValue(code, val, name, tvName.getText().toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_person;
    }
}
