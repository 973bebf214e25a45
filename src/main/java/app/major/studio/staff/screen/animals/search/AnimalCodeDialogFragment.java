/*
 * Shows a dialog with an animal-number field, a technical-number field and an optional dropdown of
 * animal types loaded through ApiMain. Typing in either field disables the other. The OK button is
 * enabled only when a code is entered and the type is either hidden or has been selected in the
 * dropdown. The keyboard action on a field submits that field alone and dismisses. typeSelected is
 * set by the dropdown's selection listener and read by both the button check and the keyboard
 * actions.
 */
package app.major.studio.staff.screen.animals.search;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.api.ApiMain;
import app.major.studio.models.animals.AnimalsType;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.support.views.DropdownView;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for either an animal number or a technical number, optionally with an animal type. It
 * reports the entry through AnimalCodeEnteredListener; a recreated dialog has none, and its
 * submit then only closes.
 */
public class AnimalCodeDialogFragment extends DialogFragment {

    /**
     * Minimum code length for a submit; with 1, any non-empty field counts.
     */
    public static final int MIN_LENGTH = 1;
    private static final String TITLE_ARGUMENTS_KEY = "TITLE_ARGUMENTS_KEY";
    private static final String PRESELECTED_TYPE_ARGUMENTS_KEY = "PRESELECTED_TYPE_ARGUMENTS_KEY";
    private static final String HIDE_TYPE_ARGUMENTS_KEY = "HIDE_TYPE_ARGUMENTS_KEY";
    /**
     * Id of the extra first dropdown item that means no type filter; choosing it sends a null
     * type.
     */
    private static final String ALL_TYPES_ID = "ALL_TYPES_ID";

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.etNumber) EditText etNumber;
    @BindView(R.id.etTechnicalNumber) EditText etTechnicalNumber;
    @BindView(R.id.dropdownType) DropdownView dropdownType;

    private AnimalCodeEnteredListener animalCodeEnteredListener;

    /**
     * Set to true when the dropdown reports a selection and never reset afterwards.
     */
    private boolean typeSelected = false;
    private boolean hideType = false;
    /**
     * When it matches a loaded type's code, that type is selected and the dropdown is locked.
     */
    private String preselectedType = null;

    public static AnimalCodeDialogFragment newInstance() {
        return newInstance(null, null, false);
    }

    public static AnimalCodeDialogFragment newInstance(String title) {
        return newInstance(title, null, false);
    }

    /**
     * An empty title or preselected type is left out of the arguments, so onCreateDialog reads it
     * as null; hideType is always stored.
     */
    public static AnimalCodeDialogFragment newInstance(String title, String preselectedType, boolean hideType) {
        Bundle args = new Bundle();
        if (!StringUtils.isEmpty(title)) {
            args.putString(TITLE_ARGUMENTS_KEY, title);
        }
        if (!StringUtils.isEmpty(preselectedType)) {
            args.putString(PRESELECTED_TYPE_ARGUMENTS_KEY, preselectedType);
        }
        args.putBoolean(HIDE_TYPE_ARGUMENTS_KEY, hideType);
        AnimalCodeDialogFragment animalCodeDialogFragment = new AnimalCodeDialogFragment();
        animalCodeDialogFragment.setArguments(args);
        return animalCodeDialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        @SuppressLint("InflateParams") View rootView = inflater.inflate(R.layout.dialog_animal_code, null);
        ButterKnife.bind(this, rootView);
        final String title;
        // Reading the arguments here, not in newInstance, restores the fields when the system
        // recreates the fragment.
        if (getArguments() != null) {
            title = getArguments().getString(TITLE_ARGUMENTS_KEY);
            preselectedType = getArguments().getString(PRESELECTED_TYPE_ARGUMENTS_KEY);
            hideType = getArguments().getBoolean(HIDE_TYPE_ARGUMENTS_KEY, false);
        } else {
            title = null;
        }
        if (!hideType) {
            // Posting defers the type request until after the dialog has been built.
            rootView.post(this::loadTypes);
            dropdownType.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Clears an error that is showing once the dropdown holds a selection.
                    if (dropdownType.isErrorEnabled() && dropdownType.isSelected()) {
                        dropdownType.setErrorEnabled(false);
                    }
                }
            });
            dropdownType.setVisibility(View.VISIBLE);
        } else {
            dropdownType.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(rootView)
                .setNegativeButton("Отмена", (dialogInterface, which) -> dialogInterface.dismiss())
                .setPositiveButton("Ок", (dialogInterface, which) -> {
                    // Missing or empty text becomes null, so the listener receives null for an
                    // unfilled field.
                    String number = etNumber.getText() == null || StringUtils.isEmpty(etNumber.getText().toString()) ? null : etNumber.getText().toString();
                    String technicalNumber = etTechnicalNumber.getText() == null || StringUtils.isEmpty(etTechnicalNumber.getText().toString()) ? null : etTechnicalNumber.getText().toString();
                    // With the type hidden or the all-types item chosen, type is null; otherwise
                    // the selected id is cast to String.
                    String type = hideType || dropdownType.getSelectedId().equals(ALL_TYPES_ID) ? null : (String) dropdownType.getSelectedId();
                    if (animalCodeEnteredListener != null) {
                        animalCodeEnteredListener.onAnimalCodeEntered(number, technicalNumber, type);
                    }
                })
                .create();
        rootView.post(() -> {
            // The OK button starts disabled. The call is posted because the button only exists
            // once the dialog is showing.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        });
        etNumber.post(() -> {
            // Posted so the keyboard opens after the field is attached and can take focus.
            KeyboardUtils.showKeyboard(getActivity(), etNumber);
        });
        // The keyboard action submits only the number, with a null technical number, under the
        // same rule as the OK button: at least MIN_LENGTH characters, and a chosen type unless the
        // type is hidden. Returning false leaves the action to default handling.
        etNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (etNumber.getText().length() >= MIN_LENGTH
                    && (hideType || typeSelected)) {
                String type = hideType || dropdownType.getSelectedId().equals(ALL_TYPES_ID) ? null : (String) dropdownType.getSelectedId();
                if (animalCodeEnteredListener != null) {
                    animalCodeEnteredListener.onAnimalCodeEntered(etNumber.getText().toString(), null, type);
                }
                dismiss();
                return true;
            }
            return false;
        });
        etTechnicalNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (etTechnicalNumber.getText().length() >= MIN_LENGTH
                    && (hideType || typeSelected)) {
                String type = hideType || dropdownType.getSelectedId().equals(ALL_TYPES_ID) ? null : (String) dropdownType.getSelectedId();
                if (animalCodeEnteredListener != null) {
                    animalCodeEnteredListener.onAnimalCodeEntered(null, etTechnicalNumber.getText().toString(), type);
                }
                dismiss();
                return true;
            }
            return false;
        });
        etNumber.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While the number field has text, the technical field is dimmed to half opacity
                // and disabled; clearing the number restores it.
                etTechnicalNumber.setAlpha(s.length() == 0 ? 1.0f : 0.5f);
                etTechnicalNumber.setEnabled(s.length() == 0);
                updateSubmitButton();
            }
        });
        etTechnicalNumber.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etNumber.setAlpha(s.length() == 0 ? 1.0f : 0.5f);
                etNumber.setEnabled(s.length() == 0);
                updateSubmitButton();
            }
        });
        return dialog;
    }

    private void updateSubmitButton() {
        // Example: the number is empty and the technical number is "7". With the type hidden,
        // codeEntered is true and OK is enabled. With the type shown but nothing selected yet, OK
        // stays disabled.
        final boolean codeEntered = etNumber.getText().length() >= MIN_LENGTH || etTechnicalNumber.getText().length() >= MIN_LENGTH;
        ((AlertDialog)getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(codeEntered && (hideType || typeSelected));
    }

    private void loadTypes() {
        // Locked until the types arrive, so nothing is chosen from an empty list.
        dropdownType.setEnabled(false);
        ApiMain
                .getInstance()
                .getAnimalsTypes((RootActivity) getActivity())
                .observe(AnimalCodeDialogFragment.this, this::showAnimalTypes);
    }

    private void showAnimalTypes(List<AnimalsType> animalsTypes) {
        // A null or empty result shows an error toast and closes the dialog, since there is
        // nothing to choose from.
        if (CollectionUtils.isEmpty(animalsTypes)) {
            Toast.makeText(getContext(), "Не удалось загрузить типы животных", Toast.LENGTH_LONG).show();
            dismiss();
            return;
        }
        List<DropdownView.DropdownItem> items = new ArrayList<>();
        // The all-types entry is always first, so selectItem(0) below picks it.
        items.add(new DropdownView.DropdownItem(ALL_TYPES_ID, "Все типы"));
        DropdownView.DropdownItem selectedType = null;
        for (AnimalsType animalsType : animalsTypes) {
            DropdownView.DropdownItem item = new DropdownView.DropdownItem<>(animalsType.getCode(), animalsType.getName());
            // Matches on code; if codes repeat, the last matching type is used.
            if (preselectedType != null && preselectedType.equals(animalsType.getCode())) {
                selectedType = item;
            }
            items.add(item);
        }
        dropdownType.setItems(items);
        // Each reported selection sets typeSelected and refreshes the OK button. The listener is
        // attached before the initial selection below.
        dropdownType.setOnItemSelectedListener((selectedItem, userChange) -> {
            typeSelected = true;
            updateSubmitButton();
        });
        // A matched preselected type is selected and then locked so it can't be changed.
        // Otherwise, including when the preselected code matches no type, the dropdown starts on
        // all types and stays editable.
        if (selectedType != null) {
            if (!CollectionUtils.isEmpty(items)) {
                dropdownType.selectItem(selectedType);
            }
            dropdownType.setEnabled(false);
        } else {
            dropdownType.setEnabled(true);
            if (!CollectionUtils.isEmpty(items)) {
                dropdownType.selectItem(0);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null
                && getDialog().getWindow() != null) {
            // Set in onStart because the dialog's window exists by then.
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        }
    }

    /**
     * Set by the caller after creation; it is not saved with the fragment's state.
     */
    public void setAnimalCodeEnteredListener(AnimalCodeEnteredListener animalCodeEnteredListener) {
        this.animalCodeEnteredListener = animalCodeEnteredListener;
    }

    public interface AnimalCodeEnteredListener {
        /**
         * From the keyboard actions, exactly one of code and technicalCode is non-null; from OK,
         * either may be null. type is null for all types or when the dropdown is hidden.
         */
        void onAnimalCodeEntered(String code, String technicalCode, String type);
    }
}
