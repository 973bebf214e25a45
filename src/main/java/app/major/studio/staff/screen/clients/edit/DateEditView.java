/*
 * Compound date field: a masked text box plus a calendar icon that opens a DatePickerFragment at
 * the typed date or at today. A date picked there comes back through onDateSet and is written into
 * the box. XML attributes set the hint and whether future dates may be picked. The mask callback
 * clears a shown error once the text is a valid date.
 */
package app.major.studio.staff.screen.clients.edit;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.major.studio.staff.R;
import app.major.studio.staff.support.DatePickerFragment;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.Date;

public class DateEditView extends FrameLayout implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.tilDate) TextInputLayout tilDate;
    @BindView(R.id.etDate) EditText etDate;
    @BindView(R.id.ivDateCalendar) View ivDateCalendar;

    /**
     * Passed to every date picker opened from the icon; XML can turn it off.
     */
    private boolean canSelectFutureDates = true;

    public DateEditView(Context context) {
        this(context, null);
    }

    public DateEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot true, so the layout's views become children of this
        // FrameLayout and root is this view itself.
        View root = inflater.inflate(R.layout.view_client_edit_date, this, true);
        ButterKnife.bind(this, root);

        // Load attributes
        if (attrs != null) {
            // The future-date flag defaults to true.
            TypedArray a = context.obtainStyledAttributes(
                    attrs, R.styleable.DateEditView, 0, 0);

            try {
                // Set hint
                setHint(a.getString(R.styleable.DateEditView_dateHint));
                canSelectFutureDates = a.getBoolean(R.styleable.DateEditView_canSelectFutureDates, true);
            } finally {
                // Recycled in finally, so the TypedArray is returned even if reading an attribute
                // throws.
                a.recycle();
            }
        }

        // Set date mask
        StringUtils.installDateMask(etDate, (maskFilled, extractedValue, formattedValue) -> {
            // Remove error if date is valid
            if (tilDate.isErrorEnabled() && StringUtils.isDateValid(etDate.getText().toString())) {
                // The mask callback only removes an error; it never sets one.
                tilDate.setError(null);
                tilDate.setErrorEnabled(false);
            }
        });

        // Set calendar dialog
        ivDateCalendar.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            DatePickerFragment datePickerFragment;
            // Text shorter than 10 characters, such as a half-typed "12.05", is treated as no
            // date, and the picker opens at today.
            if (etDate.getText() == null || StringUtils.isEmpty(etDate.getText().toString())
                    || etDate.getText().toString().length() < 10) {
                // Параметры если значении нет
                datePickerFragment = DatePickerFragment.newInstance(calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.YEAR),
                        canSelectFutureDates);
            } else {
                // Параметры если значение уже есть
                String split = etDate.getText().toString();
                // Takes the part before any space and splits it on dots. For example, "07.03.1990"
                // gives day 7, month 3 - 1 = 2 because Calendar months start at 0, and year 1990.
                datePickerFragment = DatePickerFragment.newInstance(
                        Integer.parseInt(split.split(" ")[0].split("\\.")[0].trim()),
                        Integer.parseInt(split.split(" ")[0].split("\\.")[1].trim()) - 1,
                        Integer.parseInt(split.split(" ")[0].split("\\.")[2].trim()),
                        canSelectFutureDates);
            }
            datePickerFragment.setOnDateSetListener(DateEditView.this);
            // The context must be an AppCompatActivity, or this cast throws ClassCastException.
            datePickerFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "datePicker");
        });
    }

    public void setHint(String hint) {
        tilDate.setHint(hint);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes all fields first, so the Date is midnight of the picked day instead of
        // carrying the current time of day.
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        Date date = calendar.getTime();
        etDate.setText(DateUtils.formatToDate(date));
    }

    /**
     * Null or empty input clears the box; other strings are reformatted by DateUtils.
     */
    public void setDate(String date) {
        if (date == null || date.isEmpty()) {
            etDate.setText("");
            return;
        }

        // Change format
        etDate.setText(DateUtils.formatToDate(date));
    }

    public String getDate() {
        // Returns the raw text, which may be a partly filled mask.
        return etDate.getText().toString();
    }
}
