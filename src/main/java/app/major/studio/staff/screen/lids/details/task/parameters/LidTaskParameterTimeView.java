/*
 * Shows one LidTaskParameter as a time field filled through a picker dialog, and reports its text
 * as code-value objects. Tapping the text or the icon opens a TimePickerFragment seeded from the
 * current text, or from the device clock if the text does not parse. The chosen time comes back
 * through onTimeSet, which writes it as HH:mm. An optional OnDateWasChangeListener is told each
 * time the picker opens, and setDate lets the caller replace the text directly.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentManager;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.support.TimePickerFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

public class LidTaskParameterTimeView extends LidTaskParameterView
        implements TimePickerDialog.OnTimeSetListener {

    @BindView(R.id.tilText) TextInputLayout tilText;
    @BindView(R.id.etText) EditText etText;
    @BindView(R.id.ivCalendar) ImageView ivCalendar;
    @BindView(R.id.viewDivider) View viewDivider;

    /**
     * Set only by the third constructor; the other two leave it null, and the icon handler checks
     * for that.
     */
    private OnDateWasChangeListener dateWasChangeListener;

    public LidTaskParameterTimeView(Context context, FragmentManager fragmentManager,
                                    LidTaskParameter parameter, LidDetailsClickListener clickListener,
                                    boolean enabledByDefault) {
        super(context, fragmentManager, parameter, clickListener, enabledByDefault);
    }

    public LidTaskParameterTimeView(Context context, FragmentManager fragmentManager,
                                    LidTaskParameter parameter, LidDetailsClickListener clickListener,
                                    boolean enabledByDefault, boolean showIfRequired) {
        super(context, fragmentManager, parameter, clickListener, enabledByDefault, showIfRequired);
    }


    public LidTaskParameterTimeView(Context context, FragmentManager fragmentManager,
                                    LidTaskParameter parameter, LidDetailsClickListener clickListener,
                                    boolean enabledByDefault, OnDateWasChangeListener dateWasChangeListener) {
        super(context, fragmentManager, parameter, clickListener, enabledByDefault);
        this.dateWasChangeListener = dateWasChangeListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_time;
    }

    @Override
    public void initializeViews() {

        if (!StringUtils.isEmpty(parameter.getName())) {
            boolean required = showIfRequired && isRequired();
            Spannable spannable = new SpannableString((required ? "* " : "") + parameter.getName());
            if (required) {
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                        0, 1, 0);
            }
            tilText.setHint(spannable);
        }

        if (!StringUtils.isEmpty(parameter.getPreFilledValue())) {
            etText.setText(parameter.getPreFilledValue());
        } else if (!StringUtils.isEmpty(parameter.getValueViewAsString())) {
            etText.setText(parameter.getValueViewAsString());
        }

        // Tapping the text routes through the icon's handler, so both open the same picker.
        etText.setOnClickListener(view -> ivCalendar.performClick());

        ivCalendar.setOnClickListener(view -> {
            // The listener fires every time the picker opens, before any time is chosen.
            if (dateWasChangeListener != null){
                dateWasChangeListener.onDateWasChanged();
            }
            Calendar calendar = Calendar.getInstance();
            TimePickerFragment timePickerFragment;
            String dateAsString = etText.getText().toString();

            // For text in the form dd.MM.yyyy HH:mm the dot triggers a split on the space and the
            // second part is kept; "09:45" then splits on the colon into 9 and 45.
            if (!StringUtils.isEmpty(dateAsString)) {
                if (dateAsString.contains(".")) {
                    String[] dateParts = dateAsString.split(" ");
                    if (dateParts.length > 1) {
                        dateAsString = dateParts[1];
                    }
                }
                // Text that does not parse falls back to the current time: "9.30" has a dot but no
                // space, so it stays whole and fails Integer.valueOf, and "12" with no colon fails
                // on timeWords[1].
                try {
                    String[] timeWords = dateAsString.split(":");
                    timePickerFragment = TimePickerFragment
                            .newInstance(Integer.valueOf(timeWords[0]), Integer.valueOf(timeWords[1]));
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException nfe) {
                    timePickerFragment = TimePickerFragment
                            .newInstance(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                }
            } else {
                timePickerFragment = TimePickerFragment
                        .newInstance(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            }

            // This view receives the chosen time through onTimeSet; the fragment is shown under
            // the tag timePicker.
            timePickerFragment.setOnTimeSetListener(this);
            timePickerFragment.show(fragmentManager, "timePicker");

        });

    }

    @Override
    public void showError(String errorMessage) {
        tilText.setError(errorMessage);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling always applies, enabling only for editable rows; the icon becomes INVISIBLE so
        // the layout does not shift.
        if (!enabled || editable) {
            etText.setEnabled(enabled);
            // A single color replaces any state-based text colors, so the text looks the same
            // whether the field is enabled or not.
            etText.setTextColor(getResources().getColor(R.color.colorOnBackground));
            ivCalendar.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public boolean isEmpty() {
        return etText.getText() == null || StringUtils.isEmpty(etText.getText().toString());
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        if (onlyEditable && !editable) {
            return null;
        }
        // Text is sent as shown, untrimmed; an empty field gives null.
        String text = etText.getText() == null || StringUtils.isEmpty(etText.getText().toString()) ? null
                : etText.getText().toString();
        return new LidTaskCodeValue(parameter.getId(), code, text);
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        if (onlyEditable && !editable) {
            return null;
        }
        String text = etText.getText() == null || StringUtils.isEmpty(etText.getText().toString()) ? null
                : etText.getText().toString();
        return new DynamicFieldCodeValueView(code, text, text);
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        if (onlyEditable && !editable) {
            return null;
        }
        String text = etText.getText() == null || StringUtils.isEmpty(etText.getText().toString()) ? null
                : etText.getText().toString();
        // No parameter id is passed here, unlike getCodeValue.
        return new LidTaskCodeValue(code, text, name, text);
    }

    public void setDate(String date) {
        // A null date leaves the field untouched, while an empty string clears it.
        if (date != null) {
            etText.setText(date);
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hours, int minutes) {
        // Values up to 9 get a leading zero: hours 7 and minutes 5 give "07:05", hours 14 and
        // minutes 30 give "14:30"; the concatenation turns either branch of each ternary into
        // text.
        String timeString = (hours <= 9 ? "0" + hours : hours)
                + ":" + (minutes <= 9 ? "0" + minutes : minutes);
        etText.setText(timeString);
    }

    @Override
    public void hideDivider() {
        super.hideDivider();
        // INVISIBLE keeps the divider's space in the layout.
        viewDivider.setVisibility(View.INVISIBLE);
    }

    @Override
    public void installIds(SparseArray<Integer> ids) {
        super.installIds(ids);
        // Both the input and its wrapping layout get ids from the shared map.
        setupId(etText, ids);
        setupId(tilText, ids);
    }

}
