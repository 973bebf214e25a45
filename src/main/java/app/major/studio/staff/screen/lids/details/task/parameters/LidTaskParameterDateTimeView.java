/*
 * Shows one task parameter as a text field holding a date, or a date and time, with a calendar
 * icon that opens pickers. Tapping the icon opens a date picker seeded from the field text or from
 * today. onDateSet formats the chosen day, then either writes it straight into the field or keeps
 * it in dateTemp and opens a time picker, whose onTimeSet appends the time and clears dateTemp.
 * Typed input goes through a mask and is checked against DateUtils.DATE_TIME_PATTERN. The
 * getCodeValue methods read the text back, turn an empty field into a null value, and skip
 * non-editable parameters when onlyEditable is set.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentManager;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.support.DatePickerFragment;
import app.major.studio.staff.support.TimePickerFragment;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

/**
 * This parameter will show date-time picker to staff member.
 */

public class LidTaskParameterDateTimeView extends LidTaskParameterView
        implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    /**
     * Views filled in by LidTaskParameterDateTimeView_ViewBinding from the layout returned by
     * getLayoutId.
     */
    @BindView(R.id.tilText) TextInputLayout tilText;
    @BindView(R.id.etText) EditText etText;
    @BindView(R.id.ivCalendar) ImageView ivCalendar;
    @BindView(R.id.viewDivider) View viewDivider;

    /**
     * When true, picking a date writes it at once and no time picker follows.
     */
    private boolean isShowOnlyDate;
    /**
     * Holds the formatted date between onDateSet and onTimeSet, and is null at other times.
     */
    private String dateTemp;
    /**
     * Optional; only the third constructor sets it, and the icon click handler checks for null
     * before firing it.
     */
    private OnDateWasChangeListener dateWasChangeListener;


    /**
     * Only this constructor passes showIfRequired to the superclass; the others use the superclass
     * default.
     */
    public LidTaskParameterDateTimeView(Context context, FragmentManager fragmentManager, LidTaskParameter parameter,
                                        LidDetailsClickListener lidDetailsClickListener,
                                        boolean isShowOnlyDate, boolean enabledByDefault, boolean showIfRequired) {
        super(context, fragmentManager, parameter, lidDetailsClickListener, enabledByDefault, showIfRequired);
        this.isShowOnlyDate = isShowOnlyDate;
    }

    public LidTaskParameterDateTimeView(Context context, FragmentManager fragmentManager, LidTaskParameter parameter,
                                        LidDetailsClickListener lidDetailsClickListener, boolean isShowOnlyDate, boolean enabledByDefault) {
        super(context, fragmentManager, parameter, lidDetailsClickListener, enabledByDefault);
        this.isShowOnlyDate = isShowOnlyDate;
    }

    /**
     * Only constructor that sets dateWasChangeListener.
     */
    public LidTaskParameterDateTimeView(Context context, FragmentManager fragmentManager, LidTaskParameter parameter,
                                        LidDetailsClickListener lidDetailsClickListener, boolean isShowOnlyDate,
                                        boolean enabledByDefault, OnDateWasChangeListener dateWasChangeListener) {
        super(context, fragmentManager, parameter, lidDetailsClickListener, enabledByDefault);
        this.dateWasChangeListener = dateWasChangeListener;
        this.isShowOnlyDate = isShowOnlyDate;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_date_time;
    }

    @Override
    public void initializeViews() {

        // The hint is built only for a non-empty name, so a parameter without a name gets no hint.
        if (!StringUtils.isEmpty(parameter.getName())) {

            // The asterisk needs both the caller's showIfRequired flag and the parameter being
            // required.
            boolean isRequired = showIfRequired && isRequired();

            Spannable req = new SpannableString((isRequired ? "* " : "") + parameter.getName());
            if (isRequired) {
                // The span covers index 0 to 1, so only the "*" turns red and the name keeps its
                // normal color.
                req.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                        0, 1, 0);
            }

            tilText.setHint(req);
        }

        // A pre-filled value wins over the stored value text; if both are empty, the field text is
        // left unchanged.
        if (!StringUtils.isEmpty(parameter.getPreFilledValue())) {
            etText.setText(parameter.getPreFilledValue());
        } else if (!StringUtils.isEmpty(parameter.getValueViewAsString())) {
            etText.setText(parameter.getValueViewAsString());
        }

        StringUtils.installDateTimeMask(etText, (hasFocus, oldText, newText) -> {
            // A full day.month.year hours:minutes string is 16 characters (2+1+2+1+4+1+2+1+2), so
            // shorter text, including a 10-character date-only value, is never checked here.
            if (newText.length() < 16) return;
            boolean valid = DateUtils.DATE_TIME_PATTERN.matcher(newText).matches();
            // A failed match shows the error text under the field, and a later match clears it and
            // turns the error state off.
            if (!valid) {
                tilText.setError("Введите реальную дату и время");
                tilText.setErrorEnabled(true);
            } else {
                tilText.setError(null);
                tilText.setErrorEnabled(false);
            }
        });

        // show datePicker clickListener
        ivCalendar.setOnClickListener(view -> {
            // Fires on every icon tap, before the picker opens, whether or not a date is then
            // chosen.
            if (dateWasChangeListener != null)
                dateWasChangeListener.onDateWasChanged();
            DatePickerFragment datePickerFragment;
            Calendar calendar = Calendar.getInstance();
            // With at least 10 characters, the text before the first space is split on dots, and
            // parts 0, 1 and 2 become day, month minus one (the picker's zero-based month) and
            // year. Non-numeric parts make Integer.valueOf throw, and fewer than three parts make
            // the array index fail.
            if (etText.getText() != null && !StringUtils.isEmpty(etText.getText().toString()) &&
                    etText.getText().toString().length() >= 10)
                datePickerFragment = DatePickerFragment.newInstance(
                        Integer.valueOf(etText.getText().toString().split(" ")[0].split("\\.")[0].trim()),
                        Integer.valueOf(etText.getText().toString().split(" ")[0].split("\\.")[1].trim()) - 1,
                        Integer.valueOf(etText.getText().toString().split(" ")[0].split("\\.")[2].trim())
                );
            else datePickerFragment = DatePickerFragment.newInstance(
                    calendar.get(Calendar.DATE),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.YEAR)
            );
            // This view receives the picked date in onDateSet.
            datePickerFragment.setOnDateSetListener(this);
            datePickerFragment.show(fragmentManager, "datePicker");
        });
    }

    @Override
    public void showError(String error) {
        // Only sets the message on the input layout; nothing here clears it except the mask
        // callback.
        tilText.setError(error);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The superclass runs first. Enabling a non-editable parameter then returns early, so its
        // text field and icon keep their disabled state.
        super.setEnabled(enabled);
        if (enabled && !editable)
            return;
        etText.setEnabled(enabled);
        // The same color is set for both states, so the text does not fade when disabled.
        etText.setTextColor(getResources().getColor(R.color.colorOnBackground));
        // INVISIBLE rather than GONE keeps the icon's space, so the field width stays the same.
        ivCalendar.setVisibility(enabled ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean isEmpty() {
        return etText.getText() == null || StringUtils.isEmpty(etText.getText().toString());
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        // When only editable values are collected, a read-only parameter yields null, and callers
        // must handle that.
        if (onlyEditable && !editable)
            return null; // non-editable parameter is skipped

        String value = null;
        if (etText.getText() != null && !StringUtils.isEmpty(etText.getText().toString()))
            value = etText.getText().toString();
        // Sends the parameter id and code with the raw field text, or null when the field is
        // empty.
        return new LidTaskCodeValue(parameter.getId(), code, value);
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        if (onlyEditable && !editable)
            return null; // non-editable parameter is skipped

        String date = null;
        if (etText.getText() != null && !StringUtils.isEmpty(etText.getText().toString()))
            date = etText.getText().toString();

        // The field text serves as both the value and its display form, since the stored text is
        // already readable.
        return new DynamicFieldCodeValueView(
                code,             // key
                date,             // value
                date                           // view
        );


    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        if (onlyEditable && !editable)
            return null; // non-editable parameter is skipped

        String value = null;
        if (etText.getText() != null && !StringUtils.isEmpty(etText.getText().toString()))
            value = etText.getText().toString();

        // This form carries code, value, name and view but no parameter id; code and name are
        // inherited fields.
        return new LidTaskCodeValue(
                code,             // key
                value,            // value
                name,             // name
                value                            // view
        );
    }

    /**
     * A null date is ignored, so the current text stays.
     */
    public void setDate(String date) {
        if (date != null)
            etText.setText(date);
    }


    /**
     * called from TimePickerDialog after Time was set
     */
    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // Needs dateTemp to be set by onDateSet first. Hour and minute are padded to two digits,
        // so hour 7 and minute 5 append " 07:05".
        StringBuilder sb = new StringBuilder(dateTemp)
                .append(" ")
                .append(hour > 9 ? hour : "0" + hour)
                .append(":")
                .append(minute > 9 ? minute : "0" + minute);
        etText.setText(sb);
        // Cleared so a stale date cannot be reused by a later time pick.
        dateTemp = null;
    }

    /**
     * called from DatePickerDialog after Date was set
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months run 0 to 11, and the field shows them as 1 to 12.
        month++;
        StringBuilder sb = new StringBuilder(10);
        // Day and month are padded to two digits; day 3 with month index 8 gives "03.09." followed
        // by the year. With a four-digit year this fills the 10-character capacity.
        sb.append(dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth)
                .append(".")
                .append(month > 9 ? month : "0" + month)
                .append(".")
                .append(year);

        // Date-only fields end here; otherwise the date waits in dateTemp until a time is picked.
        if (isShowOnlyDate) {
            etText.setText(sb);
        } else {
            dateTemp = sb.toString();
            TimePickerFragment timePicker;
            final Calendar c = Calendar.getInstance();

            // The time picker is seeded from the old field text, not the new date: with at least
            // 16 characters, the token after the first space is split on ':' into hour and minute;
            // otherwise the current time is used.
            if (etText.getText() != null && !StringUtils.isEmpty(etText.getText().toString()) &&
                    etText.getText().toString().length() >= 16)
                timePicker = TimePickerFragment.newInstance(
                        Integer.valueOf(etText.getText().toString().split(" ")[1].split(":")[0]),
                        Integer.valueOf(etText.getText().toString().split(" ")[1].split(":")[1])
                );
            else timePicker = TimePickerFragment.newInstance(
                    c.get(Calendar.HOUR_OF_DAY),
                    c.get(Calendar.MINUTE)
            );
            // This view receives the picked time in onTimeSet, which completes the text.
            timePicker.setOnTimeSetListener(this);
            timePicker.show(fragmentManager, "timePicker");
        }
    }

    /**
     * Hides the divider under the field.
     */
    @Override
    public void hideDivider() {
        super.hideDivider();
        // INVISIBLE keeps the divider's height, so the row height does not change.
        viewDivider.setVisibility(INVISIBLE);
    }

    @Override
    public void installIds(SparseArray<Integer> ids) {
        // The superclass ids are set first; then the text field and its layout get ids through
        // setupId from the same map.
        super.installIds(ids);
        setupId(etText, ids);
        setupId(tilText, ids);
    }
}
