/*
 * Shows an object value and its name in a dialog, and lets the user either confirm or request a
 * scan. Both buttons notify OnMovementObjectListener, if one is set, and then dismiss the dialog.
 * What happens next is decided by the listener.
 */
package app.major.studio.staff.screen.animals.movements.scan;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class MovementObjectDialogFragment extends DialogFragment {

    @BindView(R.id.tvObject)
    TextView tvObject;
    @BindView(R.id.tvObjectName)
    TextView tvObjectName;


    private static final String OBJECT_ARGUMENTS_KEY = "OBJECT_ARGUMENTS_KEY";
    /**
     * Its value only has to differ from OBJECT_ARGUMENTS_KEY, because both strings share one
     * bundle.
     */
    private static final String OBJECT_NAME_ARGUMENTS_KEY = "STEP_COUNT_ARGUMENTS_KEY";

    private OnMovementObjectListener listener;

    public static MovementObjectDialogFragment newInstance(String object,
                                                           String objectName) {
        Bundle args = new Bundle();
        args.putString(OBJECT_ARGUMENTS_KEY, object);
        args.putString(OBJECT_NAME_ARGUMENTS_KEY, objectName);

        MovementObjectDialogFragment fragment = new MovementObjectDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_movement_object, null);

        ButterKnife.bind(this, view);

        // requireArguments throws if the fragment was created without arguments, such as outside
        // newInstance.
        String object = requireArguments().getString(OBJECT_ARGUMENTS_KEY);
        String objectName = requireArguments().getString(OBJECT_NAME_ARGUMENTS_KEY);

        // Empty values leave the layout's own text in place.
        if (StringUtils.isNotEmpty(object))
            tvObject.setText(object);

        if (StringUtils.isNotEmpty(objectName))
            tvObjectName.setText(objectName);

        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
    }

    /**
     * Wired to btnOk by the binding class. The listener is notified first, then the dialog closes.
     */
    @OnClick(R.id.btnOk)
    void submit() {
        if (listener != null)
            listener.onOkButtonClick();
        dismiss();
    }

    /**
     * Wired to ivScan by the binding class, following the same notify-then-dismiss order as
     * submit.
     */
    @OnClick(R.id.ivScan)
    void scan() {
        if (listener != null)
            listener.onScanButtonClick();
        dismiss();
    }


    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        }
    }


    /**
     * The listener is not stored in the arguments, so a recreated dialog has none until this is
     * called again.
     */
    public void setListener(OnMovementObjectListener listener) {
        this.listener = listener;
    }


    public interface OnMovementObjectListener {

        void onOkButtonClick();

        void onScanButtonClick();


    }
}
