/*
 * A dialog that lists a contact's ActionsIssuanceResponse tasks and forwards a tapped task to an
 * OnDialogClickListener. newInstance stores the list in the arguments. onCreateDialog inflates the
 * layout, binds rvTask, hands the list to the adapter and wraps the view in an AlertDialog. The
 * adapter reports taps to onContactTaskItemClick, which passes them to the listener set through
 * setListeners.
 */
package app.major.studio.staff.screen.calendar;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.response.ActionsIssuanceResponse;
import app.major.studio.staff.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class ContactTaskDialogFragment
        extends DialogFragment
        implements ContactTaskAdapter.OnContactTaskItemClickListener, OnApiErrorListener {

    private static final String CONTACTS_KEY = "CONTACTS_KEY";

    @BindView(R.id.rvTask)
    RecyclerView rvTask;

    private ContactTaskAdapter adapter;

    /**
     * Not kept in the arguments. A recreated dialog has no listener until setListeners is called
     * again, and a tap before that does nothing.
     */
    private OnDialogClickListener listener;

    /**
     * The list goes into the arguments, which survive recreation, so a restored dialog shows the
     * same tasks.
     */
    public static ContactTaskDialogFragment newInstance(ArrayList<ActionsIssuanceResponse> contacts) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(CONTACTS_KEY, contacts);

        ContactTaskDialogFragment fragment = new ContactTaskDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The adapter is created once per fragment and reused by each dialog view; it reports taps
     * back to this fragment.
     */
    public ContactTaskDialogFragment() {
        adapter = new ContactTaskAdapter(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_contact_task, null);
        ButterKnife.bind(this, view);
        // Without arguments rvTask gets no adapter, and the dialog opens with an empty list.
        if (getArguments() != null) {
            ArrayList<ActionsIssuanceResponse> contacts = getArguments().getParcelableArrayList(CONTACTS_KEY);
            rvTask.setAdapter(adapter);
            adapter.setItems(contacts);
        }
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
        dialog.show();
        // Clearing these two flags lets the window take focus and use the input method;
        // SOFT_INPUT_STATE_VISIBLE then asks for the keyboard when the dialog opens.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                // Done in onStart, once the dialog's window exists, so the rounded drawable
                // replaces the default window background.
                getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter before the view goes away lets the RecyclerView drop its rows
        // while the fragment keeps the adapter for the next view.
        rvTask.setAdapter(null);
        super.onDestroyView();
    }

    public void setListeners(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * The API error callbacks are empty, so errors reported here leave the dialog unchanged.
     */
    @Override
    public void onError(String message) {
    }

    @Override
    public void onUnauthorized() {
    }

    @Override
    public void onApiError(String errorCode, String errorMessage) {
    }

    @Override
    public void onContactTaskItemClick(ActionsIssuanceResponse item) {
        if (listener != null) {
            listener.onContactItemClick(item);
        }
    }

    public interface OnDialogClickListener {
        void onContactItemClick(ActionsIssuanceResponse item);
    }
}
