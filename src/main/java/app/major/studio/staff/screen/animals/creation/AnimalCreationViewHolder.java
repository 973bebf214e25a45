/*
 * Binds one new-animal row to an AnimalChild: bind copies the child's stored values into the views
 * and wires listeners that write user edits back into the child. Number text passes through a
 * SimpleDebouncer to the loader's loadNumbers, with this holder as the callback. onNumberLoaded
 * then filters the result, fills the suggestions and keeps them in availableNumbers, so a tapped
 * suggestion's oid can be stored. The validator set on the child in bind lets outside code
 * validate this row, reset its number or clear its errors. Text watchers are attached only while
 * their field has focus, so text set while a field is unfocused is not written back.
 */
package app.major.studio.staff.screen.animals.creation;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.animals.AnimalCreationNumber;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.base.RemoveItemListener;
import app.major.studio.staff.support.SimpleDebouncer;
import app.major.studio.staff.support.views.CustomAutoCompleteTextView;
import app.major.studio.staff.support.views.DropdownView;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class AnimalCreationViewHolder extends BaseViewHolder implements AnimalCreationAdapter.OnNumberLoadedListener {

    @BindView(R.id.ivRemoveAnimal)
    ImageView ivRemoveAnimal;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.dropdownGender)
    DropdownView dropdownGender;

    @BindView(R.id.tilNumber)
    TextInputLayout tilNumber;

    @BindView(R.id.etNumber)
    CustomAutoCompleteTextView etNumber;

    @BindView(R.id.tilWeight)
    TextInputLayout tilWeight;

    @BindView(R.id.etWeight)
    EditText etWeight;

    @BindView(R.id.tilNickname)
    TextInputLayout tilNickname;

    @BindView(R.id.etNickname)
    EditText etNickname;

    @BindView(R.id.cbStillborn)
    CheckBox cbStillborn;

    /**
     * Suggestions in the same order as the adapter's strings, so a dropdown position indexes
     * straight into it; it is replaced only when a load returns a non-empty list.
     */
    private List<AnimalCreationNumber> availableNumbers;

    private AnimalCreationViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The constructor is private, so rows are built only through this factory with the
     * item_animal_create layout.
     */
    public static AnimalCreationViewHolder create(ViewGroup parent) {
        return new AnimalCreationViewHolder(generateView(parent, R.layout.item_animal_create));
    }

    /**
     * A result whose tag no longer equals the field's text belongs to text the user has since
     * changed, so it is dropped.
     */
    @Override
    public void onNumberLoaded(String tag, List<AnimalCreationNumber> animalsNumbers, List<String> existingMonotypeNumbers) {

        // Closing the popup first means no early return below leaves an outdated list open.
        etNumber.dismissDropDown();

        if (!etNumber.getText().toString().equals(tag)) {
            return;
        }

        if (etNumber.getText() == null) {
            etNumber.setAdapter(null);
            return;
        }


        // An empty result shows an error and removes the suggestions instead of leaving old ones.
        if (CollectionUtils.isEmpty(animalsNumbers)) {
            tilNumber.setError("Нет свободных номеров");
            etNumber.setAdapter(null);
            return;
        }

        // Drops each suggestion whose caption is in existingMonotypeNumbers, editing the passed
        // list in place; e.g. captions [10, 11, 12] with existing [11] end as [10, 12].
        for (int i = 0; i < animalsNumbers.size(); i++) {
            for (String existingNumber : existingMonotypeNumbers) {
                String numberAsCaption = animalsNumbers.get(i).getCaption();
                if (numberAsCaption.equals(existingNumber)) {
                    AnimalCreationNumber animalsNumber = animalsNumbers.get(i);
                    animalsNumbers.remove(animalsNumber);
                    // the next element has shifted into this index
                    i--;
                    break;
                }
            }
        }

        availableNumbers = animalsNumbers;

        String[] numbers = new String[availableNumbers.size()];
        for (int i = 0; i < availableNumbers.size(); i++) {
            numbers[i] = availableNumbers.get(i).getCaption();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getHolderContext(), android.R.layout.simple_list_item_1, numbers);
        etNumber.setAdapter(adapter);

        // The popup is opened only if the user is still in the number field.
        if (!etNumber.hasFocus()) return;

        // If the only suggestion is exactly the typed text, e.g. tag "15" and list ["15"], the
        // popup would only repeat it, so it stays closed.
        if (availableNumbers.size() == 1 && tag.equals(availableNumbers.get(0).getCaption())) return;

        etNumber.showDropDown();
    }

    public void bind(AnimalChild animalChild, RemoveItemListener listener, AnimalCreationAdapter.CreateAnimalDataLoader loader) {

        // The validator captures this holder's views, so code holding only the child can check or
        // reset this row.
        animalChild.setValidator(new AnimalCreationAdapter.FieldValidator() {
            @Override
            public boolean checkValidFields() {
                return isValidField(animalChild);
            }

            @Override
            public void resetNumberField() {
                // Clears the text and the child's number and oid together, then drops focus, which
                // also detaches the number watcher.
                etNumber.setText(null);
                animalChild.setNumber("");
                animalChild.setNumberOid(null);
                etNumber.clearFocus();
            }

            @Override
            public void resetErrors() {
                tilNumber.setErrorEnabled(false);
                tilWeight.setErrorEnabled(false);
            }
        });

        cbStillborn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            animalChild.setIsStillborn(isChecked);
            setNumberVisibility(animalChild);
        });

        cbStillborn.setChecked(animalChild.getStillborn());

        // setChecked fires the listener only when the state changes, so this call still applies
        // the number field's visibility to a recycled row whose checkbox already matched.
        setNumberVisibility(animalChild);

        SimpleDebouncer<Editable> simpleDebouncer
                = new SimpleDebouncer<>(editable -> loader.loadNumbers(editable.toString(), this), 700);

        SimpleTextWatcher watcherNumber = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit discards the chosen oid; only a dropdown tap sets it again, and
                // isValidField fails a non-stillborn row without it.
                animalChild.setNumberOid(null);
                simpleDebouncer.call(editable);
                if (tilNumber.isErrorEnabled()) {
                    tilNumber.setErrorEnabled(false);
                }
                animalChild.setNumber(etNumber.getText().toString());
            }
        };

        // A threshold of 0 lets suggestions show even before anything is typed.
        etNumber.setThreshold(0);

        etNumber.setOnFocusChangeListener((view, hasFocus) -> {
            // showDropDown can throw BadTokenException when the window cannot host the popup; it
            // is ignored so the watcher handling below still runs.
            try {
                if (hasFocus) {
                    if (!etNumber.isPopupShowing()) {
                        etNumber.showDropDown();
                    }
                }
            } catch (WindowManager.BadTokenException ignored) {
            }

            if (hasFocus) {
                etNumber.addTextChangedListener(watcherNumber);
            } else {
                etNumber.removeTextChangedListener(watcherNumber);
            }
        });

        // The tap's text replacement runs the number watcher first, which clears the oid, so the
        // oid chosen here is the one that remains.
        etNumber.setOnItemClickListener((parent, view, position, id) -> {

            if (!CollectionUtils.isEmpty(availableNumbers)) {
                AnimalCreationNumber animalNumber = availableNumbers.get(position);
                if (animalNumber != null) {
                    animalChild.setNumberOid(animalNumber.getOid());

                    // Losing focus detaches the number watcher, so later programmatic text changes
                    // do not clear the chosen oid.
                    etNumber.clearFocus();
                    tilNumber.setErrorEnabled(false);

                    loader.hideKeyBoard();
                } else {
                    animalChild.setNumberOid(null);
                }
            } else {
                animalChild.setNumberOid(null);
            }
            etNumber.dismissDropDown();
        });


        if (StringUtils.isNotEmpty(animalChild.getNumber())) {
            etNumber.setText(animalChild.getNumber());
        } else {
            etNumber.setText("");
        }

        String title = "Новое животное №" + animalChild.getPositionNumber();
        tvTitle.setText(title);

        SimpleTextWatcher nameWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Only non-empty text is stored, so clearing the field keeps the last name in the
                // child.
                if (etNickname.getText() != null &&
                        StringUtils.isNotEmpty(etNickname.getText().toString())) {
                    animalChild.setName(etNickname.getText().toString());
                }
            }
        };

        etNickname.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                etNickname.addTextChangedListener(nameWatcher);
            } else {
                etNickname.removeTextChangedListener(nameWatcher);
            }
        });

        etNickname.setText(animalChild.getName());

        dropdownGender.setOnItemSelectedListener((item, userChange) -> {
            animalChild.setGender((Integer) item.getId());
        });

        dropdownGender.setItems(DropdownView.PREDEFINED_ITEMS_GENDER);
        // The items must be set first so the stored gender can be found among them.
        dropdownGender.selectItem(animalChild.getGender());

        SimpleTextWatcher weightWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The error clears only once the text parses to a weight above 0.
                if (tilWeight.isErrorEnabled() && isWeightEntered()) {
                    tilWeight.setErrorEnabled(false);
                }

                if (etWeight.getText() != null &&
                        StringUtils.isNotEmpty(etWeight.getText().toString())) {

                    animalChild.setWeight(weightOf(etWeight.getText().toString()));
                }
            }
        };

        etWeight.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                etWeight.addTextChangedListener(weightWatcher);
            } else {
                etWeight.removeTextChangedListener(weightWatcher);
            }
        });

        // A stored weight of 0 is shown as an empty field, so 0 and unset look the same.
        if (animalChild.getWeight() != 0) {
            etWeight.setText(String.valueOf(animalChild.getWeight()));
        } else {
            etWeight.setText(null);
        }


        if (listener != null) {
            // The position is read at click time, so it stays correct after rows above this one
            // are removed. A second tap on a row being removed finds NO_POSITION and is ignored.
            ivRemoveAnimal.setOnClickListener(v -> {
                if (getAdapterPosition() >= 0) {
                    listener.onItemRemove(getAdapterPosition());
                }
            });
        }
    }

    /**
     * A stillborn animal needs neither number nor weight, so hiding the number also clears its
     * value, its oid and both errors.
     */
    private void setNumberVisibility(AnimalChild animalChild) {
        if (animalChild.getStillborn()) {
            tilNumber.setVisibility(View.GONE);

            etNumber.setText(null);
            animalChild.setNumber("");
            animalChild.setNumberOid(null);

            if (tilNumber.isErrorEnabled()) {
                tilNumber.setErrorEnabled(false);
            }

            if (tilWeight.isErrorEnabled()) {
                tilWeight.setErrorEnabled(false);
            }
        } else {
            tilNumber.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks every rule instead of stopping at the first, so each failing field shows its error at
     * once; returns true only with no error.
     */
    public boolean isValidField(AnimalChild animalChild) {
        boolean hasError = false;

        if (!dropdownGender.isSelected()) {
            dropdownGender.setError("Выберите пол");
            hasError = true;
        }

        if (!isWeightEntered() && !cbStillborn.isChecked()) {
            tilWeight.setError("Укажите вес");
            hasError = true;
        }

        if (!isNumberEntered() && !cbStillborn.isChecked()) {
            tilNumber.setError("Укажите номер");
            hasError = true;
        } else if (animalChild.getNumberOid() == null && !cbStillborn.isChecked()) {
            tilNumber.setError("Выберите номер из выпадающего списка");
            hasError = true;
        } else {
            // An error already shown on the number field, such as the one for no free numbers,
            // still fails the row.
            hasError = hasError || tilNumber.isErrorEnabled();
        }

        return !hasError;
    }

    private boolean isNumberEntered() {
        return etNumber.getText() != null &&
                !StringUtils.isEmpty(etNumber.getText().toString());
    }

    /**
     * E.g. "0" or "abc" count as not entered, since weightOf yields 0.
     */
    private boolean isWeightEntered() {
        return etWeight.getText() != null &&
                !StringUtils.isEmpty(etWeight.getText().toString()) &&
                weightOf(etWeight.getText().toString()) > 0;
    }

    /**
     * Text that is not a whole number an int holds, such as one too long, reads as 0: no weight.
     */
    private static int weightOf(String text) {
        try {
            // Trimming lets " 12 " read as 12.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
