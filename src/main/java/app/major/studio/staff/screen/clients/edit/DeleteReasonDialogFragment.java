/*
 * Asks for the reason a client's phone or email is being deleted and hands it to the
 * ClientEditViewModel shared with the parent fragment. newInstance stores the entry id and a type
 * code in the arguments. onCreate reads them, fetches the value being deleted from the view model
 * and picks the dialog theme. onViewCreated binds the views, sets the title by type and wires the
 * buttons. Pressing OK with an empty reason only shows a toast, while a non-empty reason goes to
 * deleteReasonSubmitted with the id before the dialog closes.
 */
package app.major.studio.staff.screen.clients.edit;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.major.studio.staff.R;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

public class DeleteReasonDialogFragment extends DialogFragment {
    public static final String TAG = "delete_reason";
    private static final String ID_KEY = "oid";
    private static final String TYPE_KEY = "type";

    /**
     * Type codes accepted by newInstance; any other value makes onViewCreated throw
     * IllegalArgumentException.
     */
    public static final int TYPE_PHONE = 1;
    public static final int TYPE_EMAIL = 2;

    private ClientEditViewModel clientEditViewModel;
    private Unbinder unbinder;

    @BindView(R.id.etReason) EditText etReason;
    @BindView(R.id.btnOk) View btnOk;
    @BindView(R.id.btnCancel) View btnCancel;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tilReason) TextInputLayout tilReason;

    /**
     * Id of the entry being deleted, passed back to the view model together with the reason.
     */
    private int id;
    private int type;
    /**
     * Text of the phone or email being deleted, shown in the title; it is never null after
     * onCreate.
     */
    private String value;

    public static DeleteReasonDialogFragment newInstance(int id, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(ID_KEY, id);
        bundle.putInt(TYPE_KEY, type);
        DeleteReasonDialogFragment fragment = new DeleteReasonDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is taken from the parent fragment, so this dialog must be shown as a
        // child of a fragment, and it then shares that fragment's instance.
        clientEditViewModel = new ViewModelProvider(getParentFragment()).get(ClientEditViewModel.class);
        id = getArguments().getInt(ID_KEY);
        type = getArguments().getInt(TYPE_KEY);
        value = clientEditViewModel.getDeletionValue(id);
        // A null value becomes empty so the title ends with the prompt rather than with the word
        // null.
        if (value==null)
            value = "";

        // Resolves the theme's alertDialogTheme attribute to a style resource so this fragment
        // dialog uses the same style as alert dialogs.
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
        setStyle(STYLE_NORMAL, typedValue.resourceId);
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_client_edit_delete_reason, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        KeyboardUtils.showKeyboard(getContext(), etReason);

        switch(type) {
            case TYPE_PHONE: tvTitle.setText("Укажите причину удаления телефона " + value); break;
            case TYPE_EMAIL: tvTitle.setText("Укажите причину удаления email " + value); break;
            default: throw new IllegalArgumentException("Unknown type");
        }

        unbinder = ButterKnife.bind(this, view);

        btnOk.setOnClickListener(clickedView -> {
            String reason = etReason.getText().toString();
            // The dialog stays open on an empty reason so the user can still type one.
            if (StringUtils.isEmpty(reason)) {
                Toast.makeText(getContext(), "Укажите причину удаления", Toast.LENGTH_SHORT).show();
            } else {
                clientEditViewModel.deleteReasonSubmitted(id, reason);
                dismiss();
            }
        });

        btnCancel.setOnClickListener(clickedView -> {
            dismiss();
        });
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the binding kept in unbinder.
        unbinder.unbind();
    }
}
