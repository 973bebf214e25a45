/*
 * Shows a searchable, multi-select list of report entries, loading either storages or articles
 * depending on the isStorage argument, then opens a report screen for the chosen ids.
 * onViewCreated reads the argument, init wires the list, the search field and their listeners, and
 * loadItems observes the ApiMain result into showItems. The selection lives in the adapter's
 * selected oid list, and each path that changes it here (select all, reset, item check callback)
 * then calls updateButtonsVisibility so Reset and Submit appear only while something is selected.
 * onSubmitClick copies the ids into a long array and, for articles, also builds a comma-separated
 * title from the selected names.
 */
package app.major.studio.staff.screen.reports.selection;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.major.studio.api.ApiMain;
import app.major.studio.models.ReportsSelectionGroup;
import app.major.studio.models.ReportsSelectionItem;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ReportsSelectionFragment extends BaseFragment implements ReportsSelectionGroupsAdapter.OnItemCheckedChangeListener
{
    /**
     * Created once in init and reused while this fragment instance lives, so the adapter and its
     * selected oids survive view recreation; onDestroyView only detaches it from the RecyclerView.
     */
    private ReportsSelectionGroupsAdapter adapter;

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.rvSelection) RecyclerView rvSelection;
    @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;
    @BindView(R.id.clRoot) ConstraintLayout clRoot;
    @BindView(R.id.etSearch) EditText etSearch;
    @BindView(R.id.ivClearSearch) ImageView ivClearSearch;
    @BindView(R.id.ivSearch) ImageView ivSearch;
    @BindView(R.id.ivSearchBackground) ImageView ivSearchBackground;

    @BindView(R.id.btnSelectAll) MaterialButton btnSelectAll;
    @BindView(R.id.btnReset) MaterialButton btnReset;
    @BindView(R.id.btnSubmit) MaterialButton btnSubmit;

    /**
     * Chooses the data source in loadItems, the title text in init and the navigation target in
     * onSubmitClick.
     */
    boolean isStorage = false;

    /******************************************************************************
     * APP LIFECYCLE
     ******************************************************************************/
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // fromBundle throws IllegalArgumentException when the bundle has no "isStorage" key; this
        // must run before init and loadItems, which both read isStorage.
        isStorage = ReportsSelectionFragmentArgs.fromBundle(getArguments()).getIsStorage();

        init();

        loadItems();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_reports_selection;
    }

    private void init()
    {
        tvTitle.setText(isStorage ? "\u0421\u043a\u043b\u0430\u0434\u044b"
                : "\u041a\u0443\u043b\u044c\u0442\u0443\u0440\u044b");

        // Keeps an existing adapter when the view is rebuilt, so items and selections already held
        // are not lost.
        if (adapter == null)
        {
            adapter = new ReportsSelectionGroupsAdapter(this);
        }

        rvSelection.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);

                // Hides the keyboard and drops search focus as soon as the user starts dragging
                // the list; the activity and visibility checks skip this when the fragment is
                // detached or hidden.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && getActivity() != null && isVisible())
                {
                    KeyboardUtils.hideKeyboard(getActivity(), clRoot);
                    etSearch.clearFocus();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                // Passes the vertical scroll delta to the host so it can move its navigation bar;
                // ignored for any other host activity.
                if (getActivity() instanceof RootActivity)
                {
                    ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                }
            }
        });
        rvSelection.setHasFixedSize(true);
        rvSelection.setAdapter(adapter);
        try
        {
            // Disabling change animations stops rows from cross-fading each time a checkbox change
            // rebinds them; it is posted so it runs after the RecyclerView is laid out.
            rvSelection.post(() ->
            {
                ((SimpleItemAnimator) rvSelection.getItemAnimator()).setSupportsChangeAnimations(false);
            });
        }
        catch (NullPointerException e)
        {
            // Ignore
        }

        // Hide the search field when it loses focus while empty
        etSearch.setOnFocusChangeListener((view, isFocused) ->
        {
            // Treats a null or empty text as empty, so the field collapses only when the user
            // leaves it with nothing typed.
            if (!isFocused && (etSearch.getText() == null || StringUtils.isEmpty(etSearch.getText().toString())))
            {
                etSearch.setVisibility(View.GONE);
                ivSearchBackground.setVisibility(View.GONE);
            }
        });

        // Search while typing; reset the list when the text is cleared.
        // The clear icon is shown only while there is text.
        etSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                // Empty
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (s != null && s.length() > 0)
                {
                    // Filters on every keystroke while there is text.
                    search();
                }
                else
                {
                    // Resets only when characters were actually removed: deleting the last letter
                    // gives before=1, count=0 and resets, while setting "" on an already empty
                    // field gives before=0, count=0 and does nothing.
                    if (count != before)
                    {
                        adapter.resetList();
                    }
                }

                // Guards against the view not being bound when the watcher fires.
                if (ivClearSearch != null)
                {
                    if (s != null && s.length() > 0)
                    {
                        ivClearSearch.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        ivClearSearch.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Empty
            }
        });

        // Set edittext's keyboard search button press listener
        etSearch.setOnEditorActionListener((textView, actionId, event) ->
        {
            // Any editor action hides the keyboard and runs the search; returning true consumes
            // the action so the keyboard does not handle it further.
            KeyboardUtils.hideKeyboard(getActivity(), clRoot);
            etSearch.clearFocus();

            search();

            return true;
        });
    }

    private void loadItems()
    {
        // The loader stays visible until showItems hides it on the first result.
        showLoading();

        (isStorage
                ? ApiMain.getInstance().getReportsStorages(this)
                : ApiMain.getInstance().getReportsArticles(this))
                .observe(getViewLifecycleOwner(), this::showItems);
    }

    private void showItems(List<ReportsSelectionGroup> groups)
    {
        // A null or empty result hides the list but leaves the adapter's previous contents and the
        // buttons unchanged.
        if (CollectionUtils.isEmpty(groups))
        {
            rvSelection.setVisibility(View.GONE);
            hideLoading();
            return;
        }

        // Items go to the adapter before the buttons are updated, because updateButtonsVisibility
        // reads the adapter's selection.
        adapter.setItems(groups);
        rvSelection.setVisibility(View.VISIBLE);

        updateButtonsVisibility();

        hideLoading();
    }

    @OnClick(R.id.btnSelectAll)
    void onSelectAllClick()
    {
        adapter.selectAll();
        updateButtonsVisibility();
    }

    @OnClick(R.id.btnReset)
    void onResetClick()
    {
        // Clears the adapter's selection list directly, so a full rebind is needed to uncheck
        // visible rows.
        adapter.getSelectedOids().clear();
        adapter.notifyDataSetChanged();
        updateButtonsVisibility();
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClick()
    {
        // Submitting with nothing selected only shows a toast and stays on this screen.
        if (CollectionUtils.isEmpty(adapter.getSelectedOids()))
        {
            Toast.makeText(getContext(),
                    "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0447\u0442\u043e-\u043d\u0438\u0431\u0443\u0434\u044c",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // The navigation arguments take a primitive long[], so each boxed oid is unboxed into the
        // array in selection order.
        long[] oids = new long[adapter.getSelectedOids().size()];
        for (int i = 0; i < adapter.getSelectedOids().size(); i++)
        {
            oids[i] = adapter.getSelectedOids().get(i);
        }

        // Build the title from the names of the selected items
        StringBuilder titleBuilder = new StringBuilder();
        // The title follows group and item order, not the order of selection: with selected oids
        // [7, 3] and items A(oid 3) then B(oid 7), the title is "A, B". Groups with no items are
        // skipped.
        for (ReportsSelectionGroup group : adapter.getItems())
        {
            if (CollectionUtils.isEmpty(group.getItems()))
            {
                continue;
            }

            for (ReportsSelectionItem item : group.getItems())
            {
                if (adapter.getSelectedOids().contains(item.getOid()))
                {
                    if (titleBuilder.length() > 0)
                    {
                        titleBuilder.append(", ");
                    }
                    titleBuilder.append(item.getName());
                }
            }
        }

        // Storages go to the remains report with ids only; articles go to the details report with
        // ids and the built title.
        if (isStorage)
        {
            navigate(ReportsSelectionFragmentDirections.actionReportsSelectionToReportRemains(oids));
        }
        else
        {
            NavDirections navDirections = ReportsSelectionFragmentDirections.actionReportsSelectionToReportDetails(oids);
            ((ReportsSelectionFragmentDirections.ActionReportsSelectionToReportDetails) navDirections).setTitle(titleBuilder.toString());
            navigate(navDirections);
        }
    }

    @Override
    public void onItemCheckedChange(int position)
    {
        updateButtonsVisibility();
    }

    private void search()
    {
        CharSequence search = etSearch.getText();
        if (search == null || StringUtils.isEmpty(search.toString()))
        {
            Toast.makeText(getActivity(),
                    "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043f\u043e\u0438\u0441\u043a\u043e\u0432\u044b\u0439 \u0437\u0430\u043f\u0440\u043e\u0441",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        rvSelection.setVisibility(View.VISIBLE);
        adapter.getSearchFilter().filter(search);
    }

    @OnClick(R.id.ivSearch)
    void onSearchIconClick()
    {
        if (etSearch.getVisibility() == View.GONE)
        {
            etSearch.setText("");
            etSearch.setVisibility(View.VISIBLE);
            ivSearchBackground.setVisibility(View.VISIBLE);

            KeyboardUtils.showKeyboard(getActivity(), etSearch);
        }
    }

    @OnClick(R.id.ivClearSearch)
    void onClearSearchClicked()
    {
        etSearch.setText("");

        if (!etSearch.hasFocus())
        {
            etSearch.setVisibility(View.GONE);
            ivSearchBackground.setVisibility(View.GONE);
        }
    }

    /******************************************************************************
     * UTILS
     ******************************************************************************/
    private void updateButtonsVisibility()
    {
        // Reset, Submit and the Select All label all follow whether the adapter holds at least one
        // selected oid.
        final boolean hasSelectedItems = !CollectionUtils.isEmpty(adapter.getSelectedOids());

        btnReset.setVisibility(hasSelectedItems ? View.VISIBLE : View.GONE);
        btnSubmit.setVisibility(hasSelectedItems ? View.VISIBLE : View.GONE);

        if (hasSelectedItems)
        {
            // A text scale of 0 squeezes the Select All label to zero width, hiding the text while
            // the button stays in place.
            btnSelectAll.setTextScaleX(0);
        }
        else
        {
            btnSelectAll.setTextScaleX(1);
        }
    }

    private void navigate(NavDirections navDirections)
    {
        if (navController != null && navController.getCurrentDestination() != null)
        {
            // Navigates only while this fragment is the current destination, so a second quick tap
            // after navigation has started does nothing instead of trying this action from the new
            // destination, where Navigation would throw.
            if (navController.getCurrentDestination().getId() == R.id.reportsSelectionFragment)
            {
                navController.navigate(navDirections);
            }
        }
    }

    @Override
    public void onDestroyView()
    {
        // Detaching the adapter lets the destroyed view be released while the adapter field itself
        // is kept.
        rvSelection.setAdapter(null);
        super.onDestroyView();
    }

    /******************************************************************************
     * BACK BUTTON
     ******************************************************************************/
    @OnClick(R.id.ivBack)
    void onBackClick()
    {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed()
    {
        if (navController != null)
        {
            // Returns whether up navigation happened; without a controller the back press is
            // reported as not handled.
            return navController.navigateUp();
        }

        return false;
    }

    /******************************************************************************
     * PROGRESS BARS
     ******************************************************************************/
    @Override
    public void showLoading()
    {
        // Loading calls can arrive before views are bound, so a missing progress bar is ignored.
        if (pbLoader == null)
        {
            return;
        }
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading()
    {
        if (pbLoader == null)
        {
            return;
        }
        pbLoader.setVisibility(View.GONE);
    }
}
