/*
 * Builds the screen where a staff member records a contact with a client, together with the goal
 * and time of the next contact, and sends it to the server. It can also hand the contact to
 * another employee. init reads the interest, client and callback arguments, sets up live
 * validation on each input, and prepares one bottom sheet whose adapter switches between contact
 * types and goal types. The date and time come either from a masked text field or from a date
 * picker followed by a time picker, with dateTemp carrying the date between the two callbacks.
 * submit repeats every check in isAllFieldFilled, turns the date and duration into start and end
 * strings, and on a response refreshes the calendar, notifies the listener and navigates up.
 */
package app.major.studio.staff.screen.clients.contacts.creation;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.Api;
import app.major.studio.api.ApiMain;
import app.major.studio.models.Dictionaries;
import app.major.studio.models.Employee;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.calendar.CalendarViewModel;
import app.major.studio.staff.screen.employees.EmployeesFragment;
import app.major.studio.staff.screen.employees.SelectEmployeeDialogFragment;
import app.major.studio.staff.support.DatePickerFragment;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.staff.support.TimePickerFragment;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigInteger;
import java.text.ParseException;
import java.util.Calendar;
import java.util.regex.Pattern;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import static app.major.studio.utils.DateUtils.DATE_TIME_PATTERN;
import static app.major.studio.utils.DateUtils.formatterDateTime;
import static app.major.studio.utils.DateUtils.formatterFullDate;
import static app.major.studio.utils.DateUtils.parserDateTime;
import static app.major.studio.utils.KeyboardUtils.hideKeyboard;
import static app.major.studio.utils.StringUtils.isEmpty;

/**
 * Every child dialog, both pickers and the types adapter report back through the listener
 * interfaces this fragment implements, so all selections arrive in the methods below.
 */
public class AddContactFragment extends BaseFragment implements EmployeesFragment.SelectEmployeeListener, ContactDialogFragment.ChangeEmployeeClickListener,
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, ContactTypesAdapter.OnTypeSelectedListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.clContent)
    ConstraintLayout clContent;
    @BindView(R.id.tilType)
    TextInputLayout    tilType;
    @BindView(R.id.etType)
    EditText           etType;
    @BindView(R.id.ivTypeArrow)
    ImageView          ivTypeArrow;
    @BindView(R.id.tvActionsLabel)
    TextView           tvActionsLabel;
    @BindView(R.id.etActions)
    EditText           etActions;
    @BindView(R.id.tvGoalLabel)
    TextView           tvGoalLabel;
    @BindView(R.id.etGoal)
    EditText           etGoal;
    @BindView(R.id.tilGoalType)
    TextInputLayout    tilGoalType;
    @BindView(R.id.etGoalType)
    EditText           etGoalType;
    @BindView(R.id.ivGoalTypeArrow)
    ImageView          ivGoalTypeArrow;
    @BindView(R.id.tilDate)
    TextInputLayout    tilDate;
    @BindView(R.id.etDate)
    EditText           etDate;
    @BindView(R.id.ivDateCalendar)
    ImageView          ivDateCalendar;
    @BindView(R.id.tilDuration)
    TextInputLayout    tilDuration;
    @BindView(R.id.etDuration)
    EditText           etDuration;
    @BindView(R.id.btnSubmit)
    MaterialButton     btnSubmit;

    @BindView(R.id.flBottomSheetTypes)
    FrameLayout           flBottomSheetTypes;
    @BindView(R.id.rvTypes)
    RecyclerView          rvTypes;
    @BindView(R.id.tvSend)
    TextView              tvSend;
    @BindView(R.id.ivAvatar)
    ImageView             ivAvatar;
    @BindView(R.id.clContact)
    ConstraintLayout      clContact;
    @BindView(R.id.tvNameEmployee)
    TextView              tvNameEmployee;
    /**
     * Employee who will receive the contact. While null, submit uses UserRepository.getUserOid()
     * as the manager. This field is not written to the Parcel, so a restored instance starts
     * without it.
     */
    private       Employee                      employee            = null;
    /**
     * interestOid and clientOid come from the navigation arguments in init and are passed
     * unchanged to createContact.
     */
    private       Long                          interestOid;
    private       Long                          clientOid;
    /**
     * Holds the date part, dd.MM.yyyy, built in onDateSet until onTimeSet appends the time. It is
     * null at all other times.
     */
    private       String                        dateTemp;
    private       BottomSheetBehavior           bsbTypes;
    private       ContactTypesAdapter           typesAdapter;
    /**
     * The type ids are set only by the adapter callbacks. Validation checks these ids, not the
     * text fields, which only display the chosen names.
     */
    private       Long                          selectedTypeOid;
    private       Long                          selectedGoalTypeOid;
    /**
     * Taken from the navigation arguments. It is called with the new contact id after a successful
     * create.
     */
    private       OnContactAddedListener        onContactAddedListener;

    public AddContactFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_contact;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        // typesAdapter lives in a field and is reused by init for the next view. Detaching it here
        // lets the old RecyclerView be released with the destroyed view.
        rvTypes.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public int describeContents() {
        // None of the parcelled values are file descriptors, so no content flags are reported.
        return 0;
    }

    private void init() {
        // All three values are read from the same arguments Bundle. The listener is kept for the
        // success callback in submit.
        interestOid = AddContactFragmentArgs.fromBundle(getArguments()).getInterestOid();
        clientOid = AddContactFragmentArgs.fromBundle(getArguments()).getClientOid();
        onContactAddedListener = AddContactFragmentArgs.fromBundle(getArguments()).getOnContactAddedListener();

        bsbTypes = BottomSheetBehavior.from(flBottomSheetTypes);
        // The sheet starts hidden. Only onTypeClick and onGoalTypeClick expand it.
        bsbTypes.setState(BottomSheetBehavior.STATE_HIDDEN);
        bsbTypes.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Groups are collapsed whenever the sheet becomes hidden, including when the user
                // swipes it away, so the next opening starts with every group closed.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    typesAdapter.collapseGroups();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // Each watcher repeats one check from isAllFieldFilled, so an error appears or clears as
        // the user edits. submit still runs the full check set to catch fields the user never
        // touched. This watcher looks only at the displayed name, which is filled in by
        // onTypeSelected.
        etType.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    tilType.setError("Выберите тип задачи");
                    tilType.setErrorEnabled(true);
                } else {
                    tilType.setError(null);
                    tilType.setErrorEnabled(false);
                }
            }
        });

        // The actions and goal fields have no TextInputLayout. Their error is shown as a red label
        // plus a hint, and both go back to gray and an empty hint once text is entered.
        etActions.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    tvActionsLabel.setTextColor(getResources().getColor(R.color.red));
                    etActions.setHint("Укажите действия продавца");
                } else {
                    tvActionsLabel.setTextColor(getResources().getColor(R.color.grayText));
                    etActions.setHint("");
                }
            }
        });

        etGoal.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    tvGoalLabel.setTextColor(getResources().getColor(R.color.red));
                    etGoal.setHint("Укажите цель следующего контакта");
                } else {
                    tvGoalLabel.setTextColor(getResources().getColor(R.color.grayText));
                    etGoal.setHint("");
                }
            }
        });

        // Mirrors the type watcher. etGoalType is filled in by onGoalTypeSelected.
        etGoalType.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    tilGoalType.setError("Выберите тип цели");
                    tilGoalType.setErrorEnabled(true);
                } else {
                    tilGoalType.setError(null);
                    tilGoalType.setErrorEnabled(false);
                }
            }
        });

        etDuration.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Accepts whole minutes only, from 0 to 1000. The digits check runs before
                // the number is read so that text like "1a" gets a message instead of an exception.
                if (s.length() == 0) {
                    tilDuration.setError("Укажите длительность контакта");
                    tilDuration.setErrorEnabled(true);
                } else if (!Pattern.compile("\\d+")
                                   .matcher(s.toString())
                                   .matches()) {
                    tilDuration.setError("Введите корректное число");
                    tilDuration.setErrorEnabled(true);
                } else if (new BigInteger(s.toString()).compareTo(BigInteger.valueOf(1000)) > 0) {
                    tilDuration.setError("Длительность не может быть больше 1000 минут");
                    tilDuration.setErrorEnabled(true);
                } else {
                    tilDuration.setError(null);
                    tilDuration.setErrorEnabled(false);
                }
            }
        });

        // The mask callback runs on each change. A complete value dd.MM.yyyy HH:mm has 16
        // characters (2+1+2+1+4+1+2+1+2), so anything shorter counts as incomplete. Complete text
        // must still match DATE_TIME_PATTERN, the same rule isAllFieldFilled applies.
        StringUtils.installDateTimeMask(etDate, (maskFilled, extractedValue, formattedValue) -> {
            if (formattedValue.length() < 16) {
                tilDate.setError("Укажите дату и время");
                tilDate.setErrorEnabled(true);
            } else if (!DATE_TIME_PATTERN.matcher(formattedValue)
                                         .matches()) {
                tilDate.setError("Введите реальную дату и время");
                tilDate.setErrorEnabled(true);
            } else {
                tilDate.setError(null);
                tilDate.setErrorEnabled(false);
            }
        });
        // The adapter is created only once per fragment instance. On later view creations the
        // existing adapter is attached again with its state.
        if (typesAdapter == null) {
            typesAdapter = new ContactTypesAdapter(this);
            typesAdapter.setHasStableIds(true);
        }
        rvTypes.setLayoutManager(new LinearLayoutManager(getActivity()));

        rvTypes.setHasFixedSize(true);
        rvTypes.setAdapter(typesAdapter);

        // tvSend opens the employee picker directly. Once an employee is shown, tapping clContact
        // opens ContactDialogFragment instead.
        tvSend.setOnClickListener((v) -> showEmployees());
    }

    @OnClick(R.id.clContact)
    void onEmployeeClick() {
        // This dialog appears only when an employee is already chosen. It answers through
        // onChangeEmployee or onCancel.
        ContactDialogFragment.newInstance(this).show(getChildFragmentManager(), "add_contact");
    }

    @OnClick(R.id.etType)
    void onEtTypeClick() {
        onTypeClick();
    }

    @OnClick(R.id.ivTypeArrow)
    void onIvTypeArrowClick() {
        onTypeClick();
    }

    private void showEmployees() {
        SelectEmployeeDialogFragment dialog = new SelectEmployeeDialogFragment();
        dialog.setSelectEmployeeListener(this);
        dialog.show(getChildFragmentManager(), "select_employee");
    }

    private void onTypeClick() {
        // The keyboard is hidden first so it does not cover the sheet. The mode is switched before
        // expanding so the list shows contact types when it appears.
        hideKeyboard(getActivity(), clContent);
        typesAdapter.switchMode(ContactTypesAdapter.Mode.MODE_CONTACT_TYPES);
        bsbTypes.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @OnClick(R.id.ivDateCalendar)
    void onCalendarClick() {
        hideKeyboard(getActivity(), clContent);
        DatePickerFragment datePickerFragment;

        Calendar now = Calendar.getInstance();
        // Prefilling needs at least the 10 characters of dd.MM.yyyy. The text is split at the
        // first space, then at the dots, into day, month and year. The month is reduced by one
        // because picker months are zero-based, so 05.11 at the start gives day 5 and month index
        // 10. newInstance takes day, month and year in that order, as the fallback below also
        // shows.
        if (etDate.getText() != null && !isEmpty(etDate.getText().toString()) && etDate.getText()
                                                .toString()
                                                .length() >= 10) {
            datePickerFragment = DatePickerFragment.newInstance(Integer.valueOf(etDate.getText()
                                                                                      .toString()
                                                                                      .split(" ")[0].split("\\.")[0].trim()),
                                                                Integer.valueOf(etDate.getText()
                                                                                      .toString()
                                                                                      .split(" ")[0].split("\\.")[1].trim()) - 1,
                                                                Integer.valueOf(etDate.getText()
                                                                                      .toString()
                                                                                      .split(" ")[0].split("\\.")[2].trim()));
        } else {
            // With no usable text, the picker opens on the current date, passed in the same day,
            // month, year order.
            datePickerFragment = DatePickerFragment.newInstance(now.get(Calendar.DATE), now.get(Calendar.MONTH), now.get(Calendar.YEAR));
        }
        // Choosing a date leads to onDateSet, which then opens the time picker.
        datePickerFragment.setOnDateSetListener(this);
        datePickerFragment.show(getChildFragmentManager(), "datePicker");
    }

    @OnClick(R.id.etGoalType)
    void onEtGoalTypeClick() {
        onGoalTypeClick();
    }

    @OnClick(R.id.ivGoalTypeArrow)
    void onIvGoalTypeArrowClick() {
        onGoalTypeClick();
    }

    private void onGoalTypeClick() {
        hideKeyboard(getActivity(), clContent);
        // This uses the same sheet as onTypeClick, switched to goal types. Which list is showing
        // therefore depends on the last mode set.
        typesAdapter.switchMode(ContactTypesAdapter.Mode.MODE_CONTACT_GOAL_TYPES);
        bsbTypes.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onTypeSelected(Dictionaries.WantType.ContactTypesGroup.ContactType contactType) {
        // Stores the id that validation and createContact use, shows the name and hides the sheet.
        // collapseGroups also runs from the sheet callback once the hidden state is reached.
        selectedTypeOid = contactType.getOid();
        etType.setText(contactType.getName());
        bsbTypes.setState(BottomSheetBehavior.STATE_HIDDEN);
        typesAdapter.collapseGroups();
    }

    @Override
    public void onGoalTypeSelected(Dictionaries.WantType.ContactGoalTypesGroup.ContactGoalType contactGoalType) {
        selectedGoalTypeOid = contactGoalType.getOid();
        // Goal types display getPurposeName rather than a plain name.
        etGoalType.setText(contactGoalType.getPurposeName());
        bsbTypes.setState(BottomSheetBehavior.STATE_HIDDEN);
        typesAdapter.collapseGroups();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The DatePicker delivers months as 0 to 11, so one is added before padding. For example,
        // dayOfMonth 5 and month 0 become 05.01. followed by the year.
        month++;
        StringBuilder sb = new StringBuilder(10);
        sb.append(dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth)
          .append(".")
          .append(month > 9 ? month : "0" + month)
          .append(".")
          .append(year);
        dateTemp = sb.toString();
        TimePickerFragment timePickerFragment;
        Calendar now = Calendar.getInstance();

        // The time picker is prefilled when the field already holds all 16 characters. The second
        // space-separated token, split at the colon, gives the hour and minute, so a value ending
        // in 09:07 yields 9 and 7. Otherwise the picker starts at the current time.
        if (etDate.getText() != null && !isEmpty(etDate.getText().toString()) && etDate.getText()
                                                .toString()
                                                .length() >= 16) {
            timePickerFragment = TimePickerFragment.newInstance(Integer.valueOf(etDate.getText()
                                                                                      .toString()
                                                                                      .split(" ")[1].split(":")[0]),
                                                                Integer.valueOf(etDate.getText()
                                                                                      .toString()
                                                                                      .split(" ")[1].split(":")[1]));
        } else {
            timePickerFragment = TimePickerFragment.newInstance(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        }
        timePickerFragment.setOnTimeSetListener(this);
        timePickerFragment.show(getChildFragmentManager(), "timePicker");
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // This depends on onDateSet having just stored dateTemp. Hour 9 and minute 7 append 09:07
        // with a leading space, giving the full dd.MM.yyyy HH:mm form.
        StringBuilder sb = new StringBuilder(dateTemp);
        sb.append(" ")
          .append(hourOfDay > 9 ? hourOfDay : "0" + hourOfDay)
          .append(":")
          .append(minute > 9 ? minute : "0" + minute);
        // Setting the text fires the mask callback, which validates the new value.
        etDate.setText(sb);
        // Clearing dateTemp ends the date and time pair, so the next onTimeSet needs a fresh
        // onDateSet.
        dateTemp = null;
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        submit();
    }

    private void submit() {
        hideKeyboard(getActivity(), clContent);
        // isAllFieldFilled has already marked every failing field. The loading state is not
        // entered.
        if (!isAllFieldFilled()) {
            return;
        }
        showLoading();
        // These stay null unless parsing succeeds, and the request below is sent either way. If
        // the date fails to parse, all three are null. If only the duration fails, goalDate and
        // goalTime are set and goalTimeEnd stays null.
        String goalDate = null;
        String goalTime = null;
        String goalTimeEnd = null;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parserDateTime.parse(etDate.getText()
                                                        .toString()));

            goalDate = formatterFullDate.format(calendar.getTime());
            goalTime = formatterDateTime.format(calendar.getTime());
            // The end time is the start plus the duration in minutes. For example, 14:30 with 45
            // gives 15:15. Calendar rolls over midnight, so 23:30 plus 60 gives 00:30 on the
            // following day, while goalDate keeps the start day.
            calendar.add(Calendar.MINUTE, Integer.valueOf(etDuration.getText()
                                                                    .toString()
                                                                    .trim()));
            goalTimeEnd = formatterDateTime.format(calendar.getTime());


        } catch (ParseException | NumberFormatException e) {
            e.printStackTrace();
        }

        long managerOid;
        // A chosen employee becomes the manager of the contact. Otherwise the signed-in user is
        // used.
        if (employee != null) {
            managerOid = employee.getOid();
        } else {
            managerOid = UserRepository.getUserOid();
        }

        // The result is observed with this fragment as lifecycle owner, so the callback runs only
        // while the fragment is active.
        ApiMain.getInstance()
               .createContact(selectedTypeOid,
                              interestOid,
                              clientOid,
                              managerOid,
                              etActions.getText()
                                       .toString(),
                              goalDate,
                              goalTime,
                              goalTimeEnd,
                              etGoal.getText() != null ? etGoal.getText()
                                                               .toString() : null,
                              selectedGoalTypeOid,
                              this)
               .observe(this, createContactResponse -> {
                   Toast.makeText(getActivity(), "Контакт добавлен", Toast.LENGTH_SHORT)
                        .show();
                   // The ViewModelProvider is scoped to the activity, so setForceUpdate reaches
                   // the CalendarViewModel instance shared with the activity's other fragments.
                   ViewModelProvider viewModelProvider = new ViewModelProvider(getActivity());
                   CalendarViewModel calendarViewModel = viewModelProvider.get(CalendarViewModel.class);
                   calendarViewModel.setForceUpdate();
                   // The listener is called only when the server returned a contact id and a
                   // listener was passed in.
                   if (createContactResponse.getContactOid() != null && onContactAddedListener != null) {
                       onContactAddedListener.onContactAdded(createContactResponse.getContactOid());
                   }
                   // Leaves the screen through the same path as the back button.
                   onBackPressed();
               });
    }

    private boolean isAllFieldFilled() {
        // No check returns early, so every missing or wrong field is marked in one pass. The
        // result is false if any check fails.
        boolean result = true;

        // Checks the stored id, not etType, so only a choice from the sheet satisfies this check.
        if (selectedTypeOid == null) {
            tilType.setError("Выберите тип задачи");
            tilType.setErrorEnabled(true);
            result = false;
        }

        if (etActions.getText() == null || isEmpty(etActions.getText()
                                                            .toString())) {
            tvActionsLabel.setTextColor(getResources().getColor(R.color.red));
            etActions.setHint("Укажите действия продавца");
            result = false;
        }

        if (etGoal.getText() == null || isEmpty(etGoal.getText()
                                                      .toString())) {
            tvGoalLabel.setTextColor(getResources().getColor(R.color.red));
            etGoal.setHint("Укажите цель следующего контакта");
            result = false;
        }

        if (selectedGoalTypeOid == null) {
            tilGoalType.setError("Выберите тип цели");
            tilGoalType.setErrorEnabled(true);
            result = false;
        }

        // Applies the same 16-character and DATE_TIME_PATTERN rules as the mask callback in init.
        if (etDate.getText() == null || isEmpty(etDate.getText()
                                                      .toString()) || etDate.getText()
                                                                            .toString()
                                                                            .length() < 16) {
            tilDate.setError("Укажите дату и время");
            tilDate.setErrorEnabled(true);
            result = false;
        } else if (!DATE_TIME_PATTERN.matcher(etDate.getText()
                                                    .toString())
                                     .matches()) {
            tilDate.setError("Введите реальную дату и время");
            tilDate.setErrorEnabled(true);
            result = false;
        }

        // The digits check comes before BigInteger so that non-digit text never reaches the
        // constructor, which would throw NumberFormatException. Passing these checks also lets
        // Integer.valueOf in submit read any accepted value, since it is at most 1000.
        if (etDuration.getText() == null || isEmpty(etDuration.getText()
                                                              .toString())) {
            tilDuration.setError("Укажите длительность контакта");
            tilDuration.setErrorEnabled(true);
            result = false;
        } else if (!Pattern.compile("\\d+")
                           .matcher(etDuration.getText()
                                              .toString())
                           .matches()) {
            tilDuration.setError("Введите корректное число");
            tilDuration.setErrorEnabled(true);
            result = false;
        } else if (new BigInteger(etDuration.getText()
                                            .toString()).compareTo(BigInteger.valueOf(1000)) > 0) {
            tilDuration.setError("Длительность не может быть больше 1000 минут");
            tilDuration.setErrorEnabled(true);
            result = false;
        }

        return result;
    }

    @Override
    public void showLoading() {
        // When pbLoader is null, no view is bound and there is nothing to update.
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.VISIBLE);
        // The submit button stays disabled while a request is in flight, so a repeated tap sends
        // no second request.
        btnSubmit.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.GONE);
        btnSubmit.setEnabled(true);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // An open types sheet is closed first, and back counts as handled without leaving the
        // screen.
        if (bsbTypes.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bsbTypes.setState(BottomSheetBehavior.STATE_HIDDEN);
            return true;
        }
        // navController comes from BaseFragment. When it is null, false reports that back was not
        // consumed.
        if (navController != null) {
            hideKeyboard(getActivity(), clContent);
            return navController.navigateUp();
        }
        return false;
    }

    private void showEmployee(Employee employee) {
        // The avatar address is AVATAR_URL followed by the employee oid. The placeholder shows
        // while loading and on failure, and the image is cropped and rounded to fit ivAvatar.
        String photoUrl = Api.AVATAR_URL + employee.getOid();
        PicassoWithAuth.getInstance(getActivity())
                       .load(photoUrl)
                       .fit()
                       .centerCrop()
                       .transform(new RoundedTransformation())
                       .placeholder(R.drawable.avatar_placeholder)
                       .error(R.drawable.avatar_placeholder)
                       .into(ivAvatar);

        tvNameEmployee.setText(employee.getName());
        // Storing the employee here is what makes submit send this oid as the manager.
        this.employee = employee;
    }

    /**
     * A null employee returns the screen to plain add mode. Like onCancel, it also clears a
     * previously stored employee.
     */
    @Override
    public void onEmployeeSelected(Employee employee) {
        if (employee != null) {
            tvSend.setVisibility(View.GONE);
            clContact.setVisibility(View.VISIBLE);
            showEmployee(employee);
            // Switches the title to the transfer wording while an employee is chosen.
            tvTitle.setText("Передать контакт");
        } else {
            tvSend.setVisibility(View.VISIBLE);
            clContact.setVisibility(View.GONE);
            tvTitle.setText("Добавить контакт");
            this.employee = null;
        }
    }

    @Override
    public void onChangeEmployee() {
        // Reopens the same selection dialog that tvSend opens.
        showEmployees();
    }

    @Override
    public void onCancel() {
        // Performs the same reset as onEmployeeSelected(null), so the contact goes back to the
        // signed-in user.
        tvTitle.setText("Добавить контакт");
        tvSend.setVisibility(View.VISIBLE);
        clContact.setVisibility(View.GONE);
        this.employee = null;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, so any change must be made to
     * both methods. The employee, the views and the adapter are not part of the Parcel.
     */
    protected AddContactFragment(Parcel in) {
        interestOid = (Long) in.readValue(Long.class.getClassLoader());
        clientOid = (Long) in.readValue(Long.class.getClassLoader());
        dateTemp = in.readString();
        selectedTypeOid = (Long) in.readValue(Long.class.getClassLoader());
        selectedGoalTypeOid = (Long) in.readValue(Long.class.getClassLoader());
        // The listener is rebuilt through its own CREATOR, found from the class name written by
        // writeParcelable.
        onContactAddedListener = in.readParcelable(OnContactAddedListener.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Long fields because it records a type tag, so null ids are
        // read back as null.
        dest.writeValue(interestOid);
        dest.writeValue(clientOid);
        dest.writeString(dateTemp);
        dest.writeValue(selectedTypeOid);
        dest.writeValue(selectedGoalTypeOid);
        dest.writeParcelable(onContactAddedListener, flags);
    }

    /**
     * Parcelable requires this public static CREATOR. It delegates to the Parcel constructor
     * above.
     */
    public static final Parcelable.Creator<AddContactFragment> CREATOR = new Parcelable.Creator<AddContactFragment>() {
        @Override
        public AddContactFragment createFromParcel(Parcel in) {
            return new AddContactFragment(in);
        }

        @Override
        public AddContactFragment[] newArray(int size) {
            return new AddContactFragment[size];
        }
    };

    /**
     * A Parcelable type, so the listener can be passed in the navigation arguments that init
     * reads. It writes and reads no data. Its only behavior is onContactAdded, which does nothing
     * here, so the response to a new contact has to come from an override.
     */
    public static class OnContactAddedListener implements Parcelable {
        public OnContactAddedListener() {
        }

        /**
         * Reads nothing, matching a writeToParcel that writes nothing.
         */
        public OnContactAddedListener(Parcel in) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public static final Parcelable.Creator<OnContactAddedListener> CREATOR = new Parcelable.Creator<OnContactAddedListener>() {
            @Override
            public OnContactAddedListener createFromParcel(Parcel in) {
                return new OnContactAddedListener(in);
            }

            @Override
            public OnContactAddedListener[] newArray(int size) {
                return new OnContactAddedListener[size];
            }
        };

        /**
         * Called by submit with the id of the newly created contact.
         */
        public void onContactAdded(long contactOid) {
        }
    }
}
