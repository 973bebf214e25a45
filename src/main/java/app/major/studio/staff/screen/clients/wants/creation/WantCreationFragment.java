/*
 * Shows a form for creating a client want together with its next contact task, and sends it to the
 * server. onViewCreated runs init, which reads the client oid and the want dictionary entry from
 * the navigation arguments and wires the listeners, and then loadCreationInfo, which fetches any
 * existing want and fills the header and the interest picker. Child dialogs and the types adapter
 * report choices back through the listener interfaces, and those callbacks store the chosen oids
 * in the nullable Long fields. On submit the form is validated, the date text is turned into
 * request dates, and the want dictionary code picks the used-car request or the general one. The
 * server response then leads to the interest details screen or back.
 */
package app.major.studio.staff.screen.clients.wants.creation;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.Api;
import app.major.studio.api.ApiMain;
import app.major.studio.api.response.InterestCar;
import app.major.studio.api.response.WantCreationResponse;
import app.major.studio.models.CarModel;
import app.major.studio.models.ClientWant;
import app.major.studio.models.Dictionaries;
import app.major.studio.models.WantAllowDict;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.clients.contacts.creation.ContactTypesAdapter;
import app.major.studio.staff.screen.clients.interests.creation.InterestCreationDialogFragment;
import app.major.studio.staff.screen.clients.interests.creation.InterestCreationListener;
import app.major.studio.staff.screen.clients.interests.creation.OnCarSelectedListener;
import app.major.studio.staff.screen.warehouse.SearchByWarehouseDialogFragment;
import app.major.studio.staff.support.DatePickerFragment;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.staff.support.TimePickerFragment;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * Implements every callback its child dialogs and the types adapter use, so each selection lands
 * here directly. CREATOR, the parcel constructor and writeToParcel carry no state, so an instance
 * rebuilt from a Parcel starts empty.
 */
public class WantCreationFragment extends BaseFragment
        implements ContactTypesAdapter.OnTypeSelectedListener, DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener, InterestSelectionDialogFragment.OnInterestSelectedListener,
        InterestCreationListener, SelectBudgetDialogFragment.BudgetEnteredListener, OnCarSelectedListener {

    /**
     * Bottom sheet that holds rvTypes; the same sheet shows either the task types or the goal
     * types, depending on the adapter mode.
     */
    @BindView(R.id.flBottomSheetTypes)
    FrameLayout flBottomSheetTypes;
    @BindView(R.id.rvTypes)
    RecyclerView rvTypes;
    @BindView(R.id.nsvContent)
    NestedScrollView nsvContent;
    @BindView(R.id.clContent)
    ConstraintLayout clContent;
    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;
    /**
     * Visible while loading or submitting; showLoading and hideLoading toggle it together with
     * btnSubmit's enabled state.
     */
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    //клиент
    @BindView(R.id.tvClientName)
    TextView tvClientName;
    @BindView(R.id.ivClientAvatar)
    ImageView ivClientAvatar;
    @BindView(R.id.clClient)
    ConstraintLayout clClient;

    //потребность
    @BindView(R.id.tvWantHeader)
    TextView tvWantHeader;
    @BindView(R.id.tilWantName)
    TextInputLayout tilWantName;
    @BindView(R.id.etWantName)
    EditText etWantName;
    @BindView(R.id.tilWantStatus)
    TextInputLayout tilWantStatus;
    @BindView(R.id.etWantStatus)
    EditText etWantStatus;
    @BindView(R.id.clAuthor)
    ConstraintLayout clAuthor;
    @BindView(R.id.ivAuthorAvatar)
    ImageView ivAuthorAvatar;
    @BindView(R.id.tvAuthorName)
    TextView tvAuthorName;

    // интерес
    @BindView(R.id.tvInterestHeader)
    TextView tvInterestHeader;
    @BindView(R.id.tilInterest)
    TextInputLayout tilInterest;
    @BindView(R.id.etInterest)
    EditText etInterest;
    @BindView(R.id.ivArrowInterest)
    ImageView ivArrowInterest;
    @BindView(R.id.tvAddInterest)
    TextView tvAddInterest;
    @BindView(R.id.ivInterestsCounterIcon)
    ImageView ivInterestsCounterIcon;
    @BindView(R.id.tvInterestCounter)
    TextView tvInterestCounter;
    @BindView(R.id.tilBudget)
    TextInputLayout tilBudget;
    @BindView(R.id.etBudget)
    EditText etBudget;
    @BindView(R.id.ivArrowBudget)
    ImageView ivArrowBudget;

//    поля задачи
    @BindView(R.id.tilType)
    TextInputLayout tilType;
    @BindView(R.id.etType)
    EditText etType;
    @BindView(R.id.ivArrowType)
    ImageView ivArrowType;
    @BindView(R.id.tvActionsLabel)
    TextView tvActionsLabel;
    @BindView(R.id.etActions)
    EditText etActions;
    @BindView(R.id.tvGoalLabel)
    TextView tvGoalLabel;
    @BindView(R.id.etGoal)
    EditText etGoal;
    @BindView(R.id.tilGoalType)
    TextInputLayout tilGoalType;
    @BindView(R.id.etGoalType)
    EditText etGoalType;
    @BindView(R.id.ivGoalTypeArrow)
    ImageView ivGoalTypeArrow;
    @BindView(R.id.tilDate)
    TextInputLayout tilDate;
    @BindView(R.id.etDate)
    EditText etDate;
    @BindView(R.id.ivDateCalendar)
    ImageView ivDateCalendar;
    @BindView(R.id.tilDuration)
    TextInputLayout tilDuration;
    @BindView(R.id.etDuration)
    EditText etDuration;


    /**
     * Created only once (see init), so it outlives view recreation; its selection callbacks go to
     * this fragment.
     */
    private ContactTypesAdapter typesAdapter;
    /**
     * Starts hidden in init; onBackPressed checks it for STATE_EXPANDED before leaving the screen.
     */
    private BottomSheetBehavior bsbTypes;
    /**
     * Each oid stays null until the matching callback sets it, and the create requests receive it
     * as is. selectedTypeOid and selectedGoalTypeOid being non-null is what validation checks.
     * carOid is set only by the warehouse search, and typeOfAppealOid only in the SalesUSEDAuto
     * branch of onAddInterestClick.
     */
    private Long selectedTypeOid = null, selectedGoalTypeOid = null, typeOfAppealOid = null, wantOid = null,
            selectedInterestOid = null, selectedBrandOid = null, selectedModelOid = null, carOid = null;
    /**
     * Read from the navigation arguments; its oid goes to both the load and the create requests,
     * and its code decides whether the used-car flow runs.
     */
    private WantAllowDict wantAllowDict;
    /**
     * Holds the "dd.MM.yyyy" part between onDateSet and onTimeSet; onTimeSet appends the time and
     * then clears it.
     */
    private String dateTemp;
    private long clientOid;
    /**
     * Updated by the keyboard visibility listener; while it is true, the scroll listener leaves
     * the bottom navigation bar alone.
     */
    private boolean keyboardOpened = false;

    /**
     * Builds instances through the parcel constructor, which reads nothing.
     */
    public static final Parcelable.Creator<WantCreationFragment> CREATOR = new Parcelable.Creator<WantCreationFragment>() {
        @Override
        public WantCreationFragment createFromParcel(Parcel in) {
            return new WantCreationFragment(in);
        }

        @Override
        public WantCreationFragment[] newArray(int size) {
            return new WantCreationFragment[size];
        }
    };

    /**
     * Reads nothing, which matches writeToParcel writing nothing.
     */
    protected WantCreationFragment(Parcel in) {
    }

    public WantCreationFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_want_creation;
    }

    /**
     * init has to run first, because loadCreationInfo uses clientOid and wantAllowDict, which init
     * reads from the arguments.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        loadCreationInfo();
    }

    /**
     * typesAdapter is kept in a field across view recreation, so detaching it here drops the old
     * RecyclerView's link to it.
     */
    @Override
    public void onDestroyView() {
        rvTypes.setAdapter(null);
        super.onDestroyView();
    }

    private void init() {
        clientOid = WantCreationFragmentArgs.fromBundle(getArguments()).getClientOid();
        wantAllowDict = WantCreationFragmentArgs.fromBundle(getArguments()).getWantAllowDict();

        // Scrolling down hides the navigation bar, and scrolling up or staying put shows it. For
        // example, oldScrollY 100 and scrollY 140 hides it. This is skipped while the keyboard is
        // open, so the keyboard listener alone controls the bar then.
        nsvContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (!keyboardOpened) {
                if (getActivity() instanceof RootActivity) {
                    if (scrollY > oldScrollY)
                        ((RootActivity) getActivity()).hideBottomNavigationBar();
                    else
                        ((RootActivity) getActivity()).showBottomNavigationBar();
                }
            }
        });

        // Registered against the view lifecycle owner. It records the keyboard state before
        // touching the bar, so the scroll listener sees the new value.
        KeyboardVisibilityEvent.setEventListener(getActivity(), getViewLifecycleOwner(), isOpen -> {
            this.keyboardOpened = isOpen;
            if (!(getActivity() instanceof RootActivity))
                return;
            if (isOpen) {
                ((RootActivity) getActivity()).hideBottomNavigationBar();
            } else {
                ((RootActivity) getActivity()).showBottomNavigationBar();
            }
        });

        // Hidden at start, so the sheet appears only after a type or goal type field is tapped.
        bsbTypes = BottomSheetBehavior.from(flBottomSheetTypes);
        bsbTypes.setState(BottomSheetBehavior.STATE_HIDDEN);

        bsbTypes.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any way of hiding the sheet, including a swipe, collapses the adapter groups, so
                // the next opening starts collapsed.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    typesAdapter.collapseGroups();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        //если ошибка, то убираем ее при изменении
        etType.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The error clears only once a type oid exists; onTypeSelected sets the oid before
                // it sets this text, so the check passes.
                if (tilType.isErrorEnabled() && isTypeSelected()) {
                    tilType.setError(null);
                    tilType.setErrorEnabled(false);
                }
            }
        });

        //убираем подсказку
        etActions.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Undoes the red label and hint that isAllFieldsValid sets, once some text is
                // present; clearing the field again does not bring them back.
                if (isActionsEntered()) {
                    tvActionsLabel.setTextColor(getResources().getColor(R.color.grayText));
                    etActions.setHint("");
                }
            }
        });

        etGoal.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Undoes the red label and hint from validation once a goal text is present, just
                // as the actions watcher does.
                if (isGoalEntered()) {
                    tvGoalLabel.setTextColor(getResources().getColor(R.color.grayText));
                    etGoal.setHint("");
                }
            }
        });

        etGoalType.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // As with the task type, the error clears only after onGoalTypeSelected has stored
                // an oid.
                if (tilGoalType.isErrorEnabled() && isGoalTypeSelected()) {
                    tilGoalType.setError(null);
                    tilGoalType.setErrorEnabled(false);
                }
            }
        });

        etDuration.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The error clears only when the text parses as an integer of at most 1000, so
                // typing "1500" keeps it shown.
                if (tilDuration.isErrorEnabled() && isDurationValid()) {
                    tilDuration.setError(null);
                    tilDuration.setErrorEnabled(false);
                }
            }
        });

        // Reuses the adapter when the view is recreated, which keeps its mode and groups.
        if (typesAdapter == null) {
            typesAdapter = new ContactTypesAdapter(this);
            typesAdapter.setHasStableIds(true);
        }
        rvTypes.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTypes.setHasFixedSize(true);
        rvTypes.setAdapter(typesAdapter);
        // The current budget text is passed in as the dialog's starting value.
        etBudget.setOnClickListener(v ->
                showSelectBudgetDialog(etBudget.getText().toString())
        );
    }

    /**
     * Shown through the child fragment manager; the entered value comes back in onBudgetEntered.
     */
    private void showSelectBudgetDialog(String value) {
        SelectBudgetDialogFragment selectBudgetDialogFragment =
                SelectBudgetDialogFragment.newInstance(value);
        selectBudgetDialogFragment.setListener(this);
        selectBudgetDialogFragment.show(getChildFragmentManager(), "select_budget");

    }

    @Override
    public void onBudgetEntered(String budget) {
        // Stored as display text; createUsedWant strips spaces and commas from it when it parses
        // it.
        etBudget.setText(budget);
    }

    /**
     * The result is observed under the view lifecycle owner. Only the first want in the response
     * is used, and a null or empty list sends null for both arguments, which hides the want
     * sections.
     */
    private void loadCreationInfo() {
        showLoading();
        ApiMain.getInstance().getWantCreationInfo(clientOid, wantAllowDict.getOid(), this)
                .observe(getViewLifecycleOwner(), response -> {
                    if (response != null && response.getWants() != null && !response.getWants().isEmpty()) {
                        proceedCreationInfo(response.getWants().get(0), response.getClient());
                    } else {
                        proceedCreationInfo(null, null);
                    }
                });
    }

    /**
     * Fills the want header and the interest picker from the loaded want. The header shows when at
     * least one of name, client, author or status is present. With a null want, the client
     * argument is ignored and wantOid is reset, so the create request goes out without an existing
     * want.
     */
    private void proceedCreationInfo(@Nullable ClientWant want, @Nullable WantCreationResponse.Client client) {
        if (want == null) {
            wantOid = null;
            hideWantInfo();
            setInterestSelectionVisible(false);
            hideLoading();
            return;
        }

        wantOid = want.getOid();
        boolean wantHeaderVisible = false;

        if (!StringUtils.isEmpty(want.getName())) {
            wantHeaderVisible = true;
            etWantName.setText(want.getName());
            tilWantName.setVisibility(View.VISIBLE);
        } else {
            tilWantName.setVisibility(View.GONE);
        }

        if (client != null) {
            wantHeaderVisible = true;
            if (!StringUtils.isEmpty(client.getDisplayName()))
                tvClientName.setText(client.getDisplayName());

            // The avatar URL is Api.AVATAR_URL followed by the client oid; only the client image
            // has an error placeholder.
            String clientAvatarUrl = Api.AVATAR_URL + client.getOid();
            PicassoWithAuth.getInstance(getContext())
                    .load(clientAvatarUrl)
                    .fit()
                    .centerCrop()
                    .transform(new RoundedTransformation())
                    .error(R.drawable.avatar_placeholder)
                    .into(ivClientAvatar);

            // Goes through navigate, which only acts while this fragment is the current
            // destination.
            clClient.setOnClickListener(view ->
                    navigate(WantCreationFragmentDirections.actionWantCreationToClientDetails(client.getOid()))
            );
            clClient.setVisibility(View.VISIBLE);
        } else {
            clClient.setVisibility(View.GONE);
        }

        if (want.getAuthor() != null) {
            wantHeaderVisible = true;
            if (!StringUtils.isEmpty(want.getAuthor().getEmployeeName()))
                tvAuthorName.setText(want.getAuthor().getEmployeeName());

            String authorAvatarUrl = Api.AVATAR_URL + want.getAuthor().getEmployeeOid();
            PicassoWithAuth.getInstance(getContext())
                    .load(authorAvatarUrl)
                    .fit()
                    .centerCrop()
                    .transform(new RoundedTransformation())
                    .into(ivAuthorAvatar);

            clAuthor.setOnClickListener(view ->
                    navigate(WantCreationFragmentDirections.actionWantCreationToEmployeeDetails(want.getAuthor().getEmployeeOid()))
            );
            clAuthor.setVisibility(View.VISIBLE);
        } else {
            clAuthor.setVisibility(View.GONE);
        }

        // getClosed is a nullable Boolean: null hides the status field, true shows the closed
        // label and false shows the open label.
        if (want.getClosed() != null) {
            wantHeaderVisible = true;
            etWantStatus.setText(want.getClosed() ? "Закрыто" : "Открыто");
            tilWantStatus.setVisibility(View.VISIBLE);
        } else {
            tilWantStatus.setVisibility(View.GONE);
        }

        tvWantHeader.setVisibility(wantHeaderVisible ? View.VISIBLE : View.GONE);

        // The counter text combines a verb form, the count and the plural noun from
        // formatInterestCountString. For a count of 3 that gives "добавлено 3 интереса". One
        // selection dialog is built here and reused on every tap of etInterest.
        if (want.getInterests() != null && !want.getInterests().isEmpty()) {
            int interestsCount = want.getInterests().size();
            tvInterestCounter.setText(String.format(Locale.getDefault(), "У клиента %s %d %s",
                    (interestsCount == 1 ? "добавлен" : "добавлено"), interestsCount, formatInterestCountString(interestsCount)));

            InterestSelectionDialogFragment interestSelectionDialogFragment = InterestSelectionDialogFragment
                    .newInstance(want.getInterests(), this);
            etInterest.setOnClickListener(view ->
                    interestSelectionDialogFragment.show(getChildFragmentManager(), "interest_selection")
            );
            setInterestSelectionVisible(true);
        } else {
            setInterestSelectionVisible(false);
        }

        hideLoading();
    }

    /**
     * Hides every header element that proceedCreationInfo may have shown.
     */
    private void hideWantInfo() {
        tvWantHeader.setVisibility(View.GONE);
        tilWantName.setVisibility(View.GONE);
        clClient.setVisibility(View.GONE);
        clAuthor.setVisibility(View.GONE);
        tilWantStatus.setVisibility(View.GONE);
    }

    /**
     * tvAddInterest is not changed here, so adding an interest stays possible even when the picker
     * is hidden.
     */
    private void setInterestSelectionVisible(boolean visible) {
        tilInterest.setVisibility(visible ? View.VISIBLE : View.GONE);
        ivArrowInterest.setVisibility(visible ? View.VISIBLE : View.GONE);
        ivInterestsCounterIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvInterestCounter.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onInterestSelected(ClientWant.Interest interest) {
        // This oid is sent as selectedInterestOid in both create requests.
        selectedInterestOid = interest.getOid();
        etInterest.setText(interest.getName());
    }

    @OnClick(R.id.tvAddInterest)
    void onAddInterestClick() {
        // For SalesUSEDAuto, the user first picks a car type. A specific car sets typeOfAppealOid
        // to the "Concreate" entry and opens the warehouse search; without a car, it sets the
        // "WithoutCar" entry and opens interest creation. The loops keep the last match, and if
        // nothing matches, typeOfAppealOid keeps its earlier value. Other codes go straight to
        // interest creation.
        if (wantAllowDict != null && wantAllowDict.getCode().equals("SalesUSEDAuto")) {
            List<Dictionaries.TypeOfAppeal> typeOfAppealList = UserRepository.getDictionaries().getTypeOfAppeal();
            SelectWantCarTypeDialogFragment selectWantCarTypeDialogFragment = new SelectWantCarTypeDialogFragment();
            selectWantCarTypeDialogFragment.setListener(new OnCarTypeClickListener() {
                @Override
                public void onSpecificAutoClick() {
                    if (typeOfAppealList != null) {
                        for (Dictionaries.TypeOfAppeal type : typeOfAppealList) {
                            if (type.getCode().equals("Concreate")) {
                                typeOfAppealOid = type.getOid();
                            }
                        }
                    }
                    searchByWarehouse();
                }

                @Override
                public void onWithoutAutoClick() {

                    if (typeOfAppealList != null) {
                        for (Dictionaries.TypeOfAppeal type : typeOfAppealList) {
                            if (type.getCode().equals("WithoutCar")) {
                                typeOfAppealOid = type.getOid();
                            }
                        }

                    }
                    showInterestDialog();
                }
            });
            selectWantCarTypeDialogFragment.show(getChildFragmentManager(), "select_car_type");
        } else {
            showInterestDialog();
        }

    }

    /**
     * The chosen car comes back in onCarSelected.
     */
    private void searchByWarehouse() {
        SearchByWarehouseDialogFragment searchByWarehouseDialogFragment = SearchByWarehouseDialogFragment.newInstance();
        searchByWarehouseDialogFragment.setCarSelectedListener(this);
        searchByWarehouseDialogFragment.show(getChildFragmentManager(), "warehouse_search");
    }

    private void showInterestDialog() {
        InterestCreationDialogFragment.newInstance(this).show(getChildFragmentManager(), "interest_creation");
    }

    @Override
    public void onCarSelected(InterestCar.Car car) {
        showSelectBudgetDialog("");
        tilBudget.setVisibility(View.VISIBLE);
        ivArrowBudget.setVisibility(View.VISIBLE);
        tvAddInterest.setText("Изменить интерес");
        carOid = car.getOid();
        etInterest.setText(String.format(Locale.getDefault(), "%s %s", car.getBrand().getName(),
                car.getModel().getName()));
        tilInterest.setVisibility(View.VISIBLE);
        ivArrowInterest.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInterestCreated(Dictionaries.Brand brand, CarModel model) {
        if (wantAllowDict.getCode().equals("SalesUSEDAuto")) {
            showSelectBudgetDialog("");
            tilBudget.setVisibility(View.VISIBLE);
            ivArrowBudget.setVisibility(View.VISIBLE);
        }
        selectedBrandOid = brand.getOid();
        selectedModelOid = model.getOid();
        tvAddInterest.setText("Изменить интерес");
        etInterest.setText(String.format(Locale.getDefault(), "%s %s", brand.getName(), model.getName()));
        tilInterest.setVisibility(View.VISIBLE);
        ivArrowInterest.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.etType)
    void onEtTypeClick() {
        onTypeClick();
    }

    @OnClick(R.id.ivArrowType)
    void onIvArrowTypeClick() {
        onTypeClick();
    }

    private void onTypeClick() {
        // Hides the keyboard before the sheet expands.
        KeyboardUtils.hideKeyboard(getActivity(), clContent);
        // One adapter serves both lists: the task type and the goal type.
        typesAdapter.switchMode(ContactTypesAdapter.Mode.MODE_CONTACT_TYPES);
        bsbTypes.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @OnClick(R.id.etDate)
    void onDateClick() {
        onCalendarClick();
    }

    @OnClick(R.id.ivDateCalendar)
    void onCalendarClick() {
        KeyboardUtils.hideKeyboard(getActivity(), clContent);
        Calendar calendar = Calendar.getInstance();
        DatePickerFragment datePickerFragment;

        // Parses existing "dd.MM.yyyy HH:mm" text to preset the picker. For example, "07.11.yyyy
        // 09:05" gives day 7, and month 11 becomes index 10 because Calendar months start at 0.
        // The length of at least 10 asks for the whole date part; otherwise today is used.
        if (etDate.getText() != null && !StringUtils.isEmpty(etDate.getText().toString())
                && etDate.getText().toString().length() >= 10) {
            int dayOfMonth = Integer.valueOf(etDate.getText().toString().split(" ")[0].split("\\.")[0].trim());
            int month = Integer.valueOf(etDate.getText().toString().split(" ")[0].split("\\.")[1].trim()) - 1;
            int year = Integer.valueOf(etDate.getText().toString().split(" ")[0].split("\\.")[2].trim());

            datePickerFragment = DatePickerFragment.newInstance(dayOfMonth, month, year);
        } else {
            datePickerFragment = DatePickerFragment.newInstance(calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
        }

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
        // Same sheet and adapter as the task type, switched to the goal type list.
        KeyboardUtils.hideKeyboard(getActivity(), clContent);
        typesAdapter.switchMode(ContactTypesAdapter.Mode.MODE_CONTACT_GOAL_TYPES);
        bsbTypes.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onTypeSelected(Dictionaries.WantType.ContactTypesGroup.ContactType contactType) {
        // The oid is stored before setText, so the etType watcher sees a selection and clears any
        // error. Hiding the sheet also triggers collapseGroups through the callback.
        selectedTypeOid = contactType.getOid();
        etType.setText(contactType.getName());
        bsbTypes.setState(BottomSheetBehavior.STATE_HIDDEN);
        typesAdapter.collapseGroups();
    }

    @Override
    public void onGoalTypeSelected(Dictionaries.WantType.ContactGoalTypesGroup.ContactGoalType type) {
        // Shows getPurposeName, the name the goal type presents to the user.
        selectedGoalTypeOid = type.getOid();
        etGoalType.setText(type.getPurposeName());
        bsbTypes.setState(BottomSheetBehavior.STATE_HIDDEN);
        typesAdapter.collapseGroups();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // The picker month starts at 0, so it is raised by one. Day and month are padded to two
        // digits: day 7 with month index 10 becomes "07.11." plus the year.
        monthOfYear++;
        StringBuilder builder = new StringBuilder(10);

        builder.append(dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth).append(".");
        builder.append(monthOfYear > 9 ? monthOfYear : "0" + monthOfYear).append(".");
        builder.append(year);

        dateTemp = builder.toString();

        Calendar calendar = Calendar.getInstance();
        TimePickerFragment timePickerFragment;

        // A length of at least 16 means the field already holds "dd.MM.yyyy HH:mm", so the time
        // picker starts from that time; otherwise it starts from the current time.
        if (etDate.getText() != null && !StringUtils.isEmpty(etDate.getText().toString())
                && etDate.getText().toString().length() >= 16) {
            int hour = Integer.valueOf(etDate.getText().toString().split(" ")[1].split(":")[0]);
            int minute = Integer.valueOf(etDate.getText().toString().split(" ")[1].split(":")[1]);

            timePickerFragment = TimePickerFragment.newInstance(hour, minute);
        } else {
            timePickerFragment = TimePickerFragment.newInstance(calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE));
        }

        timePickerFragment.setOnTimeSetListener(this);
        timePickerFragment.show(getChildFragmentManager(), "timePicker");
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Depends on dateTemp from onDateSet. Hour 9 and minute 5 add " 09:05", which gives the
        // 16-character form the pickers parse back.
        StringBuilder builder = new StringBuilder(dateTemp);

        builder.append(" ");
        builder.append(hourOfDay > 9 ? hourOfDay : ("0" + hourOfDay)).append(":");
        builder.append(minute > 9 ? minute : ("0" + minute));

        etDate.setText(builder);
        dateTemp = null;
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        submit();
    }

    private void submit() {
        // The loader is shown first so the button is disabled during validation, and it is hidden
        // again if validation fails.
        showLoading();
        KeyboardUtils.hideKeyboard(getActivity(), nsvContent);
        if (!isAllFieldsValid()) {
            hideLoading();
            return;
        }
        String date = null, wantStartDate = null, wantEndDate = null;

        // The start time is the parsed field value, and the end time adds the duration in minutes,
        // so 14:30 plus 90 gives 16:00. If parsing fails, the three strings stay null and are sent
        // that way.
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.parserDateTime.parse(etDate.getText().toString()));
            date = DateUtils.formatterFullDate.format(calendar.getTime());
            wantStartDate = DateUtils.formatterDateTime.format(calendar.getTime());
            calendar.add(Calendar.MINUTE, Integer.valueOf(etDuration.getText().toString().trim()));
            wantEndDate = DateUtils.formatterDateTime.format(calendar.getTime());

        } catch (ParseException | NumberFormatException e) {
            e.printStackTrace();
        }


        // The dictionary code picks the request: only SalesUSEDAuto sends the car, budget and
        // appeal type.
        if (wantAllowDict.getCode().equals("SalesUSEDAuto")) {
            createUsedWant(date, wantStartDate, wantEndDate);
        } else {
            createManualWant(date, wantStartDate, wantEndDate);

        }

    }

    private void createManualWant(String date, String wantStartDate, String wantEndDate) {
        // Observed with the fragment itself as owner. A returned interest oid leads to the
        // interest details screen; otherwise the screen goes back.
        ApiMain.getInstance().createWant(
                clientOid,
                wantOid,
                etWantName.getText() == null ? null : etWantName.getText().toString(),
                selectedInterestOid, selectedBrandOid, selectedModelOid,
                selectedTypeOid,
                selectedGoalTypeOid,
                etActions.getText().toString(),
                etGoal.getText() != null ? etGoal.getText().toString() : null,
                date, wantStartDate,
                wantEndDate,
                wantAllowDict.getOid(), this)
                .observe(this, response -> {
                    if (response.getInterestOid() != null)
                        navigate(WantCreationFragmentDirections
                                .actionWantCreationToInterestDetails(response.getInterestOid(), clientOid));
                    else
                        onBackPressed();
                });
    }

    private void createUsedWant(String date, String wantStartDate, String wantEndDate) {
        // An empty field sends 0.0. Otherwise whitespace is removed and commas become dots, so "1
        // 250 000,5" parses to 1250000.5.
        Double budget = 0.0;
        if (etBudget.getText().toString().length() > 0) {
            budget = Double.parseDouble(etBudget.getText().toString()
                    .replaceAll("\\s", "").replaceAll(",", "."));
        }
        ApiMain.getInstance().createWantUsed(
                clientOid,
                wantOid,
                etWantName.getText() == null ? null : etWantName.getText().toString(),
                selectedInterestOid, selectedBrandOid, selectedModelOid,
                carOid,
                selectedTypeOid,
                selectedGoalTypeOid,
                etActions.getText().toString(),
                etGoal.getText() == null ? null : etGoal.getText().toString(),
                date, wantStartDate,
                wantEndDate,
                wantAllowDict.getOid(),
                budget,
                typeOfAppealOid,
                this)
                .observe(this, response -> {
                    if (response.getInterestOid() != null)
                        navigate(WantCreationFragmentDirections
                                .actionWantCreationToInterestDetails(response.getInterestOid(), clientOid));
                    else
                        onBackPressed();
                });
    }

    private boolean isAllFieldsValid() {
        // Runs every check instead of stopping at the first one, so all errors show at once. A
        // missing duration or one over 1000 returns false; otherwise the combined result of the
        // other checks is returned.
        boolean valid = true;
        if (!isTypeSelected()) {
            tilType.setError("Выберите тип задачи");
            tilType.setErrorEnabled(true);
            valid = false;
        }

        if (!isActionsEntered()) {
            tvActionsLabel.setTextColor(getResources().getColor(R.color.red));
            etActions.setHint("Укажите действия продавца");
            valid = false;
        }

        if (!isGoalEntered()) {
            tvGoalLabel.setTextColor(getResources().getColor(R.color.red));
            etGoal.setHint("Укажите цель следующего контакта");
            valid = false;
        }

        if (!isGoalTypeSelected()) {
            tilGoalType.setError("Выберите тип цели");
            tilGoalType.setErrorEnabled(true);
            valid = false;
        }

        if (!isDateValid()) {
            tilDate.setError("Укажите дату и время");
            tilDate.setErrorEnabled(true);
            valid = false;
        }

        if (!isDurationEntered()) {
            tilDuration.setError("Укажите длительность контакта");
            tilDuration.setErrorEnabled(true);
        } else if (!isDurationValid()) {
            tilDuration.setError("Длительность контакта не может быть больше 1000 минут");
            tilDuration.setErrorEnabled(true);
        } else {
            return valid;
        }
        return false;
    }

    private boolean isTypeSelected() {
        return selectedTypeOid != null;
    }

    private boolean isActionsEntered() {
        return etActions.getText() != null && !StringUtils.isEmpty(etActions.getText().toString());
    }

    private boolean isGoalEntered() {
        return etGoal.getText() != null && !StringUtils.isEmpty(etGoal.getText().toString());
    }

    private boolean isGoalTypeSelected() {
        return selectedGoalTypeOid != null;
    }

    private boolean isDateValid() {
        // The date format rule lives in StringUtils.isDateTimeValid; the pickers produce
        // "dd.MM.yyyy HH:mm".
        return etDate.getText() != null && StringUtils.isDateTimeValid(etDate.getText().toString());
    }

    private boolean isDurationEntered() {
        return etDuration.getText() != null && !StringUtils.isEmpty(etDuration.getText().toString());
    }

    private boolean isDurationValid() {
        // Only the upper bound is checked: any integer up to 1000 passes, and text that is not an
        // integer returns false.
        try {
            return isDurationEntered() && Integer
                    .parseInt(etDuration.getText().toString()) <= 1000;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String formatInterestCountString(int count) {
        // Picks the Russian plural noun for a count. Counts from 5 to 20 take the first form.
        // Otherwise a last digit of 1 gives the singular (21 gives "интерес"), a last digit of 2
        // to 4 gives "интереса" (23), and anything else gives "интересов" (25).
        if (count >= 5 && count <= 20) {
            return "интересов";
        } else if (count == 1 || count % 10 == 1) {
            return "интерес";
        } else if (count == 2 || count == 3 || count == 4 || count % 10 == 2 || count % 10 == 3 || count % 10 == 4) {
            return "интереса";
        }
        return "интересов";
    }

    private void navigate(NavDirections navDirections) {
        // Navigates only while this fragment is the current destination, so a callback arriving
        // after leaving does not navigate from another screen.
        if (navController != null && navController.getCurrentDestination() != null &&
                navController.getCurrentDestination().getId() == R.id.wantCreationFragment)
            navController.navigate(navDirections);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // An open sheet takes the back press and closes. Inside a parent DialogFragment, the
        // dialog is dismissed and false is returned; otherwise the result of navigateUp is
        // returned.
        if (bsbTypes.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bsbTypes.setState(BottomSheetBehavior.STATE_HIDDEN);
            return true;
        }
        if (getParentFragment() instanceof DialogFragment) {
            ((DialogFragment) getParentFragment()).dismiss();
        } else if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    @Override
    public void showLoading() {
        // Returns early when the views are not bound, since the network callbacks can call this
        // too.
        if (pbLoader == null)
            return;
        pbLoader.setVisibility(View.VISIBLE);
        btnSubmit.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null)
            return;
        pbLoader.setVisibility(View.GONE);
        btnSubmit.setEnabled(true);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
