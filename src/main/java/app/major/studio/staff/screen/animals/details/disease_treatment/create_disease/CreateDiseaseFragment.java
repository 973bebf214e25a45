/*
 * Builds a form for recording an animal's disease from parameter groups fetched for goodsOid and
 * typeQueryOid, lets the user attach one treatment, and then creates the medical event. The flow
 * is loadParams, then showParams, which adds one view per visible parameter to llParameters and
 * keeps the hidden parameters aside. getParams reads both back in layout order for dynamic-list
 * lookups, the pre-create check and the final save. Submitting runs an optional manual-reason
 * dialog, then checkBeforeCreate, then one check dialog at a time through onDone or onSuccess, and
 * finally saveEvent, which navigates back on success. idsMap and viewInd give each added view the
 * same id array across recreation.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.create_disease;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.EventCheckBeforeCreateResponse;
import app.major.studio.api.response.EventCreatedResponse;
import app.major.studio.api.response.LidDynamicList;
import app.major.studio.models.DynamicListItem;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskDropdownOption;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.models.LidTaskParametersGroup;
import app.major.studio.models.TreatmentVisualModel;
import app.major.studio.models.animals.FarmEvent;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.screen.animals.details.disease_treatment.treatment.AnimalTreatmentFragment;
import app.major.studio.staff.screen.animals.details.disease_treatment.treatment.OnAddTreatmentListener;
import app.major.studio.staff.screen.animals.details.farm_event.AnimalCheckEventCreateDialogFragment;
import app.major.studio.staff.screen.animals.details.farm_event.OnSubmitCreateMedicalEventListener;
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
import app.major.studio.staff.screen.lids.details.task.parameters.multi_oid_dynamic_list.LidMultiOIdDynamicListDialogFragment;
import app.major.studio.staff.screen.lids.details.task.parameters.multi_oid_dynamic_list.LidTaskParameterMultiOidDynamicListView;
import app.major.studio.staff.screen.lids.details.task.parameters.multi_oid_dynamic_list.MultiOidDynamicListClickListener;
import app.major.studio.staff.screen.lids.details.task.parameters.multi_oid_dynamic_list.MultiOidDynamicValueSelectedListener;
import app.major.studio.staff.support.views.DropdownView;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.SerializableSparseArray;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class CreateDiseaseFragment extends BaseFragment implements LidDetailsClickListener, DynamicListClickListener, OnAddTreatmentListener, OnRemoveTreatmentListener, OnSubmitCreateMedicalEventListener, MultiOidDynamicListClickListener {
    /**
     * Bundle key under which idsMap is saved in onSaveInstanceState and read back in onCreate.
     */
    private static final String HIERARCHY_KEY = "hierarchy";

    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * Holds the headers and parameter views in the order showParams adds them; getParams reads
     * values back in this same child order.
     */
    @BindView(R.id.llParameters)
    LinearLayout llParameters;

    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;

    @BindView(R.id.fabAdd)
    FloatingActionButton fabAdd;
    @BindView(R.id.tvAddedTreatments)
    TextView tvAddedTreatments;
    /**
     * Lists the attached treatments; its layout manager refuses vertical scrolling, so the outer
     * nestedScroll does all scrolling.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScroll;


    /**
     * showLoading and hideLoading check this for null before touching it.
     */
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    /**
     * Taken from the medical event's oid when one is passed, otherwise from the typeQueryOid
     * argument; it is sent with every load, check and create request.
     */
    private Long typeQueryOid;
    /**
     * Animal id sent with requests, and used as the FarmGoodsOID value when no parameter supplies
     * it.
     */
    private String goodsOid;
    private CreateDiseaseAdapter adapter;

    /**
     * One id array per added view, indexed by the order in which addView is called. It survives
     * recreation through the saved instance state, so the nth view always gets the nth array.
     */
    private ArrayList<SerializableSparseArray<Integer>> idsMap = new ArrayList<>();
    /**
     * Position in idsMap for the next addView call; showParams resets it to 0 before building.
     */
    private int viewInd = 0;
    /**
     * Replaced once per showParams call, so it holds the hidden parameters of every group. It
     * stays empty until that point; getParams, onCreateDiseaseClick and checkBeforeCreate
     * iterate it.
     */
    private List<LidTaskParameter> invisibleParameters = new ArrayList<>();
    /**
     * Check results sorted by showCheckDialog; each one's index is its position here, and onDone
     * and onSuccess use it to find the next dialog.
     */
    private List<EventCheckBeforeCreateResponse> eventCheckList;
    /**
     * Read from the navigation arguments; when true, submitting first asks for a manual-selection
     * reason.
     */
    private boolean isManualEnter;

    public CreateDiseaseFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the id arrays so views rebuilt after recreation receive the same ids as before.
        // With no saved state, the empty list from the field initializer is used.
        if (savedInstanceState != null) {
            idsMap = (ArrayList<SerializableSparseArray<Integer>>) savedInstanceState.getSerializable(HIERARCHY_KEY);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(HIERARCHY_KEY, idsMap);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null && !getArguments().isEmpty()) {
            // An empty or missing arguments bundle leaves isManualEnter false and goodsOid and
            // typeQueryOid null.
            isManualEnter = CreateDiseaseFragmentArgs.fromBundle(getArguments()).getIsManualEntered();
        }

        // Hides the add button while the content scrolls down and shows it on any other scroll
        // change, including an upward scroll or no vertical movement.
        nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY) {
                fabAdd.hide();
            } else {
                fabAdd.show();
            }
        });
        if (getArguments() != null && !getArguments().isEmpty()) {
            goodsOid = CreateDiseaseFragmentArgs.fromBundle(getArguments()).getGoodsOid();
            // A passed medical event takes precedence: its oid becomes typeQueryOid and the
            // typeQueryOid argument is ignored.
            FarmEvent farmEvent = CreateDiseaseFragmentArgs.fromBundle(getArguments()).getMedicalEvent();
            if (farmEvent != null) {
                typeQueryOid = farmEvent.getOid();
            } else {
                typeQueryOid = CreateDiseaseFragmentArgs.fromBundle(getArguments()).getTypeQueryOid();
            }
        }

        // The RecyclerView is set up before the parameter request starts; showParams builds the
        // form once the response arrives.
        initViews();
        loadParams();
    }

    @Override
    public void onDestroyView() {
        // The adapter field outlives the view and initViews reuses it, so detaching it here
        // releases the RecyclerView that is being destroyed.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        // The adapter is created only once, so treatments already added are kept when the view is
        // recreated.
        if (adapter == null) {
            adapter = new CreateDiseaseAdapter(this);
        }

        // Vertical scrolling is disabled so the list sits inside the NestedScrollView at full
        // height and scrolls with the form.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void loadParams() {
        // The loader stays visible until showParams hides it, either right away for an empty
        // response or once the htmlCount observer sees 0.
        showLoading();
        ApiMain.getInstance().getFarmParam(goodsOid, typeQueryOid, true, isManualEnter, this).observe(getViewLifecycleOwner(), (response) -> showParams(response.getParametersGroups()));
    }

    private void showParams(List<LidTaskParametersGroup> parametersGroups) {
        // Null or empty groups, or a detached activity, end the build with the loader hidden and
        // no views added.
        if (parametersGroups == null || parametersGroups.isEmpty() || getActivity() == null) {
            hideLoading();
            return;
        }
        // Resetting viewInd makes this build reuse idsMap from the start, so view n again gets
        // array n.
        viewInd = 0;
        invisibleParameters = new ArrayList<>();
        // Counts the Blob (HTML) views; each is given this LiveData, and the loader is hidden only
        // once the observed value is 0. With no HTML views it stays 0 and the loader is hidden on
        // the first observation.
        MutableLiveData<Integer> htmlCount = new MutableLiveData<>();
        htmlCount.setValue(0);
        for (int i = 0; i < parametersGroups.size(); i++) {
            LidTaskParametersGroup parametersGroup = parametersGroups.get(i);
            if (parametersGroup.getParameters() != null && !parametersGroup.getParameters().isEmpty()) {
                // The header is added before its parameters, so headerIndex is the header's
                // position among llParameters' children.
                addView(new LidTaskParametersHeaderView(getActivity(), parametersGroup.getTitle()));
                int headerIndex = llParameters.getChildCount() - 1;
                boolean allValuesEmpty = true;
                for (int j = 0; j < parametersGroup.getParameters().size(); j++) {
                    LidTaskParameter parameter = parametersGroup.getParameters().get(j);

                    if (parameter != null && !StringUtils.isEmpty(parameter.getType())) {
                        // Hidden parameters get no view but are still sent by getParams and read
                        // by the submit steps.
                        if (!parameter.isVisible()) {
                            invisibleParameters.add(parameter);
                            continue;
                        }

                        LidTaskParameterView view;

                        // A dynamic parameter gets a list view regardless of its type, and
                        // MultiOID picks the multi-select variant; all other parameters are mapped
                        // by type in getParameterViewByParameter.
                        if (parameter.getDynamic() != null && parameter.getDynamic()) {
                            if (parameter.getType().equals("MultiOID")) {
                                view = new LidTaskParameterMultiOidDynamicListView(getActivity(), getChildFragmentManager(), parameter, this, this);
                            } else {
                                view = new LidTaskParameterDynamicListView(getActivity(), getChildFragmentManager(), parameter, this, this);
                            }
                        } else {
                            view = getParameterViewByParameter(parameter, true, htmlCount);
                        }

                        if (view instanceof LidTaskParameterHtmlView) {
                            Integer count = htmlCount.getValue();
                            htmlCount.setValue(count == null ? 1 : count + 1);
                        }
                        if (view instanceof LidTaskParameterDateTimeView) {
                            LidTaskCodeValue codeValue = view.getCodeValue(true);
                            // A DateTime parameter whose code value has code "date" is prefilled
                            // with today's date when built, overwriting any value that came from
                            // the server.
                            if (codeValue != null && codeValue.getCode().equals("date")) {
                                String nowDate = DateUtils.formatToDate(Calendar.getInstance().getTime());
                                ((LidTaskParameterDateTimeView) view).setDate(nowDate);
                            }
                        }

                        addView(view);

                        // Tracks whether at least one visible parameter in the group has a
                        // non-empty display value; this decides the header's visibility below.
                        if (allValuesEmpty && !StringUtils.isEmpty(parameter.getValueViewAsString())) {
                            allValuesEmpty = false;
                        }
                    }
                }

                // The header stays visible only for the group with this exact title, and only when
                // one of its parameters has a value. Every other group's header is set to GONE,
                // but it stays in llParameters.
                if (allValuesEmpty || !parametersGroup.getTitle().equals("Без категории")) {
                    View headerView = llParameters.getChildAt(headerIndex);
                    if (headerView != null) {
                        headerView.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Hides the divider of the parameter view placed just before each header, including
        // headers set to GONE. Index 0 is skipped because nothing precedes it.
        for (int i = 1; i < llParameters.getChildCount(); i++) {
            if (llParameters.getChildAt(i) instanceof LidTaskParametersHeaderView) {
                View view = llParameters.getChildAt(i - 1);
                if (view instanceof LidTaskParameterView) {
                    LidTaskParameterView currView = (LidTaskParameterView) view;
                    currView.hideDivider();
                }
            }
        }

        // The loader is hidden via post, so it disappears after the views just added have been
        // laid out.
        htmlCount.observe(getViewLifecycleOwner(), count -> {
            if (count == 0) {
                llParameters.post(this::hideLoading);
            }
        });
    }

    private void addView(SaveIdsView view) {
        // Grows idsMap only when this position has no saved array yet, so restored arrays are
        // reused rather than replaced.
        if (viewInd >= idsMap.size()) {
            idsMap.add(new SerializableSparseArray<>());
        }
        SerializableSparseArray<Integer> ids = idsMap.get(viewInd);
        view.installIds(ids);
        viewInd++;
        llParameters.addView(view);
    }

    private LidTaskParameterView getParameterViewByParameter(LidTaskParameter parameter, boolean visible, MutableLiveData<Integer> htmlCount) {
        // Unknown types, like "Text", fall back to a plain text field. Only OID and ClientOID
        // views receive typeQueryOid, and only Blob views receive htmlCount.
        switch (parameter.getType()) {
            case "ListAnswers":
                return new LidTaskParameterDropdownView(getActivity(), getChildFragmentManager(), parameter, this, visible);
            case "Bool":
                return new LidTaskParameterCheckboxView(getActivity(), getChildFragmentManager(), parameter, this, visible);
            case "Int":
                return new LidTaskParameterTextFieldIntegerView(getActivity(), getChildFragmentManager(), parameter, this, visible);
            case "Numeric162":
                return new LidTaskParameterTextFieldNumericView(getActivity(), getChildFragmentManager(), parameter, this, visible);
            case "Phone":
                return new LidTaskParameterTextFieldPhoneView(getActivity(), getChildFragmentManager(), parameter, this, visible);
            case "GeoCoordinate":
                return new LidTaskParameterGeoView(getActivity(), getChildFragmentManager(), parameter, this, visible);
            case "DateTime":
                return new LidTaskParameterDateTimeView(getActivity(), getChildFragmentManager(), parameter, this, visible, true, null);
            case "OID":
            case "ClientOID":
                return new LidTaskParameterOidView(getActivity(), getChildFragmentManager(), parameter, typeQueryOid, this, visible);
            case "EmployeeOID":
                return new LidTaskParameterPersonView(getActivity(), getChildFragmentManager(), parameter, this, visible);
            case "Blob":
                return new LidTaskParameterHtmlView(getActivity(), getChildFragmentManager(), parameter, true, htmlCount, this, visible);
            case "TextBig":
                return new LidTaskParameterTextFieldBigView(getActivity(), getChildFragmentManager(), parameter, this, visible);
            case "Text":
            default:
                return new LidTaskParameterTextFieldView(getActivity(), getChildFragmentManager(), parameter, this, visible);
        }
    }

    @Override
    public void onDisabledPersonClick(long id) {
        // Each of these click handlers goes through navigate, which ignores the click unless this
        // fragment is the current destination.
        navigate(CreateDiseaseFragmentDirections.actionAnimalCreateDiseaseToEmployeeDetails(id));
    }

    @Override
    public void onClientClick(long id) {
        navigate(CreateDiseaseFragmentDirections.actionAnimalCreateDiseaseToClientDetails(id));
    }

    @Override
    public void onLidClick(long id) {
        navigate(CreateDiseaseFragmentDirections.actionAnimalCreateDiseaseToLidDetails(id));
    }

    @Override
    public void onInterestClick(long id) {
        // The second argument is always -1 here.
        navigate(CreateDiseaseFragmentDirections.actionAnimalCreateDiseaseToInterestDetails(id, -1));
    }

    @Override
    public void onFarmEventCreationClick(long goodsOid, long typeQueryOid) {
        // Opens this same screen again, with typeQueryOid as its type query oid.
        navigate(CreateDiseaseFragmentDirections.actionAnimalCreateDiseaseToAnimalCreateDisease(String.valueOf(goodsOid), false, null).setTypeQueryOid(typeQueryOid));
    }

    @Override
    public void onDynamicListClick(long oid, DynamicValueSelectedListener dynamicListener, LoadingListener loadingListener, String title) {
        // Both the caller's loader and this screen's loader are shown; showDynamicDialog hides
        // both before it looks at the response.
        if (loadingListener != null) {
            loadingListener.showLoading();
        }
        showLoading();
        // The request carries all current form values, including those not editable, via
        // getParams(false).
        ApiMain.getInstance().getLidDynamicList(0, oid, 0, getParams(false), this).observe(getViewLifecycleOwner(),
                response -> showDynamicDialog(response, oid, dynamicListener, loadingListener, title));
    }

    private void showDynamicDialog(LidDynamicList response, Long oid, DynamicValueSelectedListener dynamicListener, LoadingListener loadingListener, String title) {
        if (loadingListener != null) {
            loadingListener.hideLoading();
        }
        hideLoading();
        // A null response shows an error toast and no dialog opens.
        if (response == null) {
            Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
            return;
        }
        // With exactly one column, the rows are turned into simple items here. Otherwise the full
        // dialog receives the oid and the form values.
        if (response.getSettings().getColumns().size() == 1) {
            LidSimpleDynamicListDialogFragment dialogFragment = LidSimpleDynamicListDialogFragment.newInstance(getSimpleDynamicItems(response), title);
            dialogFragment.setListener((id, dynamicName) -> {
                // A selected id is resolved to its display text by a second request, and the
                // listener is called only if that request returns a non-null result.
                ApiMain.getInstance().getValueViewForDynamicParam(oid, id, this)
                        .observe(getViewLifecycleOwner(), valueViewForDynamicParam -> {
                            if (valueViewForDynamicParam != null)
                                dynamicListener.onDynamicValueSelected(id, valueViewForDynamicParam.getValueView());
                        });
            });
            dialogFragment.show(getChildFragmentManager(), "simple_dynamic_list");
        } else {
            LidDynamicListDialogFragment dialogFragment = LidDynamicListDialogFragment.newInstance(null, oid, 0, getParams(false), title);
            dialogFragment.setListener((id, dynamicName) -> {
                ApiMain.getInstance().getValueViewForDynamicParam(oid, id, this)
                        .observe(getViewLifecycleOwner(), valueViewForDynamicParam -> {
                            if (valueViewForDynamicParam != null)
                                dynamicListener.onDynamicValueSelected(id, valueViewForDynamicParam.getValueView());
                        });
            });
            dialogFragment.show(getChildFragmentManager(), "dynamic_list");
        }
    }

    @Override
    public void onMultiOidDynamicListClick(ArrayList<Long> oids, long oid, MultiOidDynamicValueSelectedListener dynamicListener,String title) {
        // Opens the selection dialog directly, with no prior request or loader; oids are passed on
        // to the dialog, and each selection is resolved to display text like the single-select
        // lists.
        LidMultiOIdDynamicListDialogFragment dialogFragment = LidMultiOIdDynamicListDialogFragment.newInstance(null, oid, 0, oids, getParams(false), title);
        dialogFragment.setListener((id, dynamicName) -> {
            ApiMain.getInstance().getValueViewForMultiOidDynamicParam(oid, id, this)
                    .observe(getViewLifecycleOwner(), valueViewForMultiOidDynamicParam -> {
                        if (valueViewForMultiOidDynamicParam != null)
                            dynamicListener.onMultiOidDynamicValueSelected(id, valueViewForMultiOidDynamicParam.getValueView());
                    });
        });
        dialogFragment.show(getChildFragmentManager(), "multi_oid_dynamic_list");
    }

    /**
     * Turns each row into one item per configured column. The id comes from the row's key column,
     * and keys are compared trimmed and case-insensitive. A non-numeric key value gives a null id.
     * String and number values become the item text, and any other value shows as "-". Example:
     * with the row {"ID": 5, "Name": "A"}, key "id" and one column "name", the result is (5, "A").
     */
    private ArrayList<DynamicListItem> getSimpleDynamicItems(LidDynamicList response) {
        ArrayList<DynamicListItem> items = new ArrayList<>();

        for (int i = 0; i < response.getValues().size(); i++) {
            HashMap<String, JsonPrimitive> values = response.getValues().get(i);

            List<Pair<Long, String>> valuesList = new ArrayList<>();

            // The key name is normalized once per row, so matching ignores case and surrounding
            // spaces on both sides.
            String searchKey = response.getColumnKeyName().toLowerCase().trim();
            Long id = null;
            for (Map.Entry<String, JsonPrimitive> entry : values.entrySet()) {

                String key = entry.getKey();
                if (key.toLowerCase().trim().equals(searchKey)) {
                    JsonPrimitive value = entry.getValue();
                    if (value.isNumber()) {
                        id = value.getAsLong();
                    }
                    // The search stops at the first matching key even when its value is not a
                    // number, so a later duplicate key is never considered.
                    break;
                }
            }


            // A row gives one item per column whose field name matches a key. A row that matches
            // no column gives no item, and two keys matching one column give two items with the
            // same id.
            for (LidDynamicList.Settings.Column column : response.getSettings().getColumns()) {
                String keyName = column.getFieldName().toLowerCase().trim();
                for (Map.Entry<String, JsonPrimitive> entry : values.entrySet()) {
                    String key = entry.getKey();
                    if (key.toLowerCase().trim().equals(keyName)) {
                        JsonPrimitive value = entry.getValue();
                        if (value != null && value.isString()) {
                            items.add(new DynamicListItem(id, value.getAsString()));
                        } else if (value != null && value.isNumber()) {
                            items.add(new DynamicListItem(id, value.getAsNumber().toString()));
                        } else {
                            items.add(new DynamicListItem(id, "-"));
                        }
                    }
                }
            }
        }

        return items;
    }

    /**
     * Collects values in this order: visible views in layout order, then all hidden parameters,
     * whatever onlyEditable is. FarmGoodsOID is added from goodsOid only if neither source supplied
     * it.
     */
    public ArrayList<LidTaskCodeValue> getParams(boolean onlyEditable) {
        ArrayList<LidTaskCodeValue> lidTaskCodeValues = new ArrayList<>();
        boolean goodsContains = false;
        // Only LidTaskParameterView children count; headers are skipped, and a view that returns
        // null adds nothing.
        for (int i = 0; i < llParameters.getChildCount(); i++) {
            View view = llParameters.getChildAt(i);
            if (view instanceof LidTaskParameterView) {
                LidTaskParameterView paramView = (LidTaskParameterView) view;
                LidTaskCodeValue lidTaskCodeValue = paramView.getCodeValue(onlyEditable);
                if (lidTaskCodeValue != null) {
                    lidTaskCodeValues.add(lidTaskCodeValue);
                }
            }
        }

        // FarmGoodsOID is looked for only among the visible values at this point.
        for (LidTaskCodeValue codeValue : lidTaskCodeValues) {
            if (codeValue.getCode().equals("FarmGoodsOID")) {
                goodsContains = true;
                break;
            }
        }

        for (LidTaskParameter parameter : invisibleParameters) {
            if (!goodsContains) {
                // The first hidden FarmGoodsOID parameter has its value set to goodsOid, which
                // changes the stored parameter itself. Later matches keep their own values.
                // Example: visible [A, B] and hidden [FarmGoodsOID, C] give [A, B,
                // FarmGoodsOID=goodsOid, C].
                if (parameter.getCode().equals("FarmGoodsOID")) {
                    parameter.setValue(new JsonPrimitive(goodsOid));
                    goodsContains = true;
                }
            }
            lidTaskCodeValues.add(parameter.getCodeValue());
        }

        if (!goodsContains) {
            // With no FarmGoodsOID anywhere, it is added last. Example: visible [A] and no hidden
            // parameters give [A, FarmGoodsOID].
            lidTaskCodeValues.add(new LidTaskCodeValue("FarmGoodsOID", goodsOid));
        }

        return lidTaskCodeValues;
    }

    @OnClick(R.id.fabAdd)
    void createTreatment() {
        AnimalTreatmentFragment fragment;
        // When a treatment is already added, the first one is passed in so the dialog edits it
        // instead of starting empty.
        if (adapter.getItemCount() > 0) {
            fragment = AnimalTreatmentFragment.newInstance(goodsOid, typeQueryOid, adapter.getItems().get(0));
        } else {
            fragment = AnimalTreatmentFragment.newInstance(goodsOid, typeQueryOid, null);
        }
        fragment.setListener(this);
        fragment.show(getChildFragmentManager(), "treatment_fragment");
    }

    @Override
    public void onAddTreatment(TreatmentVisualModel model) {
        fabAdd.setImageResource(R.drawable.ic_edit);
        // The list is replaced rather than appended to, so at most one treatment remains after any
        // add; the edit icon shows that the button now edits it.
        adapter.setItems(new ArrayList<TreatmentVisualModel>() {{
            add(model);
        }});
        updateRecyclerVisibility();
    }

    @Override
    public void onRemoveTreatment(int position) {
        adapter.removeItem(position);
        // The plus icon comes back after a removal even when other items remain in the adapter.
        fabAdd.setImageResource(R.drawable.ic_plus);
        updateRecyclerVisibility();
    }

    private void updateRecyclerVisibility() {
        if (adapter.getItemCount() > 0) {
            tvAddedTreatments.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            tvAddedTreatments.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
        // The button is shown again because scrolling may have hidden it while the list changed.
        fabAdd.show();
    }

    @OnClick(R.id.btnSubmit)
    void onCreateDiseaseClick() {
        if (isManualEnter) {
            List<DropdownView.DropdownItem> items = new ArrayList<>();
            for (LidTaskParameter parameter : invisibleParameters) {
                // Options come from every hidden parameter whose code matches case-insensitively
                // after trimming; with none, the dialog opens with an empty list.
                if (parameter.getCode().trim().toLowerCase().equals("choosemanuallyreason")) {
                    for (LidTaskDropdownOption option : parameter.getDropdownOptions()) {
                        items.add(new DropdownView.DropdownItem(option.getId(), option.getName()));
                    }
                }
            }
            AnimalManualSelectReasonDialogFragment fragment = AnimalManualSelectReasonDialogFragment.newInstance();
            fragment.init(items);
            // The dialog cannot be dismissed, so the flow continues only through its listener,
            // which passes the chosen reason to checkBeforeCreate.
            fragment.setCancelable(false);
            fragment.setListener(this::checkBeforeCreate);
            fragment.show(getChildFragmentManager(), null);
        } else {
            // Without manual entry there is no reason, so checkBeforeCreate receives null.
            checkBeforeCreate(null);
        }
    }

    private void checkBeforeCreate(DropdownView.DropdownItem item) {
        showLoading();
        // Values are collected before the loop below sets display values on the hidden parameters,
        // so the request carries the values as they stood before that loop.
        ArrayList<LidTaskCodeValue> allValues = getParams(true);
        for (LidTaskParameter parameter : invisibleParameters) {
            if (parameter.getCode().trim().toLowerCase().equals("farmgoodsoid")) {
                parameter.setValueView(goodsOid);
            }
            // This code is compared exactly, unlike the trimmed, case-insensitive match used for
            // FarmGoodsOID above; a null item leaves the parameter unchanged.
            if (parameter.getCode().equals("ChooseManuallyReason")) {
                if (item != null) {
                    parameter.setValueView(item.getId().toString());
                }
            }
        }
        // The current treatments go with the values, and the result is passed to showCheckDialog.
        ApiMain.getInstance().checkEventBeforeCreate(typeQueryOid, String.valueOf(goodsOid), allValues, adapter.getItems(), this).observe(getViewLifecycleOwner(), this::showCheckDialog);
    }

    private void showCheckDialog(List<EventCheckBeforeCreateResponse> responses) {
        hideLoading();
        // No checks, or a null result, means the event is saved at once with no dialog.
        if (responses == null || responses.isEmpty()) {
            saveEvent();
            return;
        }

        // Sorts by sortForType in descending order, since r2 is compared to r1. Indexes are given
        // after sorting, so each dialog reports its position in this order.
        Collections.sort(responses, (r1, r2) -> r2.sortForType.compareTo(r1.sortForType));
        eventCheckList = responses;
        if (!eventCheckList.isEmpty()) {
            for (int i = 0; i < eventCheckList.size(); i++) {
                eventCheckList.get(i).setIndex(i);
            }
            // Only the first check is shown; onDone and onSuccess show the rest one at a time.
            AnimalCheckEventCreateDialogFragment dialogFragment = AnimalCheckEventCreateDialogFragment.newInstance(eventCheckList.get(0), "заболевание", this);
            dialogFragment.show(getChildFragmentManager(), "check_dialog");
        }

    }


    @Override
    public void onDone(int index, int type) {
        // Type 3 moves on to the next check, or saves after the last one. Type 1 only moves on, so
        // after the last check nothing is saved. Any other type stops the sequence.
        if (type == 3) {
            if (eventCheckList.size() > index + 1) {
                AnimalCheckEventCreateDialogFragment dialogFragment = AnimalCheckEventCreateDialogFragment.newInstance(eventCheckList.get(index + 1), "заболевание", this);
                dialogFragment.show(getChildFragmentManager(), "check_dialog");
            } else {
                saveEvent();
            }
        } else {
            if (type == 1) {
                if (eventCheckList.size() > index + 1) {
                    AnimalCheckEventCreateDialogFragment dialogFragment = AnimalCheckEventCreateDialogFragment.newInstance(eventCheckList.get(index + 1), "заболевание", this);
                    dialogFragment.show(getChildFragmentManager(), "check_dialog");
                }
            }
        }
    }

    @Override
    public void onDismissDialog() {

    }

    @Override
    public void onSuccess(int index) {
        // Shows the next check or, after the last, saves. Example: with two checks, success at
        // index 0 opens index 1, and success at index 1 calls saveEvent.
        if (eventCheckList.size() > index + 1) {
            AnimalCheckEventCreateDialogFragment dialogFragment = AnimalCheckEventCreateDialogFragment.newInstance(eventCheckList.get(index + 1), "заболевание", this);
            dialogFragment.show(getChildFragmentManager(), "check_dialog");
        } else {
            saveEvent();
        }
    }

    private void saveEvent() {
        showLoading();
        // Form values are read again here, so edits made while the check dialogs were open are
        // included.
        ApiMain.getInstance().createAnimalMedicalEvent(typeQueryOid, String.valueOf(goodsOid), getParams(true), null, adapter.getItems(), null, this)
                .observe(getViewLifecycleOwner(), this::createDiseaseSucceed);
    }

    private void createDiseaseSucceed(List<EventCreatedResponse> response) {
        hideLoading();
        // The response content is not read; any call here shows the created toast and navigates
        // up.
        Toast.makeText(getContext(), "Заболевание создано", Toast.LENGTH_SHORT).show();
        onBackPressed();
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

    @Override
    public boolean onBackPressed() {
        if (navController != null) {
            // Returns whether navigateUp moved anywhere; without a controller nothing happens and
            // the result is false.
            return navController.navigateUp();
        }
        return false;
    }

    private void navigate(NavDirections navDirections) {
        // Navigates only while this fragment is the current destination, so a second click after
        // the first navigation finds another destination and is dropped.
        if (navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.animalCreateDiseaseFragment) {
            navController.navigate(navDirections);
        }
    }

    protected CreateDiseaseFragment(Parcel in) {
        // Fields are read in the same order writeToParcel writes them: typeQueryOid first, then
        // goodsOid.
        typeQueryOid = (Long) in.readValue(Long.class.getClassLoader());
        goodsOid = (String) in.readValue(Long.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only typeQueryOid and goodsOid are written; form values, treatments and check results
        // are not part of the parcel.
        dest.writeValue(typeQueryOid);
        dest.writeValue(goodsOid);
    }

    /**
     * Creates instances through the Parcel constructor, which restores only the two ids.
     */
    public static final Creator<CreateDiseaseFragment> CREATOR = new Creator<CreateDiseaseFragment>() {
        @Override
        public CreateDiseaseFragment createFromParcel(Parcel in) {
            return new CreateDiseaseFragment(in);
        }

        @Override
        public CreateDiseaseFragment[] newArray(int size) {
            return new CreateDiseaseFragment[size];
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_disease;
    }
}
