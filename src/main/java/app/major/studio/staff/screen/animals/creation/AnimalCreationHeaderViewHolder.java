/*
 * Shows and checks the header of the animal-creation list: the type dropdown, the mother number,
 * the birthday, the calving choice and a comment, all mirrored into a shared AnimalMother. bind
 * attaches the holder to a mother, restores her saved values, and gives her a validator that calls
 * isValidField. Types and mother numbers arrive through the adapter's callbacks onTypesLoaded and
 * onSelectedMotherNumber. The calendar icon opens a date picker whose result returns through
 * onDateSet. Text watchers are added only on the first bind and write into whichever mother was
 * bound last.
 */
package app.major.studio.staff.screen.animals.creation;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import app.major.studio.models.Dictionaries;
import app.major.studio.models.animals.AnimalByCode;
import app.major.studio.models.animals.AnimalsType;
import app.major.studio.staff.DictionariesUtils;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.DatePickerFragment;
import app.major.studio.staff.support.views.DropdownView;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AnimalCreationHeaderViewHolder extends BaseViewHolder
        implements AnimalCreationAdapter.OnTypeLoadedListener, AnimalCreationAdapter.OnMotherNumberSelectedListener, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.dropdownType)
    DropdownView dropdownType;
    @BindView(R.id.tilMotherNumber)
    TextInputLayout tilMotherNumber;
    @BindView(R.id.etMotherNumber)
    EditText etMotherNumber;
    @BindView(R.id.tilBirthday)
    TextInputLayout tilBirthday;
    @BindView(R.id.etBirthday)
    EditText etBirthday;
    @BindView(R.id.ivBirthdayCalendar)
    ImageView ivBirthdayCalendar;
    @BindView(R.id.dropdownCalving)
    DropdownView dropdownCalving;
    @BindView(R.id.tilComment)
    TextInputLayout tilComment;
    @BindView(R.id.etComment)
    EditText etComment;


    /**
     * The mother being edited, replaced on each bind; the watchers read this field rather than a
     * captured parameter, so a reused holder writes into the newly bound mother.
     */
    private AnimalMother animalMother;
    private AnimalCreationAdapter.CreateAnimalDataLoader dataLoader;
    private FragmentManager childFragmentManager;
    /**
     * Set at the end of the first bind; later binds of a reused holder skip adding watchers, which
     * would otherwise stack up and each fire on every edit.
     */
    private boolean listenersAttached;

    private AnimalCreationHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public static AnimalCreationHeaderViewHolder create(ViewGroup container) {
        return new AnimalCreationHeaderViewHolder(generateView(container, R.layout.item_animal_creation_header));
    }

    /**
     * The three fields are stored first because the validator, the callbacks and the watchers set
     * up below all read them.
     */
    public void bind(AnimalMother animalMother, AnimalCreationAdapter.CreateAnimalDataLoader dataLoader, FragmentManager fragmentManager) {
        this.dataLoader = dataLoader;
        this.childFragmentManager = fragmentManager;
        this.animalMother = animalMother;

        animalMother.setValidator(new AnimalCreationAdapter.FieldValidator() {
            @Override
            public boolean checkValidFields() {
                return isValidField();
            }

            @Override
            public void resetErrors() {
                // Only these three errors are cleared; an error on the type dropdown stays until
                // the next check replaces it.
                tilMotherNumber.setErrorEnabled(false);
                tilBirthday.setErrorEnabled(false);
                dropdownCalving.setErrorEnabled(false);
            }

            // This header has no number field of its own to reset, so the call does nothing.
            @Override
            public void resetNumberField() {
                // do nothing
            }
        });

        // Types are cached on the mother after the first load, so a rebind reuses them instead of
        // asking the loader again.
        if (animalMother.getAnimalTypes() == null) {
            dataLoader.loadTypes(this);
        } else {
            onTypesLoaded(animalMother.getAnimalTypes());
        }

        if (animalMother.getMotherNumber() != null) {
            onSelectedMotherNumber(animalMother.getMotherNumber());
        }

        // Set on every bind, which replaces the earlier click listener; the mother lookup is
        // filtered by the code of the selected type, read by casting the dropdown's selected id to
        // AnimalsType.
        etMotherNumber.setOnClickListener(view -> dataLoader.loadMotherNumber(((AnimalsType) dropdownType.getSelectedId()).getCode(), this));
        if (!listenersAttached) {
            etMotherNumber.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Removes the error as soon as any text appears, but never sets one; errors
                    // come only from isValidField.
                    if (tilMotherNumber.isErrorEnabled() && isMotherNumberEntered()) {
                        tilMotherNumber.setErrorEnabled(false);
                    }
                }
            });
        }

        if (StringUtils.isNotEmpty(animalMother.getBirthday())) {
            etBirthday.setText(animalMother.getBirthday());
        }
        if (!listenersAttached) {
            // The mask callback drops the birthday error once the typed text becomes a valid past
            // date.
            StringUtils.installDateMask(etBirthday, (s, start, count) -> {
                if (tilBirthday.isErrorEnabled() && isBirthdayValid()) {
                    tilBirthday.setErrorEnabled(false);
                }
            });

            etBirthday.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    // Each change, including the setText done during bind, is copied to the
                    // mother, so her birthday follows the field text.
                    AnimalCreationHeaderViewHolder.this.animalMother.setBirthday(s.toString());
                }
            });
        }

        // The calving dropdown is shown only when the dictionary has options; when hidden it is
        // skipped by validation and never written to the mother.
        if (!CollectionUtils.isEmpty(DictionariesUtils.getAnimalsCalvingOptions())) {
            List<DropdownView.DropdownItem> data = new ArrayList<>();
            for (Dictionaries.DropdownOption calving : DictionariesUtils.getAnimalsCalvingOptions()) {
                data.add(new DropdownView.DropdownItem(calving.getId(), calving.getName()));
            }
            dropdownCalving.setItems(data);
            // A new holder's dropdown starts with no choice, so the one saved on the mother is
            // shown again.
            dropdownCalving.selectItemById(animalMother.getCalvingId());
            dropdownCalving.setEnabled(true);
            dropdownCalving.setVisibility(View.VISIBLE);
        } else {
            dropdownCalving.setVisibility(View.GONE);
        }
        if (!listenersAttached) {
            // Clears the calving error once an item is picked, and stores the chosen id on the
            // mother as a Long only while the dropdown is visible and has a selection.
            dropdownCalving.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (dropdownCalving.isErrorEnabled() && dropdownCalving.isSelected()) {
                        dropdownCalving.setErrorEnabled(false);
                    }
                    if (dropdownCalving.getVisibility()  == View.VISIBLE && dropdownCalving.getSelectedId() != null) {
                        AnimalCreationHeaderViewHolder.this.animalMother.setCalvingId((Long) dropdownCalving.getSelectedId());
                    }
                }
            });
        }

        if (StringUtils.isNotEmpty(animalMother.getComments())) {
            etComment.setText(animalMother.getComments());
        }
        if (!listenersAttached) {
            etComment.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    AnimalCreationHeaderViewHolder.this.animalMother.setComments(s.toString());
                }
            });
        }
        listenersAttached = true;
    }

    /**
     * Runs every check without stopping at the first failure, so each bad field shows its own
     * error in one pass; returns false if any check failed.
     */
    public boolean isValidField() {
        boolean result = true;
        if (!dropdownType.isSelected()) {
            dropdownType.setError("Выберите тип");
            result = false;
        }
        if (!isBirthdayValid()) {
            tilBirthday.setError("Укажите дату рождения");
            result = false;
        }
        if (!isMotherNumberEntered()) {
            tilMotherNumber.setError("Укажите номер матери");
            result = false;
        }
        // Calving is required only when its dropdown is visible, that is, when the dictionary
        // supplied options.
        if (dropdownCalving.getVisibility() == View.VISIBLE && !dropdownCalving.isSelected()) {
            dropdownCalving.setError("Выберите легкость отела");
            result = false;
        }
        return result;
    }

    /**
     * A birthday passes only when StringUtils.isDateValid accepts the text,
     * DateUtils.formatterFullDate parses it, and the result lies strictly before the current
     * moment; a parse failure yields false instead of an exception.
     */
    private boolean isBirthdayValid() {
        boolean result = true;
        if (etBirthday.getText() == null || !StringUtils.isDateValid(etBirthday.getText().toString())) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(DateUtils.formatterFullDate.parse(etBirthday.getText().toString()));
        } catch (ParseException ExParsing) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        if (!calendar.before(today)) {
            result = false;
        }
        return result;
    }

    private boolean isMotherNumberEntered() {
        boolean result = true;
        if (etMotherNumber.getText() == null || StringUtils.isEmpty(etMotherNumber.getText().toString())) {
            result = false;
        }
        return result;
    }

    @Override
    public void onTypesLoaded(List<AnimalsType> types) {
        // Keeps the first list stored on the mother, so a later call does not replace it.
        if (animalMother.getAnimalTypes() == null) {
            animalMother.setAnimalTypes(types);
        }
        List<DropdownView.DropdownItem> data = new ArrayList<>();
        for (AnimalsType type : types) {
            data.add(new DropdownView.DropdownItem(type, type.getName()));
        }
        dropdownType.setItems(data);
        // Matches the picked item's id against the loaded types with equals; on a match it stores
        // the type, tells the loader, and clears the mother number both in the field and on the
        // mother.
        dropdownType.setOnItemSelectedListener((dropdownItem, userChange) -> {
            for (AnimalsType type : types) {
                if (dropdownItem.getId().equals(type)) {
                    animalMother.setAnimalsType(type);
                    dataLoader.onAnimalTypeSelected(type);
                    etMotherNumber.setText(null);
                    animalMother.setMotherNumber(null);
                    break;
                }
            }
        });
        dropdownType.setEnabled(true);
        // With no type chosen yet, the first type is preselected and then read back from the
        // dropdown into the mother; a saved type still among the loaded ones is shown instead.
        if (!CollectionUtils.isEmpty(data) && animalMother.getAnimalsType() == null) {
            dropdownType.selectItem(0);
            animalMother.setAnimalsType((AnimalsType) dropdownType.getSelectedId());
        } else if (animalMother.getAnimalsType() != null && types.indexOf(animalMother.getAnimalsType()) >= 0) {
            // Shown without selectItem, whose listener would clear the mother and child numbers.
            dropdownType.setSelectedId(animalMother.getAnimalsType());
            dropdownType.setSelectedTitle(animalMother.getAnimalsType().getName());
        }
    }

    @Override
    public void onSelectedMotherNumber(AnimalByCode mother) {
        // The field shows the mother's name while her oid rides along as the view's tag.
        etMotherNumber.setText(mother.getName());
        etMotherNumber.setTag(mother.getOid());
        animalMother.setMotherNumber(mother);
    }

    @OnClick(R.id.ivBirthdayCalendar)
    void onCalendarClick() {
        dataLoader.hideKeyBoard();
        final Calendar c = Calendar.getInstance();
        DatePickerFragment datePickerFragment;
        // Text shorter than 10 characters, the length of a full dd.MM.yyyy date, opens the picker
        // on today; otherwise the part before any space is split on dots.
        if (etBirthday.getText() == null || StringUtils.isEmpty(etBirthday.getText().toString()) || !(etBirthday.getText().toString().length() >= 10)) {
            datePickerFragment = DatePickerFragment.newInstance(
                    c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH),
                    c.get(Calendar.YEAR), false);
        } else {
            // For "05.03.2020" this passes day 5, month 3 - 1 = 2 as the zero-based month the
            // picker uses, and year 2020.
            datePickerFragment = DatePickerFragment.newInstance(
                    Integer.valueOf(etBirthday.getText().toString().split(" ")[0].split("\\.")[0].trim()),
                    Integer.valueOf(etBirthday.getText().toString().split(" ")[0].split("\\.")[1].trim()) - 1,
                    Integer.valueOf(etBirthday.getText().toString().split(" ")[0].split("\\.")[2].trim()),
                    false);
        }
        // The holder is the listener, so the chosen date returns to onDateSet; the dialog is shown
        // through the fragment manager given at bind.
        datePickerFragment.setOnDateSetListener(this);
        datePickerFragment.show(childFragmentManager, "datePicker");
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        StringBuilder stringBuilder = new StringBuilder(10);
        // Turns the picker's zero-based month back into a calendar month and zero-pads day and
        // month: year 2020, monthOfYear 2, day 5 gives "05.03.2020".
        int mon = monthOfYear + 1;
        stringBuilder.append(dayOfMonth > 9 ? dayOfMonth : ("0" + dayOfMonth)).append(".")
                .append(mon > 9 ? mon : ("0" + mon)).append(".").append(year);
        etBirthday.setText(stringBuilder.toString());
        animalMother.setBirthday(stringBuilder.toString());
    }
}
