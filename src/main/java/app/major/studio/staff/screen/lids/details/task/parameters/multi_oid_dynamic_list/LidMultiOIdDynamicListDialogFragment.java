/*
 * Shows a bottom-sheet list of checkbox rows loaded from the server and reports the checked rows
 * to a listener as comma-joined oids and display values. newInstance packs the arguments into a
 * Bundle and onCreate unpacks them. onViewCreated then sets up the adapter and starts the request,
 * whose result flows through getDynamicItems into the adapter. A listener must be set before
 * submit for any result to be delivered. Server and auth errors are forwarded to the hosting
 * RootActivity.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.multi_oid_dynamic_list;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.response.LidDynamicList;
import app.major.studio.models.DynamicListItem;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LidMultiOIdDynamicListDialogFragment extends CustomBottomSheetDialogFragment implements OnApiErrorListener {
    /**
     * Bundle keys shared by newInstance and onCreate; both sides must use the same key for each
     * value.
     */
    private static final String TASK_OID_ARGUMENTS_KEY = "TASK_OID_ARGUMENTS_KEY";
    private static final String PARAMETER_OID_ARGUMENTS_KEY = "PARAMETER_OID_ARGUMENTS_KEY";
    private static final String SELECTED_OIDS_ARGUMENTS_KEY = "SELECTED_OIDS_ARGUMENTS_KEY";
    private static final String TASK_TYPE_OID_ARGUMENTS_KEY = "TASK_TYPE_OID_ARGUMENTS_KEY";
    private static final String PARAMETERS_ARGUMENTS_KEY = "PARAMETERS_ARGUMENTS_KEY";
    private static final String TITLE_ARGUMENTS_KEY = "TITLE_ARGUMENTS_KEY";

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;

    /**
     * Kept across view recreation because init only creates it when it is null, so check states on
     * its items survive a view rebuild within the same fragment instance.
     */
    private MultiOidDynamicAdapter adapter;

    private long taskOid;
    private long parameterOid;
    private long taskTypeOid;
    private ArrayList<LidTaskCodeValue> taskParameters;
    /**
     * Oids to pre-check when the list arrives; newInstance always stores an array here, empty when
     * no selection was given.
     */
    private long[] selectedOids;
    private String title;

    private MultiOidDynamicValueSelectedListener listener;

    /**
     * The selection is copied into a primitive array because Bundle stores long[] rather than
     * lists; for example [4, 9] becomes {4, 9} and null becomes an empty array.
     */
    public static LidMultiOIdDynamicListDialogFragment newInstance(Long taskOid, long parameterOid, long taskTypeOid, ArrayList<Long> selectedOids, ArrayList<LidTaskCodeValue> taskParameters, String title) {
        long[] longArray = null;

        if (selectedOids != null) {
            longArray = new long[selectedOids.size()];
            for (int i = 0; i < selectedOids.size(); i++) {
                longArray[i] = selectedOids.get(i);
            }
        } else {
            longArray = new long[0];
        }

        Bundle bundle = new Bundle();

        // A null taskOid leaves the key out, so onCreate's getLong reads the Bundle default of 0.
        if (taskOid != null) {
            bundle.putLong(TASK_OID_ARGUMENTS_KEY, taskOid);
        }

        bundle.putLong(PARAMETER_OID_ARGUMENTS_KEY, parameterOid);
        bundle.putLong(TASK_TYPE_OID_ARGUMENTS_KEY, taskTypeOid);
        bundle.putLongArray(SELECTED_OIDS_ARGUMENTS_KEY, longArray);
        bundle.putParcelableArrayList(PARAMETERS_ARGUMENTS_KEY, taskParameters);
        bundle.putString(TITLE_ARGUMENTS_KEY, title);

        LidMultiOIdDynamicListDialogFragment fragment = new LidMultiOIdDynamicListDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by newInstance, since getArguments() is used without a null
        // check.
        taskOid = getArguments().getLong(TASK_OID_ARGUMENTS_KEY);
        parameterOid = getArguments().getLong(PARAMETER_OID_ARGUMENTS_KEY);
        taskTypeOid = getArguments().getLong(TASK_TYPE_OID_ARGUMENTS_KEY);
        taskParameters = getArguments().getParcelableArrayList(PARAMETERS_ARGUMENTS_KEY);
        title = getArguments().getString(TITLE_ARGUMENTS_KEY);
        selectedOids = getArguments().getLongArray(SELECTED_OIDS_ARGUMENTS_KEY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_diagnose;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        loadInfo();
    }

    @Override
    public void onDestroyView() {
        // Dropping the RecyclerView's reference to the retained adapter keeps the adapter from
        // holding on to the destroyed view hierarchy.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    private void init() {
        tvTitle.setText(title);
        if (adapter == null) {
            adapter = new MultiOidDynamicAdapter();
            adapter.setHasStableIds(true);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void loadInfo() {
        // The result is observed with the view lifecycle owner, so showData runs only while the
        // view exists; this fragment is passed as the error listener for failed requests.
        ApiMain.getInstance()
                .getLidDynamicList(taskOid, parameterOid, taskTypeOid, taskParameters, this)
                .observe(getViewLifecycleOwner(), this::showData);
    }


    private void showData(LidDynamicList dynamicList) {
        // Each response replaces the adapter's whole item list, checking rows whose oid is in
        // selectedOids.
        adapter.setItems(getDynamicItems(dynamicList), selectedOids);
    }

    /**
     * For each row, the oid is taken from the entry whose key matches getColumnKeyName. Keys are
     * compared ignoring case and surrounding whitespace, and a non-numeric oid stays null. Then
     * each configured column adds one item with that oid, "-" when its value is neither a string
     * nor a number.
     * Example: row {"OID": 5, "Name": "Flu"}, key "oid", column "name" gives the item (5, "Flu").
     * A row with two matching columns gives two items with the same oid.
     */
    private ArrayList<DynamicListItem> getDynamicItems(LidDynamicList dynamicList) {
        ArrayList<DynamicListItem> items = new ArrayList<>();
        ArrayList<Pair<Long, String>> texts;

        for (int i = 0; i < dynamicList.getValues().size(); i++) {
            HashMap<String, JsonPrimitive> jsonElementMap = dynamicList.getValues().get(i);
            texts = new ArrayList<>();
            Long oid = null;

            // The key column name is normalised like the row keys so matching ignores case and
            // surrounding spaces; it is the same for every row.
            final String oidKey = dynamicList.getColumnKeyName().toLowerCase().trim();
            for (Map.Entry<String, JsonPrimitive> entry : jsonElementMap.entrySet()) {
                if (entry.getKey().toLowerCase().trim().equals(oidKey)) {
                    if (entry.getValue().isNumber()) {
                        oid = entry.getValue().getAsLong();
                    }
                    // Stops at the first matching key; if several keys normalise to the same name,
                    // HashMap iteration order decides which one is used.
                    break;
                }
            }

            for (LidDynamicList.Settings.Column column : dynamicList.getSettings().getColumns()) {
                final String columnFieldName = column.getFieldName().toLowerCase().trim();

                for (Map.Entry<String, JsonPrimitive> entry : jsonElementMap.entrySet()) {
                    if (entry.getKey().toLowerCase().trim().equals(columnFieldName)) {
                        JsonPrimitive jsonPrimitive = entry.getValue();

                        // A null entry value falls through to the else branch and shows "-".
                        if (jsonPrimitive != null && jsonPrimitive.isString()) {

                            items.add(new DynamicListItem(oid, jsonPrimitive.getAsString()));

                        } else if (jsonPrimitive != null && jsonPrimitive.isNumber()) {
                            items.add(new DynamicListItem(oid, jsonPrimitive.getAsNumber().toString()));
                        } else {
                            items.add(new DynamicListItem(oid, "-"));
                        }

                    }
                }
            }

        }

        return items;
    }

    public void setListener(MultiOidDynamicValueSelectedListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.btnSubmit)
    void onSubmit() {
        // Only checked items with an oid are joined, in list order: checked (3, "Flu") and (7,
        // "Cold") give "3,7" and "Flu,Cold". If nothing is checked the listener still gets two
        // empty strings; with no listener or no items nothing is reported.
        ArrayList<DynamicListItem> items = adapter.getItems();
        if (listener != null && !CollectionUtils.isEmpty(items)) {
            StringBuilder idsStringBuilder = new StringBuilder();
            StringBuilder valuesStringBuilder = new StringBuilder();
            String separator = "";

            for (DynamicListItem item : items) {
                if (item.getChecked() && item.getOid() != null) {
                    idsStringBuilder.append(separator);
                    valuesStringBuilder.append(separator);

                    idsStringBuilder.append(item.getOid().toString());
                    valuesStringBuilder.append(item.getValueView());

                    separator = ",";
                }
            }

            listener.onMultiOidDynamicValueSelected(idsStringBuilder.toString(), valuesStringBuilder.toString());
        }
        // The dialog closes after every submit, whether or not a result was sent.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    /**
     * Each error callback forwards to the host only when it is a RootActivity; otherwise the error
     * is dropped.
     */
    @Override
    public void onError(String error) {
        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onError(error);
        }
    }

    @Override
    public void onApiError(String message, String code) {
        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onApiError(message, code);
        }
    }

    @Override
    public void onUnauthorized() {
        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onUnauthorized();
        }
    }

}
