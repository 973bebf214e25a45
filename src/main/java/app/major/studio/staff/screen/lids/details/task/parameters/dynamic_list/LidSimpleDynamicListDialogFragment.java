/*
 * Shows a bottom sheet that lists items passed in through arguments, sorted by shown value, under
 * an optional title. newInstance stores the list and title, and onViewCreated reads them back
 * before init builds the adapter on first use and attaches it to the RecyclerView. The selection
 * listener is copied into the adapter when it is built, so setListener must be called before the
 * view is created.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.DynamicListItem;
import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class LidSimpleDynamicListDialogFragment extends CustomBottomSheetDialogFragment {

    private static final String DYNAMIC_LIST_ARGUMENTS_KEY = "DYNAMIC_LIST_ARGUMENTS_KEY";
    private static final String DYNAMIC_LIST_TITLE_ARGUMENTS_KEY = "DYNAMIC_LIST_TITLE_ARGUMENTS_KEY";

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String title;
    private LidSimpleDynamicListAdapter adapter;
    private ArrayList<DynamicListItem> dynamicListItems;

    private DynamicValueSelectedListener dynamicValueSelectedListener;

    public static LidSimpleDynamicListDialogFragment newInstance(ArrayList<DynamicListItem> dynamicListItems, String title) {
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList(DYNAMIC_LIST_ARGUMENTS_KEY, dynamicListItems);
        arguments.putString(DYNAMIC_LIST_TITLE_ARGUMENTS_KEY, title);
        LidSimpleDynamicListDialogFragment fragment = new LidSimpleDynamicListDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With missing or empty arguments the list stays null on first use, so init skips the
        // RecyclerView setup.
        if (getArguments() != null && !getArguments().isEmpty()) {
            dynamicListItems = getArguments().getParcelableArrayList(DYNAMIC_LIST_ARGUMENTS_KEY);
            title = getArguments().getString(DYNAMIC_LIST_TITLE_ARGUMENTS_KEY);
        }
        init();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the destroyed view's RecyclerView be released while the
        // adapter is kept for the next view.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    private void init() {
        if (dynamicListItems != null && !dynamicListItems.isEmpty()) {
            // The adapter is built once; a recreated view reuses it together with the listener it
            // already holds.
            if (adapter == null) {
                // Sorts in place the list taken from the arguments, in natural String order of
                // getValueView, so "b", "A" becomes "A", "b".
                Collections.sort(dynamicListItems, Comparator.comparing(DynamicListItem::getValueView));
                adapter = new LidSimpleDynamicListAdapter(dynamicListItems, dynamicValueSelectedListener, this);
                adapter.setHasStableIds(true);
            }

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setHasFixedSize(true);
            // Each view brings a new RecyclerView, so the divider is added once per view.
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(adapter);
        }
        if (StringUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    public void setListener(DynamicValueSelectedListener listener) {
        dynamicValueSelectedListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_simple_lid_dynamic_list;
    }
}
