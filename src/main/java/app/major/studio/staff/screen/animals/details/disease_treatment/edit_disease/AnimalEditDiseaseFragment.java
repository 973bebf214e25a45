/*
 * Shows an editable form for one animal illness event, loaded from the server by lidOid, and lets
 * the user attach one treatment and save. loadParams fetches the task details, and showLidDetails
 * resets the screen with refresh and rebuilds the parameter views in llParameters through
 * showParams and addView. getParams later reads values back from those same views plus the hidden
 * parameters, adding goodsOids as FarmGoodsOID. Saving, or a server-defined bottom button, sends
 * the data; when dataWasChanged is set, a check dialog first offers to save before the button
 * action runs.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.edit_disease;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.EmptyResponse;
import app.major.studio.api.response.LidDynamicList;
import app.major.studio.models.BottomButton;
import app.major.studio.models.DynamicListItem;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskDetails;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.models.LidTaskParametersGroup;
import app.major.studio.models.TreatmentVisualModel;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.screen.animals.details.disease_treatment.AnimalCheckBeforeSaveDialogFragment;
import app.major.studio.staff.screen.animals.details.disease_treatment.OnSubmitWriteIllEventListener;
import app.major.studio.staff.screen.animals.details.disease_treatment.create_disease.CreateDiseaseAdapter;
import app.major.studio.staff.screen.animals.details.disease_treatment.create_disease.OnRemoveTreatmentListener;
import app.major.studio.staff.screen.animals.details.disease_treatment.treatment.AnimalTreatmentFragment;
import app.major.studio.staff.screen.animals.details.disease_treatment.treatment.OnAddTreatmentListener;
import app.major.studio.staff.screen.lids.details.ButtonConfirmationDialogFragment;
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
import app.major.studio.staff.screen.lids.details.task.parameters.OnDateWasChangeListener;
import app.major.studio.staff.screen.lids.details.task.parameters.SaveIdsView;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.DynamicListClickListener;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.DynamicValueSelectedListener;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.LidDynamicListDialogFragment;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.LidSimpleDynamicListDialogFragment;
import app.major.studio.staff.screen.lids.details.task.parameters.multi_oid_dynamic_list.LidMultiOIdDynamicListDialogFragment;
import app.major.studio.staff.screen.lids.details.task.parameters.multi_oid_dynamic_list.LidTaskParameterMultiOidDynamicListView;
import app.major.studio.staff.screen.lids.details.task.parameters.multi_oid_dynamic_list.MultiOidDynamicListClickListener;
import app.major.studio.staff.screen.lids.details.task.parameters.multi_oid_dynamic_list.MultiOidDynamicValueSelectedListener;
import app.major.studio.staff.support.WebViewUtils;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.SerializableSparseArray;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * Acts as the listener for its own parameter views, dynamic-list pickers, the treatment dialog,
 * the treatment list and the save-check dialog, so every callback ends up in this class.
 */
public class AnimalEditDiseaseFragment extends BaseFragment implements
        LidDetailsClickListener,
        DynamicListClickListener,
        OnSubmitWriteIllEventListener,
        OnAddTreatmentListener,
        OnRemoveTreatmentListener,
        OnDateWasChangeListener,
        MultiOidDynamicListClickListener {
    public static final String PATH = "farm/zoo_illness";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_disease;
    }

    /**
     * Bundle key read in onCreate to restore idsMap after the fragment is recreated.
     */
    private static final String HIERARCHY_KEY = "hierarchy";

    @BindView(R.id.llParameters)
    LinearLayout llParameters;
    @BindView(R.id.fabAdd)
    FloatingActionButton fabAdd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScroll;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;
    @BindView(R.id.tvBtnFirst)
    TextView tvBtnFirst;
    @BindView(R.id.clButtonFirst)
    ConstraintLayout clButtonFirst;
    @BindView(R.id.ivIconBtnFirst)
    ImageView ivIconBtnFirst;
    @BindView(R.id.tvBtnSecond)
    TextView tvBtnSecond;
    @BindView(R.id.clButtonSecond)
    ConstraintLayout clButtonSecond;
    @BindView(R.id.ivIconBtnSecond)
    ImageView ivIconBtnSecond;
    @BindView(R.id.ivBtnMore)
    ImageView ivBtnMore;
    @BindView(R.id.llButtons)
    public LinearLayout llButtons;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvAddedTreatments)
    TextView tvAddedTreatments;
    @BindView(R.id.tvNoSelectedTreatments)
    TextView tvNoSelectedTreatments;

    /**
     * One sparse array per view added to llParameters, indexed by insertion order. addView gives
     * each view the array at its index, so a view at a given position gets the same slot on every
     * rebuild and after a restore.
     */
    private ArrayList<SerializableSparseArray<Integer>> idsMap = new ArrayList<>();
    private WebChromeClient webChromeClient;
    /**
     * Next slot index for addView; showParams resets it to 0 before each rebuild.
     */
    private int viewInd = 0;
    private Long lidOid;
    /**
     * Type oid of the loaded task, set in showLidDetails and passed to the treatment dialog.
     */
    private Long typeQueryOid;
    /**
     * Parameters the server marked as not visible. They get no view but are still sent by
     * getParams. refresh replaces the list, so repeated loads don't pile them up.
     */
    private List<LidTaskParameter> invisibleParameters = new ArrayList<>();
    /**
     * Bottom buttons after the edit-event entry is removed. Indexes 0 and 1 match clButtonFirst
     * and clButtonSecond.
     */
    private List<BottomButton> buttons;
    /**
     * Set by setDataWasChanged and cleared only by refresh. While true, a bottom button goes
     * through the save-check dialog.
     */
    private boolean dataWasChanged = false;
    private CreateDiseaseAdapter adapter;
    /**
     * Animal goods oid. It comes from the navigation arguments and is replaced by a FarmGoodsOID
     * parameter's value when one arrives; it is sent by getParams and handed to the treatment
     * dialog.
     */
    private String goodsOids;

    public AnimalEditDiseaseFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the view-id slots only when the saved bundle actually holds them; otherwise the
        // empty list from the field initializer stays.
        if (savedInstanceState != null && savedInstanceState.getSerializable(HIERARCHY_KEY) != null) {
            idsMap = (ArrayList<SerializableSparseArray<Integer>>) savedInstanceState.getSerializable(HIERARCHY_KEY);
        }

        // One chrome client is built here and shared by every Blob view. Its callbacks toggle this
        // fragment's loader, and a reload action re-fetches and rebuilds the whole form.
        webChromeClient = WebViewUtils.getWebChromeClientForActionButtons(
                getContext(),
                this,
                this,
                new WebViewUtils.HtmlActionsListener() {
                    @Override
                    public void onStartLoading() {
                        AnimalEditDiseaseFragment.this.showLoading();
                    }

                    @Override
                    public void onLoaded() {
                        AnimalEditDiseaseFragment.this.hideLoading();
                    }

                    @Override
                    public void onReloadAction() {
                        AnimalEditDiseaseFragment.this.loadParams();
                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scrolling down hides the add button; scrolling up or sideways shows it again.
        nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY) {
                fabAdd.hide();
            } else {
                fabAdd.show();
            }
        });

        // Without arguments, goodsOids and lidOid stay null and the request in loadParams is made
        // with a null oid.
        if (getArguments() != null && !getArguments().isEmpty()) {
            goodsOids = AnimalEditDiseaseFragmentArgs.fromBundle(getArguments()).getGoodsOids();
            lidOid = AnimalEditDiseaseFragmentArgs.fromBundle(getArguments()).getLidOid();
        }
        // initView must come first: loadParams leads to refresh, which calls adapter.clear and
        // expects the adapter to exist.
        initView();

        loadParams();
    }

    @Override
    public void onDestroyView() {
        // The adapter lives in a field and initView reuses it for the next view. Detaching it here
        // keeps it from holding on to the destroyed RecyclerView.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    private void initView() {
        // Submit stays hidden until setDataWasChanged shows it.
        btnSubmit.setVisibility(View.GONE);
        if (adapter == null) {
            adapter = new CreateDiseaseAdapter(this);
        }
        // Vertical scrolling is turned off so the list lays out all its rows and the outer
        // NestedScrollView does the scrolling.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // An open keyboard is taken to mean the user is editing. The button bar is hidden and the
        // form is marked changed. When the keyboard closes, the bar returns only if there are
        // buttons to show. Events are ignored while the fragment isn't visible.
        KeyboardVisibilityEvent.setEventListener(
                getActivity(),
                getViewLifecycleOwner(),
                isOpen -> {
                    if (!isVisible()) {
                        return;
                    }
                    if (isOpen) {
                        llButtons.setVisibility(View.GONE);
                        setDataWasChanged();
                    } else if (buttons != null && buttons.size() > 0) {
                        llButtons.setVisibility(View.VISIBLE);
                    }
                });

        // The indexes match buttons; each container is only made visible when buttons has an entry
        // at that index.
        clButtonFirst.setOnClickListener((view) -> onBottomButtonClick(0));
        clButtonSecond.setOnClickListener((view) -> onBottomButtonClick(1));
    }

    /**
     * The only place that sets dataWasChanged; it also reveals the submit button.
     */
    private void setDataWasChanged() {
        btnSubmit.setVisibility(View.VISIBLE);
        dataWasChanged = true;
    }

    /**
     * The result is observed with the view lifecycle owner, so this needs a created view. It runs
     * on first display, after a save, and on a Blob reload action.
     */
    private void loadParams() {
        showLoading();
        ApiMain.getInstance().getLidDetails(lidOid, true, this).observe(getViewLifecycleOwner(), this::showLidDetails);
    }

    /**
     * Undoes everything showLidDetails rebuilds. It clears the treatment list
     * (updateRecyclerVisibility then shows the "no treatments" text), hides submit, drops all
     * parameter views and resets the hidden parameters and the change flag.
     */
    private void refresh() {
        dataWasChanged = false;
        adapter.clear();
        updateRecyclerVisibility();
        tvAddedTreatments.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.GONE);
        llParameters.removeAllViews();
        invisibleParameters = new ArrayList<>();
    }

    /**
     * If the response lacks a task type oid, it shows an error toast and returns, leaving the
     * previous form and buttons on screen.
     */
    private void showLidDetails(final LidTaskDetails modeldata) {
        if (modeldata == null || modeldata.getTask() == null || modeldata.getTask().getType() == null || modeldata.getTask().getType().getOid() == null) {
            Toast.makeText(getContext(), "Ошибка", Toast.LENGTH_SHORT).show();
            hideLoading();
            return;
        }
        refresh();
        typeQueryOid = modeldata.getTask().getType().getOid();
        // showParams hides the loader itself, either right away or once Blob views finish loading,
        // so no hideLoading follows here.
        showParams(modeldata.getParametersGroups());
        buttons = modeldata.getButtons();

        // bb is the same list object as buttons, so removing an entry also removes it from buttons
        // and keeps click indexes in line with what is shown. Example: [edit event, OK, Deny]
        // becomes [OK, Deny]; OK goes first, Deny second, and the more icon stays hidden.
        List<BottomButton> bb = buttons;
        if (!CollectionUtils.isEmpty(bb)) {
            // Only the first two positions are checked, and at most one entry is removed. Names
            // are compared lowercased and trimmed against the fixed label, and the removal is
            // logged to Crashlytics.
            if (bb.get(0).getName() != null && bb.get(0).getName().toLowerCase().trim().equals("редактировать событие")) {
                FirebaseCrashlytics.getInstance().log("Кнопка \"Редактировать событие\". OID: " + bb.get(0).getOid() + "ID: " + bb.get(0).getId());
                bb.remove(0);
            } else if (bb.size() > 1 && bb.get(1).getName() != null && bb.get(1).getName().toLowerCase().trim().equals("редактировать событие")) {
                FirebaseCrashlytics.getInstance().log("Кнопка \"Редактировать событие\". OID: " + bb.get(1).getOid() + "ID: " + bb.get(1).getId());
                bb.remove(1);
            }
        }
        if (!CollectionUtils.isEmpty(bb)) {
            final BottomButton bottomButtonFirst = bb.get(0);
            // Button names are trimmed here without a null check, unlike the edit-event comparison
            // above.
            tvBtnFirst.setText(bottomButtonFirst.getName().trim());
            tvBtnFirst.setTag(bottomButtonFirst.getId());
            setButtonStyle(bottomButtonFirst.getIconCode(), clButtonFirst, ivIconBtnFirst, tvBtnFirst);
            tvBtnFirst.setVisibility(View.VISIBLE);
            if (bb.size() > 1) {
                final BottomButton bottomButtonSecond = bb.get(1);
                tvBtnSecond.setText(bottomButtonSecond.getName().trim());
                tvBtnSecond.setTag(bottomButtonSecond.getId());
                setButtonStyle(bottomButtonSecond.getIconCode(), clButtonSecond, ivIconBtnSecond, tvBtnSecond);
                tvBtnSecond.setVisibility(View.VISIBLE);
                clButtonSecond.setVisibility(View.VISIBLE);
                // Only two buttons are bound; the more icon just signals that a third or later
                // entry exists.
                if (bb.size() > 2) {
                    ivBtnMore.setVisibility(View.VISIBLE);
                } else {
                    ivBtnMore.setVisibility(View.GONE);
                }
            } else {
                clButtonSecond.setVisibility(View.GONE);
                ivBtnMore.setVisibility(View.GONE);
            }
            llButtons.setVisibility(View.VISIBLE);
        } else {
            llButtons.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a server icon code to a background, icon and text colour. An empty code and any unknown
     * code both give no background, a hidden icon and the default text colour.
     */
    private void setButtonStyle(String iconCode, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        if (!StringUtils.isEmpty(iconCode)) {
            switch (iconCode) {
                case "ms_task_ok":
                    constraintLayout.setBackgroundResource(R.drawable.bg_light_green_rounded_clickable);
                    imageView.setImageResource(R.drawable.ic_circle_check);
                    imageView.setVisibility(View.VISIBLE);
                    textView.setTextColor(getResources().getColor(R.color.green));
                    break;
                case "ms_task_deny":
                    constraintLayout.setBackgroundResource(R.drawable.bg_light_red_rounded_clickable);
                    imageView.setImageResource(R.drawable.ic_circle_cross);
                    imageView.setVisibility(View.VISIBLE);
                    textView.setTextColor(getResources().getColor(R.color.red));
                    break;
                case "ms_task_undo":
                    constraintLayout.setBackgroundResource(R.drawable.bg_light_blue_rounded_clickable);
                    imageView.setImageResource(R.drawable.ic_circle_undo);
                    imageView.setVisibility(View.VISIBLE);
                    textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                default:
                    constraintLayout.setBackground(null);
                    imageView.setVisibility(View.GONE);
                    textView.setTextColor(getResources().getColor(R.color.colorOnBackground));
            }
        } else {
            constraintLayout.setBackground(null);
            textView.setTextColor(getResources().getColor(R.color.colorOnBackground));
            imageView.setVisibility(View.GONE);
        }
    }

    private void showParams(List<LidTaskParametersGroup> params) {
        // With no groups or no host activity, nothing is rebuilt and the loader is hidden at once.
        if (params == null || params.isEmpty() || getActivity() == null) {
            hideLoading();
            return;
        }
        llParameters.removeAllViews();
        viewInd = 0;
        // Counts Blob views still loading. Each Blob view created below adds one, and the counter
        // is also passed into those views; the observer at the end hides the loader when it reads
        // 0.
        final MutableLiveData<Integer> htmlLoadingCounter = new MutableLiveData<>();
        htmlLoadingCounter.setValue(0);
        for (int i = 0; i < params.size(); i++) {
            final LidTaskParametersGroup paramsGroup = params.get(i);
            if (paramsGroup.getParameters() == null || paramsGroup.getParameters().isEmpty()) {
                continue;
            }
            addView(new LidTaskParametersHeaderView(getActivity(), paramsGroup.getTitle()));
            // Position of the header just added, kept so it can be hidden once the group's
            // contents are known.
            final int headerPosition = llParameters.getChildCount() - 1;
            // Stays true until a visible parameter in this group has a non-empty value text.
            boolean isEmpty = true;

            for (int j = 0; j < paramsGroup.getParameters().size(); j++) {
                final LidTaskParameter param = paramsGroup.getParameters().get(j);
                // This runs before the visibility and type checks, so a hidden FarmGoodsOID
                // parameter also sets goodsOids. When it has a value, it replaces the value taken
                // from the navigation arguments. The value's text form may carry quotes, which are
                // stripped: "\"42\"" becomes 42.
                if (param != null && param.getValue() != null && param.getCode().trim().toLowerCase().equals("farmgoodsoid"))
                    goodsOids = param.getValue().toString().replace("\"", "");
                // Null or typeless parameters are dropped entirely; they don't join
                // invisibleParameters either, so getParams never sends them.
                if (param == null || StringUtils.isEmpty(param.getType())) {
                    continue;
                }
                // Hidden parameters get no view and use no idsMap slot; getParams sends their
                // stored values.
                if (!param.isVisible()) {
                    invisibleParameters.add(param);
                    continue;
                }

                // Every view on this screen is built as editable.
                final boolean isEditable = true;

                final LidTaskParameterView paramView;
                // The dynamic flag wins over the declared type: MultiOID gets the multi-select
                // list and any other type gets the single-select list.
                if (param.getDynamic() != null && param.getDynamic()) {
                    if (param.getType().equals("MultiOID")) {
                        paramView = new LidTaskParameterMultiOidDynamicListView(getActivity(), getChildFragmentManager(), param, this, this);
                    } else {
                        paramView = new LidTaskParameterDynamicListView(getActivity(), getChildFragmentManager(), param, this, this);
                    }
                } else {
                    paramView = getParameterViewByParameter(param, isEditable, htmlLoadingCounter);
                }

                if (paramView instanceof LidTaskParameterHtmlView) {
                    // Counted before the view is added, so the loader can't be hidden before this
                    // view reports back.
                    htmlLoadingCounter.setValue(htmlLoadingCounter.getValue() == null ? 1 : htmlLoadingCounter.getValue() + 1);
                }
                // A date-time view whose code value exists and whose code isn't the literal
                // "DateTime" is prefilled with the current time, formatted by DateUtils.
                if (paramView instanceof LidTaskParameterDateTimeView) {
                    LidTaskCodeValue codeValue = paramView.getCodeValue(true);
                    if (codeValue != null && !codeValue.getCode().equals("DateTime")) {
                        final Date date = Calendar.getInstance().getTime();
                        String formattedDate = DateUtils.formatToDateTime(date);
                        ((LidTaskParameterDateTimeView) paramView).setDate(formattedDate);
                    }
                }

                addView(paramView);
                if (isEmpty && !StringUtils.isEmpty(param.getValueViewAsString())) {
                    isEmpty = false;
                }
            }

            // A group header is hidden when none of its visible parameters has a value, or when
            // the group has the fixed uncategorised title. The header stays in llParameters, and
            // getParams skips it because it isn't a parameter view.
            if (isEmpty || paramsGroup.getTitle().equals("Без категории")) {
                //прячем хедер "Без категории" и пустые хедеры
                View headerContainer = llParameters.getChildAt(headerPosition);
                if (headerContainer != null)
                    headerContainer.setVisibility(View.GONE);
            }
        }
        // Starts at 1 because each header is compared with the view before it. The last parameter
        // before every later header loses its divider, so a group doesn't end with a line. The
        // final parameter on screen keeps its divider.
        for (int i = 1; i < llParameters.getChildCount(); i++) {
            if (llParameters.getChildAt(i) instanceof LidTaskParametersHeaderView) {
                final View lastView = llParameters.getChildAt(i - 1);
                if (lastView instanceof LidTaskParameterView) {
                    ((LidTaskParameterView) lastView).hideDivider();
                }
            }
        }

        // With no Blob views the value is already 0, so the loader hides as soon as the observer
        // is active. post defers the hide until the queued layout work for the new views has run.
        htmlLoadingCounter.observe(getViewLifecycleOwner(), i -> {
            if (i == 0) {
                llParameters.post(this::hideLoading);
            }
        });
    }

    private void addView(SaveIdsView view) {
        // Grows idsMap only when a rebuild has more views than any earlier one. Example: a first
        // load with 5 views creates slots 0–4, and a reload with 4 views reuses slots 0–3.
        if (viewInd >= idsMap.size()) {
            idsMap.add(new SerializableSparseArray<>());
        }
        view.installIds(idsMap.get(viewInd));
        viewInd++;
        llParameters.addView(view);
    }

    private LidTaskParameterView getParameterViewByParameter(final LidTaskParameter param, boolean isEditable, final MutableLiveData<Integer> htmlLoadingCounter) {
        // Unknown types fall back to a plain text field. ClientOID and OID share one view that
        // also gets lidOid, and Blob needs the host activity to be a RootActivity because of the
        // cast.
        switch (param.getType()) {
            case "DateTime":
                return new LidTaskParameterDateTimeView(getActivity(), getChildFragmentManager(), param, this, true, true, this);

            case "Text":
                return new LidTaskParameterTextFieldView(getActivity(), getChildFragmentManager(), param, this, true);

            case "TextBig":
                return new LidTaskParameterTextFieldBigView(getActivity(), getChildFragmentManager(), param, this, true);

            case "Int":
                return new LidTaskParameterTextFieldIntegerView(getActivity(), getChildFragmentManager(), param, this, true);

            case "Numeric162":
                return new LidTaskParameterTextFieldNumericView(getActivity(), getChildFragmentManager(), param, this, true);

            case "Phone":
                return new LidTaskParameterTextFieldPhoneView(getActivity(), getChildFragmentManager(), param, this, true);

            case "ListAnswers":
                return new LidTaskParameterDropdownView(getActivity(), getChildFragmentManager(), param, this, true);

            case "Bool":
                return new LidTaskParameterCheckboxView(getActivity(), getChildFragmentManager(), param, this, true);

            case "GeoCoordinate":
                return new LidTaskParameterGeoView(getActivity(), getChildFragmentManager(), param, this, true);

            case "EmployeeOID":
                return new LidTaskParameterPersonView(getActivity(), getChildFragmentManager(), param, this, true);

            case "ClientOID":
            case "OID":
                return new LidTaskParameterOidView(getActivity(), getChildFragmentManager(), param, lidOid, this, true);

            case "Blob":
                return new LidTaskParameterHtmlView(
                        (RootActivity) requireActivity(),
                        getActivity(),
                        getChildFragmentManager(),
                        param,
                        isEditable,
                        htmlLoadingCounter,
                        this, true, webChromeClient, true);

        }
        return new LidTaskParameterTextFieldView(getActivity(), getChildFragmentManager(), param, this, true);
    }

    @Override
    public void onDisabledPersonClick(long oid) {
        // Each navigation callback goes through navigate, which drops the call unless this
        // fragment is the current destination.
        this.navigate(AnimalEditDiseaseFragmentDirections.actionAnimalEditDiseaseToEmployeeDetails(oid));
    }

    @Override
    public void onClientClick(long oid) {
        this.navigate(AnimalEditDiseaseFragmentDirections.actionAnimalEditDiseaseToClientDetails(oid));
    }

    @Override
    public void onLidClick(long oid) {
        this.navigate(AnimalEditDiseaseFragmentDirections.actionAnimalEditDiseaseToLidDetails(oid));
    }

    @Override
    public void onInterestClick(long oid) {
        this.navigate(AnimalEditDiseaseFragmentDirections.actionAnimalEditDiseaseToInterestDetails(oid, -1L));
    }

    @Override
    public void onFarmEventCreationClick(long goodsOid, long typeQueryOid) {
        // The goods oid is converted to a string for the destination's arguments, and the type oid
        // is set on the returned directions.
        this.navigate(AnimalEditDiseaseFragmentDirections.actionAnimalEditDiseaseToAnimalCreateDisease(String.valueOf(goodsOid), false, null).setTypeQueryOid(typeQueryOid));
    }

    @Override
    public void onDynamicListClick(long oid, DynamicValueSelectedListener listener, LoadingListener loadingListener, String title) {
        // Opening a picker counts as a change even if nothing ends up being selected.
        setDataWasChanged();
        if (loadingListener != null)
            loadingListener.showLoading();
        showLoading();
        // Sends the current values of all parameters, not just required ones, along with the
        // request.
        ApiMain.getInstance().getLidDynamicList(null, oid, 0L, getParams(false), this).observe(getViewLifecycleOwner(), dynamicList -> showDynamicDialog(dynamicList, oid, listener, loadingListener, title));
    }

    @Override
    public void onDateWasChanged() {
        setDataWasChanged();
    }

    private void showDynamicDialog(final LidDynamicList bodyValue, final Long oid, final DynamicValueSelectedListener listener, LoadingListener loadingListener, String title) {
        // Both loaders, the picker's and the fragment's, are hidden before the result is checked,
        // so a failed request doesn't leave either one spinning.
        if (loadingListener != null)
            loadingListener.hideLoading();
        hideLoading();
        if (bodyValue == null) {
            Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
            return;
        }
        // A single column gets the simple dialog, filled locally from the data already fetched.
        // Otherwise the full dialog is created with the same request arguments. In both cases a
        // chosen oid triggers a second request for its display text, and the picker is only
        // updated when that reply is non-null.
        if (bodyValue.getSettings().getColumns().size() == 1) {
            LidSimpleDynamicListDialogFragment dialogFragment = LidSimpleDynamicListDialogFragment.newInstance(getSimpleDynamicItems(bodyValue), title);
            dialogFragment.setListener((clickedOid, value) -> ApiMain.getInstance().getValueViewForDynamicParam(oid, clickedOid, this).observe(getViewLifecycleOwner(), v -> {
                if (v != null) listener.onDynamicValueSelected(clickedOid, v.getValueView());
            }));
            dialogFragment.show(getChildFragmentManager(), "simple_dynamic_list");
        } else {
            LidDynamicListDialogFragment dialogFragment = LidDynamicListDialogFragment.newInstance(null, oid, 0L, getParams(false), title);
            dialogFragment.setListener((clickedOid, value) -> ApiMain.getInstance().getValueViewForDynamicParam(oid, clickedOid, this).observe(getViewLifecycleOwner(), v -> {
                if (v != null) listener.onDynamicValueSelected(clickedOid, v.getValueView());
            }));
            dialogFragment.show(getChildFragmentManager(), "dynamic_list");
        }
    }

    @Override
    public void onMultiOidDynamicListClick(ArrayList<Long> selectedOids, long oid, MultiOidDynamicValueSelectedListener listener, @NonNull String title) {
        // Gets the current selection and all parameter values. Unlike the single-select path, no
        // loader is shown here because the dialog is opened without a request first.
        LidMultiOIdDynamicListDialogFragment dialogFragment = LidMultiOIdDynamicListDialogFragment.newInstance(null, oid, 0L, selectedOids, getParams(false), title);
        setDataWasChanged();
        dialogFragment.setListener((clickedOid, value) -> ApiMain.getInstance().getValueViewForMultiOidDynamicParam(oid, clickedOid, this).observe(getViewLifecycleOwner(), param -> {
            if (param != null) listener.onMultiOidDynamicValueSelected(clickedOid, param.getValueView());
        }));
        dialogFragment.show(getChildFragmentManager(), "multi_oid_dynamic_list");
    }

    /**
     * Builds one list item per matching field of each row. The key column gives the item's oid
     * only when its value is a number; otherwise the oid is null. Keys are matched without regard
     * to case or surrounding spaces. For example, with key "id", the column "Name", and the row
     * {ID: 5, name: "Flu"}, this yields one item (5, "Flu"). Fields that are neither strings nor
     * numbers show as "-".
     */
    private ArrayList<DynamicListItem> getSimpleDynamicItems(LidDynamicList modeldata) {
        final ArrayList<DynamicListItem> simpleItems = new ArrayList<>();
        for (int i = 0; i < modeldata.getValues().size(); i++) {
            final HashMap<String, JsonPrimitive> data = modeldata.getValues().get(i);
            final List<Pair<Long, String>> fields = new ArrayList<>();
            Long oid = null;
            // Recomputed for each row, though it is the same for every row.
            String columnKeyName = modeldata.getColumnKeyName().toLowerCase().trim();
            for (Map.Entry<String, JsonPrimitive> item : data.entrySet()) {
                if (item.getKey().toLowerCase().trim().equals(columnKeyName)) {
                    if (item.getValue().isNumber()) {
                        oid = item.getValue().getAsLong();
                    }
                    // The first key that matches after lowercasing and trimming sets the oid; any
                    // later match is ignored.
                    break;
                }
            }
            for (LidDynamicList.Settings.Column column : modeldata.getSettings().getColumns()) {
                String columnName = column.getFieldName().toLowerCase().trim();
                for (Map.Entry<String, JsonPrimitive> item : data.entrySet()) {
                    // There is no break here: if several keys in a row match the column after
                    // normalising, each one adds its own item with the same oid.
                    if (item.getKey().toLowerCase().trim().equals(columnName)) {
                        if (item.getValue() != null && item.getValue().isString()) {
                            simpleItems.add(new DynamicListItem(oid, item.getValue().getAsString()));
                        } else if (item.getValue() != null && item.getValue().isNumber()) {
                            simpleItems.add(new DynamicListItem(oid, item.getValue().getAsNumber().toString()));
                        } else {
                            simpleItems.add(new DynamicListItem(oid, "-"));
                        }
                    }
                }
            }
        }
        return simpleItems;
    }

    /**
     * onlyRequired is passed to each visible view; it is true when saving and false when a dynamic
     * list is requested. Hidden parameters are sent whatever the flag says.
     */
    public ArrayList<LidTaskCodeValue> getParams(final boolean onlyRequired) {
        final ArrayList<LidTaskCodeValue> params = new ArrayList<>();
        boolean hasGoodsOID = false;
        // Reads values back from the views in display order. Headers and other non-parameter
        // children are skipped.
        for (int i = 0; i < llParameters.getChildCount(); i++) {
            final View view = llParameters.getChildAt(i);
            if (!(view instanceof LidTaskParameterView)) {
                continue;
            }
            final LidTaskParameterView paramView = (LidTaskParameterView) view;
            final LidTaskCodeValue codeValue = paramView.getCodeValue(onlyRequired);
            if (codeValue != null) {
                params.add(codeValue);
            }
        }
        for (LidTaskCodeValue codeValue :
                params) {
            // This match is exact-case, unlike the case-insensitive check in showParams.
            if (codeValue.getCode().equals("FarmGoodsOID")) {
                hasGoodsOID = true;
                break;
            }
        }
        for (LidTaskParameter invisibleParam : invisibleParameters) {
            // If no visible view supplied FarmGoodsOID, the first hidden parameter with that code
            // is given goodsOids. This writes the value into the stored parameter itself, so later
            // calls send it too.
            if (!hasGoodsOID && invisibleParam.getCode().equals("FarmGoodsOID")) {
                invisibleParam.setValue(new JsonPrimitive(goodsOids));
                hasGoodsOID = true;
            }
            params.add(invisibleParam.getCodeValue());
        }
        // Makes sure FarmGoodsOID is present: with no visible or hidden parameter carrying it,
        // goodsOids is appended under that code.
        if (!hasGoodsOID) {
            params.add(new LidTaskCodeValue("FarmGoodsOID", goodsOids));
        }
        return params;
    }

    @OnClick(R.id.fabAdd)
    void createTreatment() {
        AnimalTreatmentFragment dialog;
        // The list holds at most one treatment, because onAddTreatment replaces the whole list. An
        // existing treatment is passed to the dialog for editing; otherwise the dialog opens
        // empty.
        if (adapter.getItemCount() > 0) {
            dialog = AnimalTreatmentFragment.newInstance(goodsOids, typeQueryOid, adapter.getItems().get(0));
        } else {
            dialog = AnimalTreatmentFragment.newInstance(goodsOids, typeQueryOid, null);
        }
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "treatment_fragment");
    }

    @Override
    public void onAddTreatment(TreatmentVisualModel treatment) {
        // Adding replaces any earlier treatment, and the button's icon switches to edit to match.
        fabAdd.setImageResource(R.drawable.ic_edit);
        adapter.setItems(new ArrayList<TreatmentVisualModel>() {{
            add(treatment);
        }});
        updateRecyclerVisibility();
    }

    @Override
    public void onRemoveTreatment(int position) {
        // Removing the only treatment brings back the plus icon, so the next tap opens an empty
        // dialog.
        adapter.removeItem(position);
        fabAdd.setImageResource(R.drawable.ic_plus);
        updateRecyclerVisibility();
    }

    private void updateRecyclerVisibility() {
        // Having any treatment marks the form as changed. The add button is shown in both
        // branches, undoing any hide done by scrolling.
        if (adapter.getItemCount() > 0) {
            setDataWasChanged();
            tvAddedTreatments.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            tvNoSelectedTreatments.setVisibility(View.GONE);
        } else {
            tvAddedTreatments.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tvNoSelectedTreatments.setVisibility(View.VISIBLE);
        }
        fabAdd.show();
    }

    @OnClick(R.id.btnSubmit)
    void createDisease() {
        // Saves with only the required values plus the treatment list. The response goes to
        // writeDiseaseSucceed.
        showLoading();
        ApiMain.getInstance().writeAnimalMedicalEvent(
                lidOid,
                getParams(true),
                null,
                adapter.getItems(),
                this
        ).observe(getViewLifecycleOwner(), this::writeDiseaseSucceed);
    }

    /**
     * Runs for whatever the observer delivers. The reload rebuilds the form, and refresh clears
     * the treatment and the change flag.
     */
    private void writeDiseaseSucceed(EmptyResponse emptyResponse) {
        hideLoading();
        fabAdd.setImageResource(R.drawable.ic_plus);
        Toast.makeText(getContext(), "Заболевание сохранено", Toast.LENGTH_SHORT).show();
        loadParams();
    }

    private void onBottomButtonClick(int buttonIndex) {
        // Indexes into the filtered buttons list set in showLidDetails.
        final BottomButton button = buttons.get(buttonIndex);
        // Buttons that take a note ask for it in a confirmation dialog first, and the note is
        // passed along.
        if (button.isNote()) {
            final ButtonConfirmationDialogFragment dialog = ButtonConfirmationDialogFragment.newInstance(button.getName());
            dialog.setConfirmationListener(note -> bottomButtonClick(button, note));
            dialog.show(getChildFragmentManager(), "buttonConfirmation");
        } else {
            bottomButtonClick(button, null);
        }
    }

    private void bottomButtonClick(BottomButton button, String note) {
        // With unsaved changes, the check dialog gets this fragment as its listener and later
        // calls onCheckWriteIllSubmit or onCheckWriteIllCancel. Both of those end in
        // sendBottomButtonRequest.
        if (dataWasChanged) {
            AnimalCheckBeforeSaveDialogFragment dialogFragment = AnimalCheckBeforeSaveDialogFragment.newInstance();
            dialogFragment.init(this, button, note);
            dialogFragment.show(getChildFragmentManager(), "check_before_write");
        } else {
            sendBottomButtonRequest(button, note);
        }
    }

    private void sendBottomButtonRequest(BottomButton button, String note) {
        showLoading();
        // Any delivered response is treated as done: a toast is shown and the screen navigates up.
        ApiMain.getInstance().lidButtonClick(lidOid, button.getOid(), note, this).observe(getViewLifecycleOwner(), response -> {
            Toast.makeText(getActivity(), "Выполнено", Toast.LENGTH_LONG).show();
            hideLoading();
            onBackPressed();
        });
    }

    @Override
    public void onCheckWriteIllSubmit(BottomButton button, String note) {
        // Saves first and starts the button request only from the save's observer, so the event is
        // written before the button action runs.
        showLoading();
        ApiMain.getInstance().writeAnimalMedicalEvent(
                lidOid,
                getParams(true),
                null,
                adapter.getItems(),
                this
        ).observe(getViewLifecycleOwner(), response -> {
            hideLoading();
            sendBottomButtonRequest(button, note);
        });
    }

    @Override
    public void onCheckWriteIllCancel(BottomButton button, String note) {
        // Declining the save skips writing and runs the button action straight away.
        sendBottomButtonRequest(button, note);
    }

    @Override
    public void showLoading() {
        // pbLoader is null while no view is bound, for example when a Blob chrome callback fires
        // outside the view's lifetime, so the call does nothing then.
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        // Asks for confirmation every time, whether or not anything changed. Yes closes the dialog
        // and navigates up; No only closes it.
        new AlertDialog.Builder(getContext())
                .setTitle("Животное здорово?")
                .setMessage("Вы точно хотите закрыть карточку заболевания?")
                .setPositiveButton("Да", (dialog, which) -> {
                    dialog.dismiss();
                    onBackPressed();
                })
                .setNegativeButton("Нет", (dialog, which) -> dialog.dismiss())
                .show();
    }

    // ================ кнопка Back ====================

    @Override
    public boolean onBackPressed() {
        // Returns navigateUp's result, and false when there is no nav controller.
        if (navController != null) {
            return navController.navigateUp();
        }

        return false;
    }

    /**
     * Блокируем двойное нажатие на элемент для перехода на другой экран
     */

    private void navigate(NavDirections directions) {
        // A second tap arrives after the first navigation has already changed the current
        // destination, so it fails this check and is dropped.
        if (navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.animalEditDiseaseFragment) {
            navController.navigate(directions);
        }
    }

    /**
     * Reads goodsOids and then lidOid, the same order writeToParcel writes them; the two must stay
     * in step.
     */
    protected AnimalEditDiseaseFragment(Parcel in) {
        goodsOids = (String) in.readValue(Long.class.getClassLoader());
        lidOid = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Rebuilds the fragment from a parcel through the constructor above.
     */
    public static final Parcelable.Creator<AnimalEditDiseaseFragment> CREATOR = new Parcelable.Creator<AnimalEditDiseaseFragment>() {
        @Override
        public AnimalEditDiseaseFragment createFromParcel(Parcel in) {
            return new AnimalEditDiseaseFragment(in);
        }

        @Override
        public AnimalEditDiseaseFragment[] newArray(int size) {
            return new AnimalEditDiseaseFragment[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only goodsOids and lidOid go into the parcel, in the order the parcel constructor reads
        // them.
        dest.writeValue(goodsOids);
        dest.writeValue(lidOid);
    }
}
