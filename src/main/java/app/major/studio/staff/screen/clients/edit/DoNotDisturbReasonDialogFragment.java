/*
 * Lets the user pick a do-not-disturb reason from a dictionary list and add a note, then passes
 * both to the ClientEditViewModel shared with the parent fragment. newInstance stores the id of
 * the view that opened the dialog. onCreate reads that id, gets the view model and the reason
 * list, and applies the alert dialog theme. onViewCreated fills the drop-down with reason names
 * and preselects the first. OK then builds a ClientEditDoNotDisturbReason from the selected
 * reason's oid and the note text. The oid is found by matching the shown text against reason
 * names, so the names act as keys.
 */
package app.major.studio.staff.screen.clients.edit;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.major.studio.models.NoSendReason;
import app.major.studio.staff.DictionariesUtils;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.clients.edit.models.ClientEditDoNotDisturbReason;
import app.major.studio.utils.KeyboardUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

public class DoNotDisturbReasonDialogFragment extends DialogFragment {
    public static final String TAG = "do_not_disturb";
    private static final String VIEW_ID_KEY = "view_id";

    private Unbinder unbinder;

    @BindView(R.id.actvReason) AutoCompleteTextView actvReason;
    @BindView(R.id.etNote) EditText etNote;
    @BindView(R.id.btnCancel) View btnCancel;
    @BindView(R.id.btnOk) View btnOk;

    private ClientEditViewModel clientEditViewModel;
    /**
     * Id of the calling view, returned unchanged to setDoNotDisturbReason with the chosen reason.
     */
    private int callerId;
    /**
     * May be null; getReasons and getSelectedReasonOID handle that by giving an empty list and a
     * null oid.
     */
    private List<NoSendReason> noSendReasons;

    public static DoNotDisturbReasonDialogFragment newInstance(int viewId) {
        Bundle bundle = new Bundle();
        DoNotDisturbReasonDialogFragment fragment = new DoNotDisturbReasonDialogFragment();
        bundle.putInt(VIEW_ID_KEY, viewId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        callerId = getArguments().getInt(VIEW_ID_KEY);
        clientEditViewModel = new ViewModelProvider(getParentFragment()).get(ClientEditViewModel.class);
        noSendReasons = DictionariesUtils.getNoSendReasons();

        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
        setStyle(STYLE_NORMAL, typedValue.resourceId);
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_do_not_distrub_reason, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        KeyboardUtils.showKeyboard(getContext(), etNote);

        String[] reasons = getReasons();

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getContext(), R.layout.item_client_edit_popup_item, reasons);
        actvReason.setAdapter(adapter);
        // Passing false fills the field without filtering, so the drop-down is not narrowed to the
        // single matching entry.
        if (reasons.length > 0)
            actvReason.setText(reasons[0], false);

        btnCancel.setOnClickListener(v -> dismiss());

        btnOk.setOnClickListener(v -> {
            // The oid is null when the text matches no reason name, and the note may be an empty
            // string.
            ClientEditDoNotDisturbReason reason = new ClientEditDoNotDisturbReason(getSelectedReasonOID(), etNote.getText().toString());
            clientEditViewModel.setDoNotDisturbReason(callerId, reason);
            dismiss();
        });
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Builds the adapter labels in list order, so index i names noSendReasons.get(i). A null list
     * gives an empty array and no preselection.
     */
    private String[] getReasons() {
        if (noSendReasons==null)
            return new String[]{};

        String[] reasons = new String[noSendReasons.size()];
        for(int i=0;i<noSendReasons.size();i++)
            reasons[i] = noSendReasons.get(i).getName();

        return reasons;
    }

    /**
     * Returns the oid of the first reason whose name equals the field text exactly. For example,
     * with names "A" and "B" and the text "B", it returns the oid of B; text the user edited to
     * match no name returns null.
     */
    private Long getSelectedReasonOID() {
        if (noSendReasons!=null) {
            String selected = actvReason.getText().toString();
            for(NoSendReason n: noSendReasons)
                if (selected.equals(n.getName()))
                    return n.getOid();
        }

        return null;
    }
}
