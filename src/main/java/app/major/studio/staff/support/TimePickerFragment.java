package app.major.studio.staff.support;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;

/**
 * Time picker dialog fragment. Its start time travels in the arguments, so it survives
 * recreation.
 */
public class TimePickerFragment extends DialogFragment {
    private static final String HOUR_ARGUMENTS_KEY = "HOUR_ARGUMENTS_KEY";
    private static final String MINUTE_ARGUMENTS_KEY = "MINUTE_ARGUMENTS_KEY";

    private TimePickerDialog.OnTimeSetListener onTimeSetListener;

    /**
     * Needed for the framework to recreate the fragment. Use newInstance instead.
     */
    public TimePickerFragment() {
    }

    public static TimePickerFragment newInstance(int hour, int minute) {
        Bundle arguments = new Bundle();
        arguments.putInt(HOUR_ARGUMENTS_KEY, hour);
        arguments.putInt(MINUTE_ARGUMENTS_KEY, minute);

        TimePickerFragment fragment = new TimePickerFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int hour = getArguments().getInt(HOUR_ARGUMENTS_KEY);
        int minute = getArguments().getInt(MINUTE_ARGUMENTS_KEY);

        // Always 24-hour, matching the "HH:mm" fields. Like DatePickerFragment, a recreated
        // fragment has no listener until it is set again.
        return new TimePickerDialog(getActivity(), onTimeSetListener, hour, minute, true);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null && null != getDialog().getWindow()) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        }
    }

    public void setOnTimeSetListener(TimePickerDialog.OnTimeSetListener listener) {
        onTimeSetListener = listener;
    }
}
