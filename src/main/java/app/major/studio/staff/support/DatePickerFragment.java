/*
 * Wraps a platform DatePickerDialog in a DialogFragment. newInstance stores the initial day, month
 * and year plus a future-date flag in the arguments Bundle, and onCreateDialog reads them back to
 * build the dialog. The chosen date goes to the listener set through setOnDateSetListener.
 */
package app.major.studio.staff.support;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;

public class DatePickerFragment extends DialogFragment {
	private static final String DAY_ARGUMENTS_KEY = "DAY_ARGUMENTS_KEY";
	private static final String MONTH_ARGUMENTS_KEY = "MONTH_ARGUMENTS_KEY";
	private static final String YEAR_ARGUMENTS_KEY = "YEAR_ARGUMENTS_KEY";
	private static final String FUTURE_DATES_ARGUMENTS_KEY = "FUTURE_DATES_ARGUMENTS_KEY";
	
	private DatePickerDialog.OnDateSetListener onDateSetListener;
	
	public DatePickerFragment() {
	}
	
	public static DatePickerFragment newInstance(int day, int month, int year) {
		// Future dates are allowed by default.
		return newInstance(day, month, year, true);
	}
	
	public static DatePickerFragment newInstance(int day, int month, int year, boolean allowFutureDate) {
		Bundle arguments = new Bundle();
		arguments.putInt(DAY_ARGUMENTS_KEY, day);
		arguments.putInt(MONTH_ARGUMENTS_KEY, month);
		arguments.putInt(YEAR_ARGUMENTS_KEY, year);
		arguments.putBoolean(FUTURE_DATES_ARGUMENTS_KEY, allowFutureDate);
		
		DatePickerFragment fragment = new DatePickerFragment();
		fragment.setArguments(arguments);
		
		return fragment;
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Arguments come only from newInstance. A fragment made with the bare constructor has
		// none, so getArguments() returns null here.
		int day = getArguments().getInt(DAY_ARGUMENTS_KEY);
		int month = getArguments().getInt(MONTH_ARGUMENTS_KEY);
		int year = getArguments().getInt(YEAR_ARGUMENTS_KEY);
		// The default of true applies only when the key is absent.
		boolean allowFutureDate = getArguments().getBoolean(FUTURE_DATES_ARGUMENTS_KEY, true);
		DatePickerDialog datePickerDialog;
		
		// The month is passed on unchanged, so it follows DatePickerDialog's zero-based months,
		// where 0 is January. The listener is read only once, here, so it must be set before the
		// dialog is created.
		datePickerDialog = new DatePickerDialog(getActivity(), onDateSetListener, year, month, day);
		
		if (!allowFutureDate) {
			// Caps selection at the current moment, so dates after today cannot be picked.
			datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
		}
		
		return datePickerDialog;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// The dialog and its window exist only after the dialog has been created, so both are
		// checked before the rounded background is set.
		if (getDialog() != null && null != getDialog().getWindow()) {
			getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
		}
	}
	
	public void setOnDateSetListener(DatePickerDialog.OnDateSetListener listener) {
		onDateSetListener = listener;
	}
}
