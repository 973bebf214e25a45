/*
 * Edits one displacement position in a dialog. It shows the position's name and count, loads the
 * goods parameters for its article from ApiMain, and builds one input view per visible parameter
 * under group headers in llParameters, prefilled from the model's saved extra params. Hidden
 * parameters are kept aside and appended to the values on submit. Dynamic-list parameters open a
 * lookup dialog whose query carries the current values of every parameter view. On submit, a
 * positive count and the collected code values are written into the model and handed to
 * DisplacementOptionEditListener with the position index, then the dialog closes.
 */
package app.major.studio.staff.screen.animals.displacements.edit_position;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.response.LidDynamicList;
import app.major.studio.models.DisplacementOptionModel;
import app.major.studio.models.DynamicListItem;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.models.LidTaskParametersGroup;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.LoadingListener;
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
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.OnBackPressedListener;
import app.major.studio.utils.SerializableSparseArray;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Acts as the API error listener, the click listener for the parameter views it creates, and their
 * dynamic-list click listener, so those views report back to this fragment.
 */
public class DisplacementOptionEditFragment extends DialogFragment implements OnBackPressedListener,
        OnApiErrorListener, LidDetailsClickListener, DynamicListClickListener {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null on unbind, so these fields
     * can be null outside the view's lifetime.
     */
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.vBottomDivider)
    View vBottomDivider;
    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;
    @BindView(R.id.llParameters)
    LinearLayout llParameters;
    @BindView(R.id.tilCount)
    TextInputLayout tilCount;
    @BindView(R.id.etCount)
    EditText etCount;

    /**
     * Bundle keys that newInstance writes and onViewCreated reads for the model and its index.
     */
    private static final String DISPLACEMENT_OPTION_ARGUMENTS_KEY = "DISPLACEMENT_OPTION_ARGUMENTS_KEY";
    private static final String POSITION_ARGUMENTS_KEY = "POSITION_ARGUMENTS_KEY";

    private DisplacementOptionModel optionModel;
    /**
     * Handed back unchanged to onPositionEdit. It is read with getInt, so it is 0 when the key is
     * absent.
     */
    private Integer position;
    /**
     * Stays null unless setListener is called. Submit then still updates the model and closes, but
     * reports nothing.
     */
    private DisplacementOptionEditListener onEditListener;

    /**
     * One map per added view, indexed by add order. The n-th addView call since showParams reset
     * viewInd gets the n-th map, so a rebuilt list gives each slot the same map as before. The
     * list only grows.
     */
    private ArrayList<SerializableSparseArray<Integer>> idsMap = new ArrayList<>();
    /**
     * Slot in idsMap for the next added view. It is reset to 0 at the start of each showParams.
     */
    private int viewInd = 0;

    /**
     * Parameters marked not visible, collected by showParams instead of being shown. It stays null
     * until showParams gets past its early return, which is why submit checks it for null.
     */
    private List<LidTaskParameter> invisibleParameters;

    /**
     * position must not be null, because it is unboxed for putInt and unboxing null throws
     * NullPointerException. The model is stored as a Parcelable and read back in onViewCreated.
     */
    public static DisplacementOptionEditFragment newInstance(DisplacementOptionModel optionModel, Integer position) {
        Bundle args = new Bundle();
        args.putParcelable(DISPLACEMENT_OPTION_ARGUMENTS_KEY, optionModel);
        args.putInt(POSITION_ARGUMENTS_KEY, position);
        DisplacementOptionEditFragment fragment = new DisplacementOptionEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(DisplacementOptionEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL with AppTheme gives the dialog the app's own theme instead of a default
        // dialog theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, so the fade animation is
        // set only when a real dialog window exists.
        if (getDialog() == null) {
            return;
        }
        getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_displacement_edit_position, container, false);
        // Binds the annotated fields and click handlers to this layout. This must happen before
        // initViews touches any of them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments there is no model to edit. The fragment shows an error toast,
        // dismisses and returns before initViews, so the null optionModel is never read.
        if (getArguments() == null || getArguments().isEmpty()) {
            Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }
        optionModel = getArguments().getParcelable(DISPLACEMENT_OPTION_ARGUMENTS_KEY);
        position = getArguments().getInt(POSITION_ARGUMENTS_KEY);

        // initViews runs first. loadParams then starts an asynchronous load that later fills
        // llParameters.
        initViews();
        loadParams();
    }

    private void initViews() {
        // An empty article name falls back to a fixed title.
        String title = StringUtils.isNotEmpty(optionModel.getOption().getArticleOidName())?
                optionModel.getOption().getArticleOidName()
                :
                "Позиция без названия";
        tvTitle.setText(title);
        // A null count leaves the field empty, so the user must type a count before submit accepts
        // it.
        if (optionModel.getCount() != null) {
            etCount.setText(optionModel.getCount().toString());
        }
        // Validates on every change. The error shows for empty, non-numeric, zero, negative or
        // out-of-int-range text, and clears as soon as the text parses to a positive int.
        etCount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0
                        && isPositiveCount(s.toString())) {
                    tilCount.setError(null);
                    tilCount.setErrorEnabled(false);
                } else {
                    tilCount.setError("Введите количество");
                    tilCount.setErrorEnabled(true);
                }
            }
        });
    }

    /**
     * Example: "12" gives true. "0", "-3", "abc" and "99999999999" give false; the last is beyond
     * int range, so parseInt throws.
     */
    private static boolean isPositiveCount(String text) {
        try {
            return Integer.parseInt(text) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void loadParams() {
        showLoading();
        // Observed with the view lifecycle owner, so the result is delivered only while the view
        // exists. Failures come back through the error callbacks below, which hide the loader.
        ApiMain.getInstance().readGoodsParam(optionModel.getOption().getArticleOid(), DisplacementOptionEditFragment.this)
                .observe(getViewLifecycleOwner(), paramByQueryResponse -> {
                    showParams(paramByQueryResponse.getParametersGroups());
                });
    }

    private void showParams(List<LidTaskParametersGroup> groups) {
        // Covers three cases: there is nothing to show, or the fragment is detached and views
        // cannot be created. The loader is hidden and llParameters is left as it was.
        if (groups == null
                || groups.isEmpty()
                || getActivity() == null) {
            hideLoading();
            return;
        }
        // Restarts idsMap slot assignment so each view gets the same slot it had in any earlier
        // build.
        viewInd = 0;
        // Number of HTML views still loading; the loader is hidden once it drops to zero
        final MutableLiveData<Integer> counter = new MutableLiveData<>();
        counter.setValue(0);
        // Rebuilt on each call, so only the latest load's hidden parameters are submitted.
        invisibleParameters = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            LidTaskParametersGroup group = groups.get(i);
            // An empty group adds no header at all.
            if (group.getParameters() == null
                    || group.getParameters().isEmpty()) {
                continue;
            }
            addView(new LidTaskParametersHeaderView(getActivity(), group.getTitle()));
            // The header was just appended, so it is the last child. Its index is kept so it can
            // be hidden after the group's parameters are added.
            int groupIndex = llParameters.getChildCount() - 1;
            boolean hasNoValues = true;
            for (int j = 0; j < group.getParameters().size(); j++) {
                LidTaskParameter parameter = group.getParameters().get(j);
                // Overlays saved values by matching code. Entries whose value is null or the text
                // "null" are skipped, and when several entries share a code the last one wins.
                // Example: extra params [(weight, 10), (weight, 12)] leave weight set to 12.
                if (optionModel.getExtraParams() != null
                        && !optionModel.getExtraParams().isEmpty()) {
                    for (LidTaskCodeValue value : optionModel.getExtraParams()) {
                        if (value.getValue() == null
                                || value.getValue().equals("null")) {
                            continue;
                        }
                        if (parameter.getCode().equals(value.getCode())) {
                            parameter.setValue(new JsonPrimitive(value.getValue()));
                            parameter.setValueView(value.getStringValue());
                        }
                    }
                }
                if (parameter == null
                        || StringUtils.isEmpty(parameter.getType())) {
                    continue;
                }
                // A hidden parameter gets no view, but it keeps any value overlaid above for
                // submit.
                if (!parameter.isVisible()) {
                    invisibleParameters.add(parameter);
                    continue;
                }
                LidTaskParameterView parameterView;
                // Dynamic parameters always use the list view whatever their type. Clicks on it
                // come back through onDynamicListClick.
                if (parameter.getDynamic() != null
                        && parameter.getDynamic()) {
                    parameterView = new LidTaskParameterDynamicListView(getActivity(), getChildFragmentManager(), parameter, this, this);
                } else {
                    parameterView = getParameterViewByParameter(parameter, true, counter);
                }
                // Each HTML view adds one to counter before the observer is attached, so the
                // loader stays up while any of them is pending.
                if (parameterView instanceof LidTaskParameterHtmlView) {
                    counter.setValue(counter.getValue() == null ? 1 : counter.getValue() + 1);
                }
                // A date-time parameter whose code is "date" is set to today's date after its view
                // is built. This replaces any saved or prefilled value.
                if (parameterView instanceof LidTaskParameterDateTimeView) {
                    LidTaskCodeValue codeValue = parameterView.getCodeValue(true);
                    if (codeValue != null
                            && codeValue.getCode().equals("date")) {
                        String date = DateUtils.formatToDate(Calendar.getInstance().getTime());
                        ((LidTaskParameterDateTimeView) parameterView).setDate(date);
                    }
                }
                addView(parameterView);
                // The group counts as having values once any of its visible parameters has
                // non-empty display text.
                if (hasNoValues
                        && !StringUtils.isEmpty(parameter.getValueViewAsString())) {
                    hasNoValues = false;
                }
            }
            // The header stays visible only when the group has a displayed value and its title is
            // exactly "Без категории". Every other header is set to GONE but remains a child of
            // llParameters.
            if (hasNoValues
                    || !group.getTitle().equals("Без категории")) {
                View headerView = llParameters.getChildAt(groupIndex);
                if (headerView != null) {
                    headerView.setVisibility(View.GONE);
                }
            }
        }
        // Starts at 1 because the first child has no predecessor. A parameter view directly
        // followed by a header, hidden or not, gets hideDivider called.
        for (int i = 1; i < llParameters.getChildCount(); i++) {
            if (llParameters.getChildAt(i) instanceof LidTaskParametersHeaderView) {
                View prevParam = llParameters.getChildAt(i - 1);
                if (prevParam instanceof LidTaskParameterView) {
                    ((LidTaskParameterView) prevParam).hideDivider();
                }
            }
        }
        // LiveData delivers the current value to a new observer once the owner is started. With no
        // HTML views, the 0 set above therefore arrives at once and hides the loader. hideLoading
        // is posted, so it runs after the work already queued on the main thread.
        counter.observe(getViewLifecycleOwner(), value -> {
            if (value == 0) {
                llParameters.post(this::hideLoading);
            }
        });
    }

    /**
     * Gives each added view the ids map for its slot, creating the map the first time that slot is
     * reached. Example: a first build of five views leaves five maps; a rebuild with three views
     * reuses maps 0 to 2 and leaves maps 3 and 4 alone.
     */
    private void addView(SaveIdsView parameterView) {
        if (viewInd >= idsMap.size()) {
            idsMap.add(new SerializableSparseArray<>());
        }
        parameterView.installIds(idsMap.get(viewInd));
        viewInd++;

        llParameters.addView(parameterView);
    }

    /**
     * Maps the server type string to a view class. Unknown types fall back to a plain text field,
     * and "OID" and "ClientOID" share the OID view with 0L. Only "Blob" receives editable and
     * counter. Every view gets this fragment as click listener and true as its last flag.
     */
    private LidTaskParameterView getParameterViewByParameter(LidTaskParameter parameter,
                                                             boolean editable,
                                                             MutableLiveData<Integer> counter) {
        switch (parameter.getType()) {
            case "Text":
                return new LidTaskParameterTextFieldView(getActivity(), getChildFragmentManager(), parameter, this, true);
            case "TextBig":
                return new LidTaskParameterTextFieldBigView(getActivity(), getChildFragmentManager(), parameter, this, true);
            case "Int":
                return new LidTaskParameterTextFieldIntegerView(getActivity(), getChildFragmentManager(), parameter, this, true);
            case "Numeric162":
                return new LidTaskParameterTextFieldNumericView(getActivity(), getChildFragmentManager(), parameter, this, true);
            case "Phone":
                return new LidTaskParameterTextFieldPhoneView(getActivity(), getChildFragmentManager(), parameter, this, true);
            case "Bool":
                return new LidTaskParameterCheckboxView(getActivity(), getChildFragmentManager(), parameter, this, true);
            case "GeoCoordinate":
                return new LidTaskParameterGeoView(getActivity(), getChildFragmentManager(), parameter, this, true);
            case "DateTime":
                return new LidTaskParameterDateTimeView(getActivity(), getChildFragmentManager(), parameter, this, true, true, null);
            case "OID":
            case "ClientOID":
                return new LidTaskParameterOidView(getActivity(), getChildFragmentManager(), parameter, 0L, this, true);
            case "EmployeeOID":
                return new LidTaskParameterPersonView(getActivity(), getChildFragmentManager(), parameter, this, true);
            case "ListAnswers":
                return new LidTaskParameterDropdownView(getActivity(), getChildFragmentManager(), parameter, this, true);
            case "Blob":
                return new LidTaskParameterHtmlView(getActivity(), getChildFragmentManager(), parameter, editable, counter, this, true);
            default:
                return new LidTaskParameterTextFieldView(getActivity(), getChildFragmentManager(), parameter, this, true);
        }
    }

    /**
     * Shows the caller's loader and this fragment's own, then requests the list with
     * getParams(false), which sends the values of every parameter view. showDynamicDialog clears
     * both loaders.
     */
    @Override
    public void onDynamicListClick(long parameterOid, DynamicValueSelectedListener valueSelectedListener, LoadingListener loadingListener, String title) {
        if (loadingListener != null) {
            loadingListener.showLoading();
        }
        showLoading();
        ApiMain.getInstance().getLidDynamicList(null, parameterOid, null, getParams(false), this)
                .observe(getViewLifecycleOwner(), lidDynamicList -> {
                    showDynamicDialog(lidDynamicList, parameterOid, valueSelectedListener, loadingListener, title);
                });
    }

    /**
     * Both loaders are hidden before the null check, so a failed load does not leave a spinner
     * running. A single-column list is built here from the response. Otherwise the full dialog
     * gets parameterOid and the current values. In both cases the chosen id's display value is fetched
     * before it is reported to valueSelectedListener.
     */
    private void showDynamicDialog(LidDynamicList lidDynamicList,
                                   Long parameterOid,
                                   DynamicValueSelectedListener valueSelectedListener,
                                   LoadingListener loadingListener,
                                   String title) {
        if (loadingListener != null) {
            loadingListener.hideLoading();
        }
        hideLoading();
        if (lidDynamicList == null) {
            Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
            return;
        }
        // Exactly one column selects the simple dialog built from the response. Any other column
        // count uses the full dialog, which is given the current values again.
        if (lidDynamicList.getSettings().getColumns().size() == 1) {
            LidSimpleDynamicListDialogFragment dialogFragment = LidSimpleDynamicListDialogFragment.newInstance(getSimpleDynamicItems(lidDynamicList), title);
            // The display text sent to valueSelectedListener comes from
            // getValueViewForDynamicParam for parameterOid and the chosen id. A null result
            // reports nothing.
            dialogFragment.setListener((id, value) -> {
                ApiMain.getInstance().getValueViewForDynamicParam(parameterOid, id, DisplacementOptionEditFragment.this)
                        .observe(DisplacementOptionEditFragment.this.getViewLifecycleOwner(), result -> {
                            if (result != null)
                                valueSelectedListener.onDynamicValueSelected(id, result.getValueView());
                        });
            });
            dialogFragment.show(getChildFragmentManager(), "simple_dynamic_list");
        } else {
            LidDynamicListDialogFragment dialogFragment = LidDynamicListDialogFragment.newInstance(null, parameterOid, 0L, getParams(false), title);
            dialogFragment.setListener((id, value) -> {
                ApiMain.getInstance().getValueViewForDynamicParam(parameterOid, id, DisplacementOptionEditFragment.this)
                        .observe(DisplacementOptionEditFragment.this.getViewLifecycleOwner(), result -> {
                            if (result != null)
                                valueSelectedListener.onDynamicValueSelected(id, result.getValueView());
                        });
            });
            dialogFragment.show(getChildFragmentManager(), "dynamic_list");
        }
    }

    /**
     * Each row must be a HashMap of column name to value. The id comes from the column named by
     * getColumnKeyName and is kept only if numeric; otherwise it stays null. Then one item is
     * added per matching settings column, "-" when its value is neither a string nor a number.
     * Names match case-insensitively, ignoring surrounding spaces. Example: row {"ID": 5, "Name":
     * "A"}, key "id", column "name" gives item (5, "A").
     */
    private ArrayList<DynamicListItem> getSimpleDynamicItems(LidDynamicList lidDynamicList) {
        ArrayList<DynamicListItem> items = new ArrayList<>();
        for (int i = 0; i < lidDynamicList.getValues().size(); i++) {
            HashMap<String, JsonPrimitive> map = lidDynamicList.getValues().get(i);
            List<Pair<Long, String>> defItems = new ArrayList<>();
            Long id = null;
            for (Map.Entry<String, JsonPrimitive> item : map.entrySet()) {
                if (!item.getKey().toLowerCase().trim().equals(lidDynamicList.getColumnKeyName().toLowerCase().trim())) {
                    continue;
                }
                if (item.getValue().isNumber()) {
                    id = item.getValue().getAsLong();
                }
                // Stops at the first key match even when its value is not numeric, which leaves id
                // null.
                break;
            }
            for (LidDynamicList.Settings.Column field : lidDynamicList.getSettings().getColumns()) {
                String name = field.getFieldName();
                // Every row key that matches the column adds an item. A column with no matching
                // key adds none, and keys that differ only in case or spaces add one item each.
                for (Map.Entry<String, JsonPrimitive> item : map.entrySet()) {
                    if (!item.getKey().toLowerCase().trim().equals(name.toLowerCase().trim())) {
                        continue;
                    }
                    JsonPrimitive prim = item.getValue();
                    if (prim != null
                            && prim.isString()) {
                        items.add(new DynamicListItem(id, prim.getAsString()));
                    } else if (prim != null
                            && prim.isNumber()) {
                        items.add(new DynamicListItem(id, prim.getAsNumber().toString()));
                    } else {
                        // Reached for boolean values and for a null map entry.
                        items.add(new DynamicListItem(id, "-"));
                    }
                }
            }
        }
        return items;
    }

    @OnClick(R.id.btnSubmit)
    void submit() {
        // The count must be a positive int. Otherwise only the error is shown and the dialog stays
        // open.
        if (etCount.getText() != null
                && !StringUtils.isEmpty(etCount.getText().toString())
                && isPositiveCount(etCount.getText().toString())) {
            // The count is stored in the model even when no listener is set.
            optionModel.setCount(Integer.valueOf(etCount.getText().toString()));
            if (onEditListener != null) {
                // Visible editable values come first, then each hidden parameter's code value in
                // the order collected. This list is set as the model's extra params.
                ArrayList<LidTaskCodeValue> extraParams = getParams(true);
                if (invisibleParameters != null) {
                    for (LidTaskParameter parameter : invisibleParameters) {
                        extraParams.add(parameter.getCodeValue());
                    }
                }
                optionModel.setExtraParams(extraParams);
                onEditListener.onPositionEdit(optionModel, position);
            }
            dismiss();
        } else {
            tilCount.setError("Введите количество");
            tilCount.setErrorEnabled(true);
        }
    }

    /**
     * Walks the children in display order. Headers are skipped because they are not
     * LidTaskParameterView, and null values are dropped. onlyEditable is true on submit and false for
     * list queries.
     */
    public ArrayList<LidTaskCodeValue> getParams(boolean onlyEditable) {
        ArrayList<LidTaskCodeValue> codeValues = new ArrayList<>();
        for (int i = 0; i < llParameters.getChildCount(); i++) {
            View view = llParameters.getChildAt(i);
            if (view instanceof LidTaskParameterView) {
                LidTaskCodeValue value = ((LidTaskParameterView) view).getCodeValueWithName(onlyEditable);
                if (value != null) {
                    codeValues.add(value);
                }
            }
        }
        return codeValues;
    }

    /**
     * pbLoader is null before binding and after unbind, so showLoading and hideLoading do nothing
     * at those times.
     */
    public void showLoading() {
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        dismiss();
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return true;
    }

    @Override
    public void onError(String error) {
        hideLoading();
        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onError(error);
        }
    }

    @Override
    public void onApiError(String errorText, String requestKey) {
        hideLoading();
        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onApiError(errorText, requestKey);
        }
    }

    @Override
    public void onUnauthorized() {
        hideLoading();
        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onUnauthorized();
        }
    }

    @Override
    public void onDisabledPersonClick(long personOid) {
        Toast.makeText(getContext(), "В разработке", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClientClick(long clientId) {
        Toast.makeText(getContext(), "В разработке", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLidClick(long lidId) {
        Toast.makeText(getContext(), "В разработке", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInterestClick(long id) {
        Toast.makeText(getContext(), "В разработке", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFarmEventCreationClick(long goodsOid, long typeQueryOid) {
        Toast.makeText(getContext(), "В разработке", Toast.LENGTH_SHORT).show();
    }
}
