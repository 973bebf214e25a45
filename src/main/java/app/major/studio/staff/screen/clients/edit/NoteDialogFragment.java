/*
 * Edits a note identified by an id held in the ClientEditViewModel, which is shared with the
 * parent fragment. newInstance puts the id in the arguments. onCreate reads it, gets the view
 * model and applies the alert dialog theme. onViewCreated binds the views, prefills the existing
 * note, and on OK writes the field text back with setNote before closing. Closing the dialog any
 * other way never calls setNote.
 */
package app.major.studio.staff.screen.clients.edit;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.major.studio.staff.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

public class NoteDialogFragment extends DialogFragment {
    public static final String TAG = "note_dialog";
    private static final String ID_KEY = "id";

    private ClientEditViewModel clientEditViewModel;
    /**
     * Holds the binding made in onViewCreated; onDestroyView releases it.
     */
    Unbinder unbinder;

    @BindView(R.id.etNote) EditText etNote;
    @BindView(R.id.btnOk) View btnOk;
    @BindView(R.id.tilNote) TextInputLayout tilNote;

    private int id;

    public static NoteDialogFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(ID_KEY, id);
        NoteDialogFragment fragment = new NoteDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Taken from the parent fragment, so the dialog must be shown as a child fragment to reach
        // the same view model instance.
        clientEditViewModel = new ViewModelProvider(getParentFragment()).get(ClientEditViewModel.class);
        id = getArguments().getInt(ID_KEY);

        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
        setStyle(STYLE_NORMAL, typedValue.resourceId);
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_note, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        String note = clientEditViewModel.getNote(id);
        // A null note leaves the field empty and the hint animation unchanged.
        if (note!=null) {
            etNote.setText(note);
            tilNote.setHintAnimationEnabled(false);
        }

        btnOk.setOnClickListener(v -> {
            String noteText = etNote.getText().toString();
            // The text is passed exactly as typed, empty string included.
            clientEditViewModel.setNote(id, noteText);

            dismiss();
        });
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
