/*
 * Shows the form for one farm event on a set of animals, then creates that event on the server.
 * loadParams fetches parameter groups and showParams builds one view per visible parameter into
 * llParameters. For events with an action code other than "FarmEvent", it then picks a medical
 * event and loads preparations. Saving validates the required fields, may ask for a manual-entry
 * reason, and runs the server's pre-create checks as a chain of dialogs before saveEvent submits.
 * An activity-scoped view model keeps entered values and preparations across onPause, and idsMap
 * keeps per-view ids across recreation.
 */
package app.major.studio.staff.screen.animals.details.farm_event;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.EventCheckBeforeCreateResponse;
import app.major.studio.api.response.EventCreatedResponse;
import app.major.studio.api.response.FarmMedicalEventViewHtmlResponse;
import app.major.studio.api.response.LidDynamicList;
import app.major.studio.models.DynamicListItem;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskDropdownOption;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.models.LidTaskParametersGroup;
import app.major.studio.models.MedicalEvent;
import app.major.studio.models.PreparationModel;
import app.major.studio.models.animals.FarmEvent;
import app.major.studio.models.animals.FarmEventBookmark;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.screen.animals.details.EventInfoDialogFragment;
import app.major.studio.staff.screen.animals.details.farm_event.medical_event.AnimalMedicalEventAdapter;
import app.major.studio.staff.screen.animals.details.farm_event.medical_event.AnimalMedicalEventDialogFragment;
import app.major.studio.staff.screen.animals.details.farm_event.preparation.AnimalAddPreparationDialogFragment;
import app.major.studio.staff.screen.animals.details.manual_select.AnimalManualSelectReasonDialogFragment;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterCheckboxView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterDateTimeView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterDropdownView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterDynamicListView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterGeoView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterHtmlView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterOidView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterPersonView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterTextFieldBigView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterTextFieldIntegerView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterTextFieldNumericView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterTextFieldPhoneView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterTextFieldView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParametersHeaderView;
import app.major.studio.staff.screen.lids.details.task.parameters.SaveIdsView;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.DynamicListClickListener;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.DynamicValueSelectedListener;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.LidDynamicListDialogFragment;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.LidSimpleDynamicListDialogFragment;
import app.major.studio.staff.support.views.DropdownView;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.SerializableSparseArray;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * The fragment is its own listener for the parameter views, the preparation dialogs, the medical
 * event dialog and the check dialogs. Its Parcelable form carries only goodsOids and
 * medicalEventOid.
 */
public class AnimalFarmEventFragment extends BaseFragment implements AnimalMedicalEventAdapter.OnEventClickListener, Parcelable,
        LidDetailsClickListener, OnPreparationClickListener, OnClickAddPreparation, DynamicListClickListener,
        OnEditPreparationClickListener, OnSubmitCreateMedicalEventListener {

    /**
     * Bundle key under which onSaveInstanceState stores idsMap and onCreate reads it back.
     */
    private static final String HIERARCHY_KEY = "hierarchy";

    /**
     * Read from the navigation arguments in onViewCreated; initView and loadParams dereference it,
     * so it must be set before they run.
     */
    private FarmEvent event;
    /**
     * When true, and the event code is not "FarmInvertory", initView hides the add-preparation
     * button but still shows the preparations section.
     */
    private boolean hideAddButton;
    /**
     * Only controls whether the add-animal link is shown.
     */
    private boolean groupEvent;
    /**
     * Passed to the parameter request, and makes the save flow offer the ChooseManuallyReason
     * dialog.
     */
    private boolean isManualEnter;

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivBtnMore)
    ImageView ivBtnMore;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.clButtonSecond)
    ConstraintLayout clButtonSecond;
    @BindView(R.id.tvBtnSecond)
    TextView tvBtnSecond;
    @BindView(R.id.ivIconBtnSecond)
    ImageView ivIconBtnSecond;
    @BindView(R.id.ivIconBtnFirst)
    ImageView ivIconBtnFirst;
    @BindView(R.id.btnSave)
    MaterialButton btnSave;
    @BindView(R.id.llParameters)
    LinearLayout llParameters;
    @BindView(R.id.fabAddPreparation)
    FloatingActionButton fabAddPreparation;
    @BindView(R.id.rvAddedPreparations)
    RecyclerView rvAddedPreparations;
    @BindView(R.id.tvNoSelectedPreparations)
    TextView tvNoSelectedPreparations;
    @BindView(R.id.tvPreparationsHeader)
    TextView tvPreparationsHeader;
    @BindView(R.id.tvAddAnimal)
    TextView tvAddAnimal;

    private AnimalAddedPreparationsAdapter preparationsAdapter;
    private AnimalGroupEventViewModel viewModel;

    /**
     * Holds one sparse array per view added through addView, in insertion order. Because it is
     * saved in the instance state, a rebuilt form hands the same array to the view at the same
     * position.
     */
    private ArrayList<SerializableSparseArray<Integer>> idsMap = new ArrayList<>();
    /**
     * Position of the next view passed to addView, and its index into idsMap. showParams resets it
     * to 0 before each build.
     */
    private int viewInd = 0;
    private AnimalMedicalEventDialogFragment animalMedicalEventDialogFragment = null;
    /**
     * Parameters with isVisible false. They get no view, but their values are appended to the
     * request in checkBeforeSaveVaccinationEvent and saveEvent.
     */
    private List<LidTaskParameter> invisibleParameters = new ArrayList<>();
    /**
     * Set just before navigating up so onPause does not save the form. onResume clears it.
     */
    private boolean backPressed = false;
    /**
     * Goods identifiers string sent with every parameter, medical event, preparation, check and
     * create request.
     */
    private String goodsOids;
    private FarmEventBookmark bookmark;
    /**
     * When set together with a bookmark that already has a medical event oid, loadMedicalEvents
     * skips the selection dialog.
     */
    private boolean restoreBookmark;
    /**
     * Oid of the chosen medical event, as text. Every request parameter whose code is
     * FarmMedicalEventOID, compared ignoring case, gets this value before the check and create
     * calls.
     */
    private String medicalEventOid;
    /**
     * Stored by onDynamicListClick and read by the selection listeners that showDynamicDialog
     * installs. Only the latest dynamic list request is remembered.
     */
    private long parameterOid;
    private DynamicValueSelectedListener dynamicValueSelectedListener;
    private String dynamicListTitle;
    /**
     * Pre-create check results, sorted and stamped with their positions. onDone and onSuccess walk
     * this list one dialog at a time.
     */
    private List<EventCheckBeforeCreateResponse> eventCheckList;
    private List<LidTaskParametersGroup> groups;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_animal_farm_event;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the saved id arrays come back before the view is built, so showParams
        // reinstalls the same ids.
        if (savedInstanceState != null) {
            idsMap = (ArrayList<SerializableSparseArray<Integer>>) savedInstanceState.getSerializable(HIERARCHY_KEY);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so saved parameters and preparations outlive this fragment's
        // view and are seen again when the screen is rebuilt.
        viewModel = new ViewModelProvider(requireActivity()).get(AnimalGroupEventViewModel.class);

        if (getArguments() != null && !getArguments().isEmpty()) {
            bookmark = AnimalFarmEventFragmentArgs.fromBundle(getArguments()).getBookmark();
            goodsOids = AnimalFarmEventFragmentArgs.fromBundle(getArguments()).getGoodsOids();
            // The bookmark takes the goods string from the arguments, so it matches the goods this
            // screen is working on.
            if (bookmark != null && goodsOids != null) {
                bookmark.setGoodsOidSet(goodsOids);
            }
            restoreBookmark = AnimalFarmEventFragmentArgs.fromBundle(getArguments()).getRestoreBookmark();
            hideAddButton = AnimalFarmEventFragmentArgs.fromBundle(getArguments()).getHideAddButton();
            isManualEnter = AnimalFarmEventFragmentArgs.fromBundle(getArguments()).getIsManualEntered();
            groupEvent = AnimalFarmEventFragmentArgs.fromBundle(getArguments()).getGroupEvent();
            event = AnimalFarmEventFragmentArgs.fromBundle(getArguments()).getEvent();
            tvTitle.setText(event.getName());
        }

        // initView must run before loadParams: it sets up the preparation list that later
        // responses fill.
        initView();

        loadParams();
    }

    /**
     * isAction is true only for a non-empty action code other than "FarmEvent". For example,
     * action code null gives isAction false. enableSave(true) then shows the list, and the last
     * branch hides the header and the add button. A non-FarmEvent action code starts with the list
     * hidden and the empty-list text shown.
     */
    private void initView() {
        boolean isAction = !StringUtils.isEmpty(event.getActionCode()) && !event.getActionCode().equals("FarmEvent");
        enableSave(!isAction);
        tvNoSelectedPreparations.setText("Нет добавленных препаратов");
        if (groupEvent) {
            tvAddAnimal.setVisibility(View.VISIBLE);
        } else {
            tvAddAnimal.setVisibility(View.GONE);
        }

        // This branch wins over isAction. It shows the header, the empty text and the list
        // together, and hides only the add button.
        if (hideAddButton && !event.getCode().equals("FarmInvertory")) {
            tvPreparationsHeader.setVisibility(View.VISIBLE);
            tvNoSelectedPreparations.setVisibility(View.VISIBLE);
            rvAddedPreparations.setVisibility(View.VISIBLE);
            fabAddPreparation.setVisibility(View.GONE);
        } else if (isAction) {
            tvNoSelectedPreparations.setVisibility(View.VISIBLE);
            rvAddedPreparations.setVisibility(View.GONE);
            tvPreparationsHeader.setVisibility(View.VISIBLE);
        } else {
            tvNoSelectedPreparations.setVisibility(View.GONE);
            fabAddPreparation.setVisibility(View.GONE);
            tvPreparationsHeader.setVisibility(View.GONE);
            rvAddedPreparations.setVisibility(View.VISIBLE);
        }

        // The adapter is kept in a field across view recreation, so added preparations survive.
        // onDestroyView detaches it from the old RecyclerView.
        if (preparationsAdapter == null) {
            preparationsAdapter = new AnimalAddedPreparationsAdapter(this);
        }
        rvAddedPreparations.setHasFixedSize(true);
        rvAddedPreparations.setAdapter(preparationsAdapter);
    }

    private void loadParams() {
        showLoading();
        // The result is observed with the view lifecycle, so a response that arrives after the
        // view is destroyed is dropped. showParams takes care of hiding the loader.
        ApiMain.getInstance().getFarmParam(goodsOids, event.getOid(), true, isManualEnter, this)
                .observe(getViewLifecycleOwner(), response -> showParams(response.getParametersGroups()));
    }

    /**
     * checkCheckValidFields disables btnSave while its requests run. A failed request re-enables
     * it so the user can retry.
     */
    @Override
    public void onApiError(String errorText, String requestKey) {
        super.onApiError(errorText, requestKey);
        btnSave.setEnabled(true);
    }

    /**
     * Rebuilds the form from scratch each time: existing views and the invisible list are cleared
     * first. With no groups, or when the fragment is detached, it only hides the loader.
     */
    private void showParams(List<LidTaskParametersGroup> groups) {
        llParameters.removeAllViews();
        invisibleParameters = new ArrayList<>();

        if (CollectionUtils.isEmpty(groups) || getActivity() == null) {
            hideLoading();
            return;
        }

        // Restores values the user typed before onPause. ArrayList.indexOf calls p.equals on each
        // saved LidTaskCodeValue, so the match depends on LidTaskParameter.equals accepting that
        // type.
        ArrayList<LidTaskCodeValue> savedParams = viewModel.getSavedParameters();
        if (!CollectionUtils.isEmpty(savedParams)) {
            for (LidTaskParametersGroup g : groups) {
                for (LidTaskParameter p : g.getParameters()) {
                    int index = savedParams.indexOf(p);
                    if (index >= 0) {
                        try {
                            // These types map to non-text views in getParameterViewByParameter and
                            // take the saved value as a raw JsonPrimitive. The text-like types
                            // take it through setValueView instead. A NullPointerException while
                            // restoring one parameter is caught, so that parameter keeps its
                            // server value and the loop goes on.
                            switch (p.getType()) {
                                case "ListAnswers":
                                case "Bool":
                                case "GeoCoordinate":
                                case "DateTime":
                                case "OID":
                                case "ClientOID":
                                case "EmployeeOID":
                                case "Blob":
                                    p.setValue(new JsonPrimitive(savedParams.get(index).getValue()));
                                    break;
                                default:
                                    p.setValueView(savedParams.get(index).getValue());
                            }

                        } catch (NullPointerException ex) {

                        }
                    }
                }
            }
        }

        // Ids are handed out from index 0 again, so each position gets the same id array as in the
        // previous build.
        viewInd = 0;
        this.groups = groups;
        // Counter shared with every HTML view. The form counts as ready only when its observed
        // value is 0.
        MutableLiveData<Integer> htmlLoadCompleted = new MutableLiveData<>();
        htmlLoadCompleted.setValue(0);
        for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
            LidTaskParametersGroup g = groups.get(groupIndex);
            // Groups without parameters add no header, so they take no idsMap slot.
            if (g.getParameters() == null || g.getParameters().isEmpty()) continue;

            LidTaskParametersHeaderView header = new LidTaskParametersHeaderView(getActivity(), g.getTitle());
            addView(header);
            // Index of the header just added, used after the inner loop to hide it.
            int headerInd = llParameters.getChildCount() - 1;
            boolean allValuesEmpty = true;
            for (int i = 0; i < g.getParameters().size(); i++) {
                LidTaskParameter p = g.getParameters().get(i);
                // Parameters without a type are dropped entirely: they get no view and are not
                // kept as invisible parameters either.
                if (p == null || StringUtils.isEmpty(p.getType())) continue;
                if (!p.isVisible()) {
                    invisibleParameters.add(p);
                    continue;
                }

                LidTaskParameterView v;
                // The dynamic flag overrides the type, so such a parameter always gets a dynamic
                // list view.
                if (p.getDynamic() != null && p.getDynamic()) {
                    v = new LidTaskParameterDynamicListView(getActivity(), getChildFragmentManager(), p, this, this);
                } else {
                    v = getParameterViewByParameter(p, true, htmlLoadCompleted);
                }

                // One increment per HTML view. The same LiveData instance is passed to that view
                // through getParameterViewByParameter.
                if (v instanceof LidTaskParameterHtmlView) {
                    int value = htmlLoadCompleted.getValue() == null ? 1 : htmlLoadCompleted.getValue() + 1;
                    htmlLoadCompleted.setValue(value);
                }

                // A DateTime parameter whose code is "date" is forced to today's date and locked
                // against editing.
                if (v instanceof LidTaskParameterDateTimeView) {
                    LidTaskCodeValue value = v.getCodeValue(true);
                    if (value != null && value.getCode().equals("date")) {
                        Date today = Calendar.getInstance().getTime();
                        String formatDate = DateUtils.formatToDate(today);
                        ((LidTaskParameterDateTimeView) v).setDate(formatDate);
                        v.setEnabled(false);
                    }
                }
                addView(v);
                // Latches to false at the first visible parameter with a non-empty value. For
                // example, values "", "5" give false, and later empty values cannot turn it back
                // to true.
                if (allValuesEmpty) {
                    allValuesEmpty = StringUtils.isEmpty(p.getValueViewAsString());
                }
            }

            // The header stays visible only for the "Без категории" group with at least one filled value
            if (allValuesEmpty || !g.getTitle().equals("Без категории")) {
                View view = llParameters.getChildAt(headerInd);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }

        // Starting at 1 means the first header has no predecessor to check. For each header,
        // hidden ones included, the parameter view just before it loses its divider, so a group's
        // last row does not draw a line against the next header.
        for (int i = 1; i < llParameters.getChildCount(); i++) {
            if (llParameters.getChildAt(i) instanceof LidTaskParametersHeaderView) {
                View v = llParameters.getChildAt(i - 1);
                if (v instanceof LidTaskParameterView) {
                    ((LidTaskParameterView) v).hideDivider();
                }
            }
        }

        // The observer acts each time the value it sees is 0. With no HTML views the initial 0
        // fires it as soon as the view is started. Both steps are posted so they run after the
        // current layout pass.
        htmlLoadCompleted.observe(getViewLifecycleOwner(), integer -> {
            if (integer == 0) {
                llParameters.post(this::hideLoading);
                if (!StringUtils.isEmpty(event.getActionCode()) && !event.getActionCode().equals("FarmEvent")) {
                    llParameters.post(this::loadMedicalEvents);
                }
            }
        });
    }

    /**
     * A restored bookmark with a medical event oid goes straight to the preparations and shows its
     * saved subtitle. Otherwise the list of medical events for this event and goods is fetched.
     */
    private void loadMedicalEvents() {
        if (restoreBookmark && bookmark != null && bookmark.getMedicalEventOidSet() != null) {
            medicalEventOid = bookmark.getMedicalEventOidSet();
            loadPreparation(goodsOids, medicalEventOid);
            if (bookmark != null && !StringUtils.isEmpty(bookmark.getSubCaption())) {
                tvSubtitle.setText(bookmark.getSubCaption());
                tvSubtitle.setVisibility(View.VISIBLE);
            }
        } else {
            ApiMain.getInstance().getMedicalEvent(event.getOid(), goodsOids, this)
                    .observe(getViewLifecycleOwner(), this::showMedicalEvents);
        }
    }

    /**
     * Sorts by name with String.compareTo, which is case-sensitive. Closing the dialog without a
     * choice, or getting no events at all, leaves the screen, because the form cannot go on
     * without a medical event.
     */
    private void showMedicalEvents(ArrayList<MedicalEvent> events) {
        if (events != null && !events.isEmpty()) {
            Collections.sort(events, (o1, o2) -> o1.getName().compareTo(o2.getName()));
            animalMedicalEventDialogFragment = AnimalMedicalEventDialogFragment.newInstance(events);
            animalMedicalEventDialogFragment.setListener(this);
            animalMedicalEventDialogFragment.setOnDismissListener(eventSelected -> {
                if (!eventSelected) onBackPressed();
            });
            animalMedicalEventDialogFragment.show(getChildFragmentManager(), "medical_events");
        } else {
            Toast.makeText(getContext(), "Не удалось загрузить список мероприятий", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    /**
     * The dialog is dismissed and its field cleared first, so a later dialog can be created fresh.
     */
    @Override
    public void onEventClick(MedicalEvent event) {
        if (animalMedicalEventDialogFragment != null) {
            animalMedicalEventDialogFragment.dismiss();
            animalMedicalEventDialogFragment = null;
        }

        // A null or unnamed event hides the subtitle and leaves medicalEventOid at its previous
        // value. Preparations are still loaded below with that value.
        if (event != null && !event.getName().isEmpty()) {
            tvSubtitle.setText(event.getName());
            if (bookmark != null) {
                bookmark.setSubCaption(event.getName());
            }
            tvSubtitle.setVisibility(View.VISIBLE);
            if (event.getOid() != null) {
                medicalEventOid = event.getOid().toString();
                // Only a bookmark that already has a positive id is updated on the server.
                if (bookmark != null && bookmark.getId().intValue() > 0) {
                    saveBookmark(event.getOid());
                }
            }
            // The code is matched case-sensitively here. The check and create requests overwrite
            // the same value anyway, matching the code ignoring case.
            for (int i = 0; i < invisibleParameters.size(); i++) {
                if (invisibleParameters.get(i).getCode().equals("FarmMedicalEventOID")) {
                    invisibleParameters.get(i).setValueView(medicalEventOid);
                }
            }
        } else {
            tvSubtitle.setVisibility(View.GONE);
        }

        UserRepository.putFavoriteEvent(event);
        loadPreparation(goodsOids, medicalEventOid);
    }

    private void loadPreparation(String goodsOids, String medicalEventOid) {
        showLoading();
        ApiMain.getInstance().getPreparations(goodsOids, medicalEventOid, null, false, this)
                .observe(getViewLifecycleOwner(), this::showPreparation);
    }

    /**
     * Records the oid on the bookmark first, so later requests send it. The bookmark request's
     * response is not used.
     */
    private void saveBookmark(Long id) {
        bookmark.setMedicalEventOidSet(id.toString());
        ApiMain.getInstance().createEventBookmark(goodsOids, id, event.getOid(), false, bookmark.getId(), this)
                .observe(getViewLifecycleOwner(), intBaseResponse -> {

                });
    }

    /**
     * Fetches the event's HTML description. showEventInfo uses only the first entry, and only when
     * its HTML is non-empty.
     */
    @Override
    public void onEventInfoClick(MedicalEvent event) {
        ApiMain.getInstance().getFarmMedicalEventViewHtml(event.getOid(), this)
                .observe(getViewLifecycleOwner(), this::showEventInfo);
    }

    private void showEventInfo(List<FarmMedicalEventViewHtmlResponse> response) {
        if (response != null && !response.isEmpty() && response.get(0) != null
                && !StringUtils.isEmpty(response.get(0).getHtmlData())) {
            EventInfoDialogFragment eventInfoDialogFragment = EventInfoDialogFragment.newInstance(response.get(0).getHtmlData());
            eventInfoDialogFragment.setCancelable(false);
            eventInfoDialogFragment.show(getChildFragmentManager(), null);
        }
    }

    /**
     * Grows idsMap one slot at a time, so index viewInd always exists. For example, a first build
     * of three views creates slots 0 to 2, and a rebuild reuses them. Ids are installed before the
     * view joins the layout.
     */
    private void addView(SaveIdsView view) {
        if (viewInd >= idsMap.size()) {
            idsMap.add(new SerializableSparseArray<>());
        }

        view.installIds(idsMap.get(viewInd));
        viewInd++;
        llParameters.addView(view);
    }

    /**
     * Maps a parameter type to its input view. "Text" and any type not listed fall back to the
     * plain text field. DateTime ignores showHeader's position and gets fixed extra arguments. OID
     * types also get the event oid, and Blob gets the shared HTML counter.
     */
    private LidTaskParameterView getParameterViewByParameter(LidTaskParameter parameter, boolean showHeader,
                                                             MutableLiveData<Integer> htmlLoadCompleted) {
        switch (parameter.getType()) {
            case "ListAnswers":
                return new LidTaskParameterDropdownView(getActivity(), getChildFragmentManager(), parameter, this, showHeader);

            case "Bool":
                return new LidTaskParameterCheckboxView(getActivity(), getChildFragmentManager(), parameter, this, showHeader);

            case "Int":
                return new LidTaskParameterTextFieldIntegerView(getActivity(), getChildFragmentManager(), parameter, this, showHeader);

            case "Numeric162":
                return new LidTaskParameterTextFieldNumericView(getActivity(), getChildFragmentManager(), parameter, this, showHeader);

            case "Phone":
                return new LidTaskParameterTextFieldPhoneView(getActivity(), getChildFragmentManager(), parameter, this, showHeader);

            case "GeoCoordinate":
                return new LidTaskParameterGeoView(getActivity(), getChildFragmentManager(), parameter, this, showHeader);

            case "DateTime":
                return new LidTaskParameterDateTimeView(getActivity(), getChildFragmentManager(), parameter, this, false, showHeader, null);

            case "OID":
            case "ClientOID":
                return new LidTaskParameterOidView(getActivity(), getChildFragmentManager(), parameter, event.getOid(), this, showHeader);

            case "EmployeeOID":
                return new LidTaskParameterPersonView(getActivity(), getChildFragmentManager(), parameter, this, showHeader);

            case "Blob":
                return new LidTaskParameterHtmlView(getActivity(), getChildFragmentManager(), parameter, showHeader, htmlLoadCompleted, this, true);

            case "TextBig":
                return new LidTaskParameterTextFieldBigView(getActivity(), getChildFragmentManager(), parameter, this, showHeader);

            case "Text":
            default:
                return new LidTaskParameterTextFieldView(getActivity(), getChildFragmentManager(), parameter, this, showHeader);
        }
    }

    /**
     * A null list leaves the current items in place. Counts saved before onPause are copied onto
     * matching preparations, where the match uses PreparationModel.equals. This method only ever
     * switches to the list view; it never hides it.
     */
    private void showPreparation(ArrayList<PreparationModel> preparations) {
        if (preparationsAdapter == null) {
            hideLoading();
            return;
        }

        if (preparations != null) {
            List<PreparationModel> savedPrep = viewModel.getSavedPreparations();
            if (!CollectionUtils.isEmpty(savedPrep)) {
                for (PreparationModel p : preparations) {
                    int indexOf = savedPrep.indexOf(p);
                    if (indexOf >= 0) {
                        p.setArticleCount(savedPrep.get(indexOf).getArticleCount());
                    }
                }
            }
            preparationsAdapter.setItems(preparations);
        }

        if (preparationsAdapter.getItemCount() > 0) {
            enableSave(true);
        }

        hideLoading();
    }

    /**
     * The full preparation list for the current goods and medical event is fetched again on each
     * tap.
     */
    @OnClick(R.id.fabAddPreparation)
    void onFabClick() {
        showLoading();
        ApiMain.getInstance().getPreparations(goodsOids, medicalEventOid, null, false, this)
                .observe(getViewLifecycleOwner(), this::showAddPreparation);
    }

    /**
     * When this screen was opened from the group scan screen, going back returns there, and
     * onBackPressed hands it the event and bookmark. Otherwise the scan screen is opened forward
     * with fromJournal set.
     */
    @OnClick(R.id.tvAddAnimal)
    void onAddAnimalClick() {
        KeyboardUtils.hideKeyboard(getContext(), getView());

        if (navController.getPreviousBackStackEntry().getDestination().getId() == R.id.animalsGroupScan) {
            onBackPressed();
        } else {
            navigate(AnimalFarmEventFragmentDirections.actionAnimalFarmEventToAnimalsGroupScan(event, bookmark).setFromJournal(true));
        }
    }

    private void showAddPreparation(ArrayList<PreparationModel> preparations) {
        if (preparations == null || preparations.isEmpty()) {
            Toast.makeText(getContext(), "Не удалось загрузить список препаратов", Toast.LENGTH_SHORT).show();
            hideLoading();
        } else {
            hideLoading();
            AnimalAddPreparationDialogFragment dialog = AnimalAddPreparationDialogFragment.newInstance(preparations);
            dialog.setListener(this);
            dialog.show(getChildFragmentManager(), "add_preparation");
        }
    }

    /**
     * Opens the count dialog for the picked preparation, with this fragment as its listener.
     */
    @Override
    public void onClickPreparation(PreparationModel preparation) {
        if (preparation != null) {
            AnimalCountPreparationDialogFragment dialog =
                    AnimalCountPreparationDialogFragment.newInstance(preparation, preparation.getAnimalName());
            dialog.setListener(this);
            dialog.show(getChildFragmentManager(), "set_count_preparation");
        }
    }

    /**
     * A count of zero or less means remove. When the list becomes empty, the empty text is shown
     * again.
     */
    @Override
    public void onClickAddPreparation(PreparationModel preparation) {
        if (preparationsAdapter == null || preparation.getArticleCount() <= 0) {
            preparationsAdapter.removeItem(preparation);
            if (preparationsAdapter.getItemCount() == 0) {
                enableSave(false);
            }
        } else {
            preparationsAdapter.addItem(preparation);
            if (preparationsAdapter.getItemCount() > 0) {
                enableSave(true);
            }
        }
    }

    /**
     * Asks for confirmation before removing. The background is set after show(), when the dialog's
     * window exists.
     */
    @Override
    public void onRemovePreparationClick(PreparationModel preparation) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setMessage(String.format("Удалить препарат \"%s\"?", preparation.getArticleName()))
                .setNegativeButton("Отмена", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("Да", (dialog, which) -> {
                    if (preparationsAdapter != null) {
                        preparationsAdapter.removeItem(preparation);
                        if (preparationsAdapter.getItemCount() <= 0) {
                            enableSave(false);
                        }
                    }
                    dialog.dismiss();
                }).show();
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    /**
     * Despite its name, this only swaps between the preparation list and the empty-list text: true
     * shows the list, false shows the text. btnSave is not touched.
     */
    private void enableSave(boolean add) {
        if (add) {
            tvNoSelectedPreparations.setVisibility(View.GONE);
            rvAddedPreparations.setVisibility(View.VISIBLE);
        } else {
            tvNoSelectedPreparations.setVisibility(View.VISIBLE);
            rvAddedPreparations.setVisibility(View.GONE);
        }
    }

    /**
     * Same count dialog as onClickPreparation, reached from a row in the added list.
     */
    @Override
    public void onChangeCountClick(PreparationModel p) {
        if (p != null) {
            AnimalCountPreparationDialogFragment dialog =
                    AnimalCountPreparationDialogFragment.newInstance(p, p.getAnimalName());
            dialog.setListener(this);
            dialog.show(getChildFragmentManager(), "set_count_preparation");
        }
    }

    /**
     * Each detail-screen callback goes through navigate, so it is ignored unless this screen is
     * the current destination.
     */
    @Override
    public void onDisabledPersonClick(long personOid) {
        navigate(AnimalFarmEventFragmentDirections.actionAnimalFarmEventToEmployeeDetails(personOid));
    }

    @Override
    public void onClientClick(long clientOid) {
        navigate(AnimalFarmEventFragmentDirections.actionAnimalFarmEventToClientDetails(clientOid));
    }

    @Override
    public void onLidClick(long lidOid) {
        navigate(AnimalFarmEventFragmentDirections.actionAnimalFarmEventToLidDetails(lidOid));
    }

    @Override
    public void onInterestClick(long interestOid) {
        // The second argument is fixed at -1 for every call from this screen.
        navigate(AnimalFarmEventFragmentDirections.actionAnimalFarmEventToInterestDetails(interestOid, -1L));
    }

    @Override
    public void onFarmEventCreationClick(long goodsOid, long typeQueryOid) {
        // The goods oid is passed as text with fixed false and null arguments. The type query oid
        // goes on as an optional argument.
        navigate(AnimalFarmEventFragmentDirections.actionAnimalFarmEventToAnimalCreateDisease(String.valueOf(goodsOid), false, null)
                .setTypeQueryOid(typeQueryOid));
    }

    /**
     * The request carries the current values of every parameter view, editable or not. The oid,
     * listener and title are stored for the dialog listeners that showDynamicDialog installs.
     */
    @Override
    public void onDynamicListClick(long parameterOid, DynamicValueSelectedListener dynamicValueSelectedListener,
                                   @Nullable LoadingListener loadingListener, String title) {
        if (loadingListener != null) {
            loadingListener.showLoading();
        }

        showLoading();
        ApiMain.getInstance().getLidDynamicList(null, parameterOid, 0L, getParams(false), this)
                .observe(getViewLifecycleOwner(), response -> showDynamicDialog(response, loadingListener));

        this.parameterOid = parameterOid;
        this.dynamicValueSelectedListener = dynamicValueSelectedListener;
        this.dynamicListTitle = title;
    }

    /**
     * Both loaders are hidden whatever the result. A single column gets the simple dialog, filled
     * from this response. More columns get the full dialog, which is given the same parameter oid
     * and values to load on its own. On selection the display text is fetched for the chosen oid
     * and handed to the stored listener; a null result is ignored.
     */
    private void showDynamicDialog(LidDynamicList response, @Nullable LoadingListener loadingListener) {
        if (loadingListener != null) {
            loadingListener.hideLoading();
        }
        hideLoading();

        if (response == null) {
            Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
        } else {
            if (response.getSettings().getColumns().size() == 1) {
                LidSimpleDynamicListDialogFragment dialog = LidSimpleDynamicListDialogFragment.newInstance(getSimpleDynamicItems(response),
                        dynamicListTitle);
                dialog.setListener((oid, value) ->
                        ApiMain.getInstance().getValueViewForDynamicParam(parameterOid, oid, this)
                        .observe(getViewLifecycleOwner(), param -> {
                            if (param != null)
                                dynamicValueSelectedListener.onDynamicValueSelected(oid, param.getValueView());
                        }));
                dialog.show(getChildFragmentManager(), "simple_dynamic_list");
            } else {
                LidDynamicListDialogFragment dialog = LidDynamicListDialogFragment.newInstance(null,
                        parameterOid, 0L, getParams(false), dynamicListTitle);
                dialog.setListener((oid, value) ->
                        ApiMain.getInstance().getValueViewForDynamicParam(parameterOid, oid, this)
                                .observe(getViewLifecycleOwner(), param -> {
                                    if (param != null)
                                        dynamicValueSelectedListener.onDynamicValueSelected(oid, param.getValueView());
                                }));
                dialog.show(getChildFragmentManager(), "dynamic_list");
            }
        }
    }

    /**
     * Builds one item for each column value in each row, "-" when it is neither a string nor a
     * number. Keys are matched ignoring case and surrounding spaces. The oid comes from the entry named by
     * getColumnKeyName and is null when that entry is not numeric. For example, key "Oid", row
     * {"OID": 12, "Name": "Cow"} and column "Name" give the item (12, "Cow").
     */
    private ArrayList<DynamicListItem> getSimpleDynamicItems(LidDynamicList response) {
        ArrayList<DynamicListItem> list = new ArrayList<>();

        for (int i = 0; i < response.getValues().size(); i++) {
            HashMap<String, JsonPrimitive> hashMap = response.getValues().get(i);
            List<Pair<Long, String>> values = new ArrayList<>();
            Long oid = null;

            String columnKey = response.getColumnKeyName().toLowerCase().trim();

            for (Map.Entry<String, JsonPrimitive> entry : hashMap.entrySet()) {
                if (!entry.getKey().toLowerCase().trim().equals(columnKey)) continue;

                if (entry.getValue().isNumber()) {
                    oid = entry.getValue().getAsLong();
                }
                break;
            }

            for (LidDynamicList.Settings.Column column : response.getSettings().getColumns()) {
                String key = column.getFieldName().toLowerCase().trim();
                for (Map.Entry<String, JsonPrimitive> entry : hashMap.entrySet()) {
                    if (!entry.getKey().toLowerCase().trim().equals(key)) continue;
                    JsonPrimitive value = entry.getValue();
                    if (value != null && value.isString()) {
                        list.add(new DynamicListItem(oid, value.getAsString()));
                    } else if (value != null && value.isNumber()) {
                        list.add(new DynamicListItem(oid, value.getAsNumber().toString()));
                    } else {
                        list.add(new DynamicListItem(oid, "-"));
                    }
                }
            }

        }

        return list;
    }

    /**
     * Walks llParameters in layout order and keeps non-null code values, so headers are skipped.
     * onlyEditable is passed through to each view.
     */
    public ArrayList<LidTaskCodeValue> getParams(boolean onlyEditable) {
        ArrayList<LidTaskCodeValue> params = new ArrayList<>();
        for (int i = 0; i < llParameters.getChildCount(); i++) {
            View view = llParameters.getChildAt(i);
            if (view instanceof LidTaskParameterView) {
                LidTaskParameterView parameterView = (LidTaskParameterView) view;
                LidTaskCodeValue codeValue = parameterView.getCodeValue(onlyEditable);
                if (codeValue != null) {
                    params.add(codeValue);
                }
            }
        }
        return params;
    }

    /**
     * btnSave is disabled at once to block double submits. It is re-enabled on validation failure,
     * before the reason dialog, on check-dialog dismissal, on API error and after success. Every
     * missing required field gets an error, not just the first.
     */
    @OnClick(R.id.btnSave)
    void checkCheckValidFields() {
        btnSave.setEnabled(false);
        boolean canSave = true;
        for (int i = 0; i < llParameters.getChildCount(); i++) {
            View view = llParameters.getChildAt(i);
            if (view instanceof LidTaskParameterView) {
                LidTaskParameterView v = (LidTaskParameterView) view;
                // A value that is empty, or is the literal text "null", counts as missing.
                if (v.isRequired() && (StringUtils.isEmpty(v.getCodeValue(true).getValue()) ||
                        Objects.equals(v.getCodeValue(true).getValue(), "null"))) {
                    v.showError("Заполните поле");
                    canSave = false;
                }
            }
        }
        if (canSave) {
            // For manual entry, the invisible ChooseManuallyReason parameter's options become the
            // reasons, matched after trimming and ignoring case. If there are any, the
            // non-cancelable dialog's pick continues the save. With none, saving goes on without a
            // reason.
            if (isManualEnter) {
                List<DropdownView.DropdownItem> reasons = new ArrayList<>();
                for (LidTaskParameter invParam : invisibleParameters) {
                    if (invParam.getCode().trim().equalsIgnoreCase("choosemanuallyreason")) {
                        for (LidTaskDropdownOption option : invParam.getDropdownOptions()) {
                            reasons.add(new DropdownView.DropdownItem(option.getId(), option.getName()));
                        }
                        break;
                    }
                }
                btnSave.setEnabled(true);
                if (!CollectionUtils.isEmpty(reasons)) {
                    AnimalManualSelectReasonDialogFragment animalManualSelectReasonDialogFragment = AnimalManualSelectReasonDialogFragment.newInstance();
                    animalManualSelectReasonDialogFragment.init(reasons);
                    animalManualSelectReasonDialogFragment.setCancelable(false);
                    animalManualSelectReasonDialogFragment.setListener(this::checkBeforeSaveVaccinationEvent);
                    animalManualSelectReasonDialogFragment.show(getChildFragmentManager(), null);
                    return;
                }
            }
            checkBeforeSaveVaccinationEvent(null);
        } else {
            Toast.makeText(getContext(), "Заполните обязательные поля", Toast.LENGTH_SHORT).show();
            btnSave.setEnabled(true);
        }
    }

    /**
     * Builds the check request: editable visible values plus every invisible parameter. The chosen
     * reason id is written only when the code is exactly "ChooseManuallyReason". Because
     * setValueView changes the parameter itself, saveEvent later sends the same reason.
     */
    private void checkBeforeSaveVaccinationEvent(DropdownView.DropdownItem item) {
        ArrayList<LidTaskCodeValue> params = getParams(true);
        for (LidTaskParameter parameter : invisibleParameters) {
            if (parameter.getCode().equals("ChooseManuallyReason") && item != null) {
                parameter.setValueView(item.getId().toString());
            }
            params.add(parameter.getCodeValue());
        }

        // String.valueOf on a null medicalEventOid gives the text "null", so the parameter then
        // carries "null".
        for (LidTaskCodeValue lidTaskCodeValue : params) {
            if (lidTaskCodeValue.getCode().trim().toLowerCase().equals("farmmedicaleventoid")) {
                lidTaskCodeValue.setValue(String.valueOf(medicalEventOid));
            }
        }

        ApiMain.getInstance().checkEventBeforeCreate(event.getOid(), goodsOids, params,null, this)
                .observe(getViewLifecycleOwner(), this::showCheckDialog);
    }

    /**
     * With no findings the event is saved at once. Otherwise findings are sorted by sortForType,
     * highest first, each gets its list position, and the first is shown. The dialog reports back
     * with that position.
     */
    private void showCheckDialog(List<EventCheckBeforeCreateResponse> response) {
        if (response == null || response.isEmpty()) {
            saveEvent();
        } else {
            Collections.sort(response, (o1, o2) -> o2.sortForType.compareTo(o1.sortForType));
            eventCheckList = response;
            if (!eventCheckList.isEmpty()) {
                for (int i = 0; i < eventCheckList.size(); i++) {
                    eventCheckList.get(i).setIndex(i);
                }
                AnimalCheckEventCreateDialogFragment dialog = AnimalCheckEventCreateDialogFragment.newInstance(response.get(0), event.getName(),this);
                dialog.show(getChildFragmentManager(), "check_dialog");
            }
        }
    }

    /**
     * Type 3 moves to the next finding, or saves after the last. Type 1 also moves on, but after
     * the last it neither saves nor re-enables btnSave. Other types do nothing. For example, with
     * two findings, onDone(1, 3) saves and onDone(1, 1) stops.
     */
    @Override
    public void onDone(int indItem, int typeOperationEvent) {
        if (typeOperationEvent == 3) {
            if (eventCheckList.size() > indItem + 1) {
                AnimalCheckEventCreateDialogFragment dialog =
                        AnimalCheckEventCreateDialogFragment.newInstance(eventCheckList.get(indItem + 1), event.getName(), this);
                dialog.show(getChildFragmentManager(), "check_dialog");
            } else {
                saveEvent();
            }
        } else if (typeOperationEvent == 1) {
            if (eventCheckList.size() > indItem + 1) {
                AnimalCheckEventCreateDialogFragment dialog =
                        AnimalCheckEventCreateDialogFragment.newInstance(eventCheckList.get(indItem + 1), event.getName(), this);
                dialog.show(getChildFragmentManager(), "check_dialog");
            }
        }
    }

    /**
     * Moves to the next finding, or saves after the last one.
     */
    @Override
    public void onSuccess(int indItem) {
        if (eventCheckList.size() > indItem + 1) {
            AnimalCheckEventCreateDialogFragment dialog =
                    AnimalCheckEventCreateDialogFragment.newInstance(eventCheckList.get(indItem + 1), event.getName(), this);
            dialog.show(getChildFragmentManager(), "check_dialog");
        } else {
            saveEvent();
        }
    }

    @Override
    public void onDismissDialog() {
        btnSave.setEnabled(true);
    }

    /**
     * Collects the values again from the views, since the user may have changed them since the
     * check. It then sends them with the adapter's preparations and the bookmark id, which is null
     * when there is no bookmark.
     */
    public void saveEvent() {
        showLoading();
        ArrayList<LidTaskCodeValue> params = getParams(true);
        for (LidTaskParameter parameter : invisibleParameters) {
            params.add(parameter.getCodeValue());
        }

        for (LidTaskCodeValue lidTaskCodeValue : params) {
            if (lidTaskCodeValue.getCode().trim().toLowerCase().equals("farmmedicaleventoid")) {
                lidTaskCodeValue.setValue(String.valueOf(medicalEventOid));
            }
        }

        ApiMain.getInstance().createAnimalMedicalEvent(event.getOid(),
                goodsOids, params, preparationsAdapter.getItems(), null, bookmark == null ? null : bookmark.getId(), this)
                .observe(getViewLifecycleOwner(), this::saveParamsSucceed);
    }

    /**
     * The response content is not inspected. With a bookmark the screen goes to the group events
     * journal; otherwise it goes back.
     */
    private void saveParamsSucceed(List<EventCreatedResponse> response) {
        Toast.makeText(getContext(), "Событие успешно выполнено", Toast.LENGTH_SHORT).show();
        if (bookmark != null) {
            navigate(AnimalFarmEventFragmentDirections.actionAnimalFarmEventToGroupsEventJournal());
        } else {
            onBackPressed();
        }
        btnSave.setEnabled(true);
    }

    /**
     * Navigates only while this fragment is the current destination, so an action started from
     * here cannot run after another screen has taken over.
     */
    private void navigate(NavDirections directions) {
        if (navController != null && navController.getCurrentDestination() != null &&
                navController.getCurrentDestination().getId() == R.id.animalFarmEventFragment) {
            navController.navigate(directions);
        }
    }

    private void navigate(NavDirections directions, NavOptions options) {
        if (navController != null && navController.getCurrentDestination() != null &&
                navController.getCurrentDestination().getId() == R.id.animalFarmEventFragment) {
            navController.navigate(directions, options);
        }
    }

    @Override
    public void showLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    /**
     * When the previous screen is the group scan screen, the event, the bookmark and fromJournal
     * are handed to it through its SavedStateHandle. backPressed stops onPause from saving the
     * form. Only saved parameters are cleared; saved preparations are kept.
     */
    @Override
    public boolean onBackPressed() {
        if (navController == null) return false;

        if (navController.getPreviousBackStackEntry().getDestination().getId() == R.id.animalsGroupScan) {
            navController.getPreviousBackStackEntry().getSavedStateHandle().set("event", event);
            navController.getPreviousBackStackEntry().getSavedStateHandle().set("bookmark", bookmark);
            navController.getPreviousBackStackEntry().getSavedStateHandle().set("fromJournal", true);
        }

        backPressed = true;
        viewModel.clearSavedParameters();
        return navController.navigateUp();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the per-view id arrays so the rebuilt form reuses them.
        outState.putSerializable(HIERARCHY_KEY, idsMap);
    }

    @Override
    public void onDestroyView() {
        // The adapter is kept in a field across view recreation, so it is detached from the
        // RecyclerView that is going away.
        rvAddedPreparations.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        backPressed = false;
    }

    /**
     * Unless the screen is being left through back, the current values and preparations are stored
     * in the view model. showParams and showPreparation put them back when the screen is shown
     * again.
     */
    @Override
    public void onPause() {
        if (!backPressed) {
            viewModel.setSavedParameters(getParams(false));
            viewModel.setSavedPreparations(preparationsAdapter.getItems());
        }

        super.onPause();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only goodsOids and medicalEventOid are written. The parcel constructor reads them back in
     * the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(goodsOids);
        dest.writeValue(medicalEventOid);
    }

    /**
     * Public no-argument constructor used when the framework recreates the fragment.
     */
    public AnimalFarmEventFragment() {
    }

    /**
     * Restores only the two strings written by writeToParcel. Every other field keeps its default.
     */
    protected AnimalFarmEventFragment(Parcel in) {
        this.goodsOids = (String) in.readValue(Long.class.getClassLoader());
        this.medicalEventOid = (String) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<AnimalFarmEventFragment> CREATOR = new Parcelable.Creator<AnimalFarmEventFragment>() {
        @Override
        public AnimalFarmEventFragment createFromParcel(Parcel source) {
            return new AnimalFarmEventFragment(source);
        }

        @Override
        public AnimalFarmEventFragment[] newArray(int size) {
            return new AnimalFarmEventFragment[size];
        }
    };
}
