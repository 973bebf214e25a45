/*
 * Shows a client note read-only: it reads the note for an id from the ClientEditViewModel shared
 * with the parent fragment and displays it until OK closes the dialog. newInstance stores the id,
 * onCreate reads it and applies the alert dialog theme, and onViewCreated binds the views and sets
 * the text. Nothing is written back to the view model.
 */
package app.major.studio.staff.screen.clients.edit;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.major.studio.staff.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class ViewNoteDialogFragment extends DialogFragment {
    public static final String TAG = "note_view_dialog";
    private static final String ID_KEY = "id";

    private ClientEditViewModel clientEditViewModel;
    Unbinder unbinder;

    @BindView(R.id.tvNote) TextView tvNote;
    @BindView(R.id.btnOk) View btnOk;

    private int id;

    public static ViewNoteDialogFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(ID_KEY, id);
        ViewNoteDialogFragment fragment = new ViewNoteDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the parent fragment, so when shown from the same parent it reads the note that
        // NoteDialogFragment edits for the same id.
        clientEditViewModel = new ViewModelProvider(getParentFragment()).get(ClientEditViewModel.class);
        id = getArguments().getInt(ID_KEY);

        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
        setStyle(STYLE_NORMAL, typedValue.resourceId);
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_client_view_note, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        String note = clientEditViewModel.getNote(id);
        // A null note leaves the text view empty.
        tvNote.setText(note);
        btnOk.setOnClickListener(v -> dismiss());
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields bound in onViewCreated.
        unbinder.unbind();
    }
}
