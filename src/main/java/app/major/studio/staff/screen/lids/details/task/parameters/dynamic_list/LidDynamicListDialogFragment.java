/*
 * Shows a full-screen dialog that fetches a table of selectable values for one task parameter and
 * returns the clicked cell to a listener. newInstance packs the ids, the current parameters and a
 * title into arguments, and onCreate reads them back. onCreateView binds the views, sets up the
 * TableView and starts the request, whose LiveData result reaches showTable. showTable turns the
 * response's setting columns and value maps into header, row-number and cell lists for the
 * adapter. A cell click passes the cell's oid and text to the listener and closes the dialog; API
 * errors go to a RootActivity host.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.response.LidDynamicList;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class LidDynamicListDialogFragment extends DialogFragment implements OnApiErrorListener, LoadingListener {

    /**
     * Argument keys; each value written in newInstance is read back under the same key in
     * onCreate.
     */
    private static final String TASK_OID_ARGUMENTS_KEY = "TASK_OID_ARGUMENTS_KEY";
    private static final String PARAMETER_OID_ARGUMENTS_KEY = "PARAMETER_OID_ARGUMENTS_KEY";
    private static final String TASK_TYPE_OID_ARGUMENTS_KEY = "TASK_TYPE_OID_ARGUMENTS_KEY";
    private static final String PARAMETERS_ARGUMENTS_KEY = "PARAMETERS_ARGUMENTS_KEY";
    private static final String TITLE_ARGUMENTS_KEY = "TITLE_ARGUMENTS_KEY";

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    @BindView(R.id.tableView)
    TableView tableView;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private long taskOid;
    private long parameterOid;
    private long taskTypeOid;
    private ArrayList<LidTaskCodeValue> taskParameters;
    private String title;

    private TableAdapter adapter;
    private DynamicValueSelectedListener dynamicValueSelectedListener;

    /**
     * taskOid is boxed so null can be passed; then no entry is written and onCreate reads the
     * Bundle default of 0.
     */
    public static LidDynamicListDialogFragment newInstance(Long taskOid,
                                                           long parameterOid,
                                                           long taskTypeOid,
                                                           ArrayList<LidTaskCodeValue> taskParameters,
                                                           String title) {
        Bundle arguments = new Bundle();
        if (taskOid != null)
            arguments.putLong(TASK_OID_ARGUMENTS_KEY, taskOid);
        arguments.putLong(PARAMETER_OID_ARGUMENTS_KEY, parameterOid);
        arguments.putLong(TASK_TYPE_OID_ARGUMENTS_KEY, taskTypeOid);
        arguments.putParcelableArrayList(PARAMETERS_ARGUMENTS_KEY, taskParameters);
        arguments.putString(TITLE_ARGUMENTS_KEY, title);
        LidDynamicListDialogFragment fragment = new LidDynamicListDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the dialog window the app theme instead of the default dialog theme.
        setStyle(STYLE_NORMAL, R.style.AppTheme);

        // Assumes getArguments() is non-null, which holds when the fragment is built through
        // newInstance.
        taskOid = getArguments().getLong(TASK_OID_ARGUMENTS_KEY);
        parameterOid = getArguments().getLong(PARAMETER_OID_ARGUMENTS_KEY);
        taskTypeOid = getArguments().getLong(TASK_TYPE_OID_ARGUMENTS_KEY);
        taskParameters = getArguments().getParcelableArrayList(PARAMETERS_ARGUMENTS_KEY);
        title = getArguments().getString(TITLE_ARGUMENTS_KEY);
    }

    @Override
    public void onStart() {
        super.onStart();
        // There is no dialog, and so no window to animate, when the fragment is not shown as a
        // dialog.
        if (getDialog() == null)
            return;

        getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_lid_dynamic_list, container, false);
        ButterKnife.bind(this, view);
        // init must run before loadInfo, because showTable writes into the adapter that init
        // creates.
        init();
        loadInfo();

        return view;
    }

    private void init() {
        if (StringUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
        }
        adapter = new TableAdapter();
        tableView.setAdapter(adapter);
        // Only a single cell click is handled; every other table gesture is left empty.
        tableView.setTableViewListener(new ITableViewListener() {
            @Override
            public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {
                // Without a listener a click does nothing and the dialog stays open.
                if (dynamicValueSelectedListener != null) {
                    // The cast assumes cells are built with CellViewHolder; the oid passed on is
                    // the one set on the holder, not this dialog's parameterOid.
                    CellViewHolder holder = (CellViewHolder) cellView;
                    dynamicValueSelectedListener.onDynamicValueSelected(holder.getOid(), holder.getText());
                    LidDynamicListDialogFragment.this.dismiss();
                }
            }

            @Override
            public void onCellDoubleClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {

            }

            @Override
            public void onCellLongPressed(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {

            }

            @Override
            public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int column) {

            }

            @Override
            public void onColumnHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int column) {

            }

            @Override
            public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder columnHeaderView, int column) {

            }

            @Override
            public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {

            }

            @Override
            public void onRowHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {

            }

            @Override
            public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {

            }
        });
    }

    private void loadInfo() {
        showLoading();

        // This fragment serves as the OnApiErrorListener, and the result is observed with the view
        // lifecycle, so updates stop once the view is destroyed.
        ApiMain.getInstance()
                .getLidDynamicList(taskOid, parameterOid, taskTypeOid, taskParameters, this)
                .observe(getViewLifecycleOwner(), this::showTable);
    }

    private void showTable(LidDynamicList list) {
        // A null result shows a short error toast and closes the dialog without building the
        // table.
        if (list == null) {
            Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }

        List<String> columnList = new ArrayList<>();
        List<String> rowList = new ArrayList<>();
        List<List<Pair<Long, String>>> cellList = new ArrayList<>();

        List<LidDynamicList.Settings.Column> columns = list.getSettings().getColumns();
        for (LidDynamicList.Settings.Column c : columns) {
            // Captions are trimmed and kept in settings order, which also sets the order of the
            // cells in every row.
            columnList.add(c.getCaption().trim());
        }

        for (int i = 0; i < list.getValues().size(); i++) {
            HashMap<String, JsonPrimitive> hashMap = list.getValues().get(i);
            // Rows are labelled by one-based position, so the first value map gets header "1".
            rowList.add(Integer.toString(i + 1));

            List<Pair<Long, String>> values = new ArrayList<>();

            // Keys are compared ignoring case and surrounding spaces, both for the key column and
            // for each field name.
            String lowerCaseKeyName = list.getColumnKeyName().toLowerCase().trim();

            // cellOid stays null unless the key column's value is a JSON number, and all cells of
            // the row share it. Example: key name "ID" and row {"id": 42, "name": "A"} give
            // cellOid 42.
            Long cellOid = null;
            for (Map.Entry<String, JsonPrimitive> entry: hashMap.entrySet()) {
                if (entry.getKey().toLowerCase().trim().equals(lowerCaseKeyName)) {
                    if (entry.getValue().isNumber()) {
                        cellOid = entry.getValue().getAsLong();
                    }
                    // Stops at the first matching key, even when its value is not numeric.
                    break;
                }
            }

            // Example: columns with field names "name" and "code" and row {"ID": 42, "Name": "A"}
            // give cells (42, "A") and (42, "-").
            for (LidDynamicList.Settings.Column c : columns) {
                String lowerCaseFieldName = c.getFieldName().toLowerCase().trim();
                boolean fieldFound = false;

                // Each key that matches the field adds a cell, so a row can get more cells than
                // columns. A field with no matching key adds a "-" cell.
                for (Map.Entry<String, JsonPrimitive> entry: hashMap.entrySet()) {
                    if (entry.getKey().toLowerCase().trim().equals(lowerCaseFieldName)) {
                        fieldFound = true;
                        JsonPrimitive jsonPrimitive = entry.getValue();
                        // Strings are used as they are, numbers through their Number string form,
                        // and any other primitive, such as a boolean, becomes "-".
                        if (jsonPrimitive != null && jsonPrimitive.isString()) {
                            values.add(new Pair<>(cellOid, jsonPrimitive.getAsString()));
                        } else if (jsonPrimitive != null && jsonPrimitive.isNumber()) {
                            values.add(new Pair<>(cellOid, String.valueOf(jsonPrimitive.getAsNumber())));
                        } else {
                            values.add(new Pair<>(cellOid, "-"));
                        }
                    }
                }
                if (!fieldFound) {
                    values.add(new Pair<>(cellOid, "-"));
                }
            }

            // Т.к. заголовков больше чем данных, то заполняем заглушкой
            int difference = list.getSettings().getColumns().size() - values.size();
            if (difference > 0) {
                for (int j = 0; j < difference; j++) {
                    values.add(new Pair<>(cellOid, "-"));
                }
            }

            // Rows are added in the same order as their headers, so cell row i pairs with header
            // i+1.
            cellList.add(values);
        }

        adapter.setAllItems(columnList, rowList, cellList);

        hideLoading();
    }

    /**
     * The listener lives only in this field and not in the arguments, so it has to be set again on
     * a recreated fragment and before the user can click a cell.
     */
    public void setListener(DynamicValueSelectedListener listener) {
        dynamicValueSelectedListener = listener;
    }

    @OnClick(R.id.ivClose)
    void onCloseClick() {
        dismiss();
    }

    @Override
    public void showLoading() {
        // pbLoader is null before binding and after the views are unbound, so loading calls at
        // those times are ignored.
        if (pbLoader == null) return;

        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;

        pbLoader.setVisibility(View.GONE);
    }

    @Override
    public void onError(String errorMessage) {
        // Each error callback hides the loader and forwards the error only when the host is a
        // RootActivity; otherwise nothing else happens and the dialog stays open.
        hideLoading();

        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onError(errorMessage);
        }
    }

    @Override
    public void onApiError(String apiErrorMessage, String errorMessage) {
        hideLoading();

        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onApiError(apiErrorMessage, errorMessage);
        }
    }

    @Override
    public void onUnauthorized() {
        hideLoading();

        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onUnauthorized();
        }
    }
}
