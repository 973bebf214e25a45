/*
 * A bottom-sheet dialog that offers two actions, change the employee or cancel, and reports the
 * choice to a listener passed in through its arguments. newInstance puts the listener into the
 * argument Bundle, and onViewCreated reads it back. If no listener is found, the dialog shows a
 * toast and closes at once.
 */
package app.major.studio.staff.screen.clients.contacts.creation;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

public class ContactDialogFragment extends CustomBottomSheetDialogFragment {
    /**
     * This is the only argument key; newInstance writes it and onViewCreated reads it.
     */
    private static final String LISTENER_ARGUMENTS_KEY = "LISTENER_ARGUMENTS_KEY";
    @BindView(R.id.tvChangeEmployee)
    TextView tvChangeEmployee;
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    private ChangeEmployeeClickListener clickListener = null;

    public static ContactDialogFragment newInstance(ChangeEmployeeClickListener listener) {
        Bundle bundle = new Bundle();
        // The listener goes into the Bundle as a Parcelable, which is why
        // ChangeEmployeeClickListener extends Parcelable.
        bundle.putParcelable(LISTENER_ARGUMENTS_KEY, listener);
        ContactDialogFragment fragment = new ContactDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null && !getArguments().isEmpty()) {
            clickListener = getArguments().getParcelable(LISTENER_ARGUMENTS_KEY);
        }
        // Covers missing, empty or null arguments: instead of showing an inert sheet, the dialog
        // shows a toast and dismisses itself.
        if (clickListener == null) {
            Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    @OnClick(R.id.tvChangeEmployee)
    void onAChangeEmployee() {
        // The listener is called first and the dialog is dismissed afterward. The null check means
        // the dialog still closes when no listener was set.
        if (clickListener != null) {
            clickListener.onChangeEmployee();
        }
        dismiss();
    }

    @OnClick(R.id.tvCancel)
    void onDismiss() {
        if (clickListener != null) {
            clickListener.onCancel();
        }
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_contact;
    }

    public interface ChangeEmployeeClickListener extends Parcelable {
        void onChangeEmployee();

        void onCancel();
    }
}
