/*
 * Shows the list of checklists and opens a checklist's details on tap. When the view is created,
 * it attaches an adapter kept across view recreation, shows the loader and observes checklists
 * requested from ApiMain. A non-empty result fills the adapter and hides the loader. An empty or
 * null result shows the empty text and navigates up. The back view and the system back both go
 * through onBackPressed.
 */
package app.major.studio.staff.screen.checklist.list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.models.ChecklistItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ChecklistsFragment extends BaseFragment implements ChecklistsAdapter.OnChecklistClickListener {

    public static final String PATH = "task/checklists";

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.rvChecklists)
    RecyclerView rvChecklists;
    private ChecklistsAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadChecklists();
    }

    @Override
    public void onDestroyView() {
        // The adapter outlives the view, so it is detached here to stop it holding the destroyed
        // RecyclerView.
        rvChecklists.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        // Created once per fragment and reattached to each new RecyclerView, so its items survive
        // a view recreation until the next load replaces them.
        if (adapter == null) {
            adapter = new ChecklistsAdapter(this);
        }
        rvChecklists.setAdapter(adapter);
    }

    private void loadChecklists() {
        showLoading();
        // Observing with the view's lifecycle owner ties the callback to this view instance, not
        // to the longer-lived fragment.
        ApiMain.getInstance().getChecklists(this).observe(getViewLifecycleOwner(), this::showChecklists);
    }

    private void showChecklists(List<ChecklistItem> checklists) {
        if (CollectionUtils.isEmpty(checklists)) {
            rvChecklists.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            onBackPressed();
        } else {
            adapter.setItems(checklists);
            tvEmpty.setVisibility(View.GONE);
            rvChecklists.setVisibility(View.VISIBLE);
            hideLoading();
        }
    }

    @Override
    public void onChecklistClick(ChecklistItem item) {
        // The details action takes a primitive oid, so an item without one is ignored.
        if (item != null && item.getOid() != null) {
            navigate(ChecklistsFragmentDirections.actionChecklistsToChecklistDetails(item.getOid()));
        }
    }

    @OnClick(R.id.ivAdd)
    void onAddClick() {
        Toast.makeText(getContext(), "В разработке", Toast.LENGTH_SHORT).show();
    }

    private void navigate(NavDirections navDirections) {
        // Navigating only while this fragment is the current destination drops a second tap that
        // arrives after the first has already left the list.
        if (navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.checklistsFragment) {
            navController.navigate(navDirections);
        }
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        if (navController != null) {
            return navController.navigateUp();
        } else {
            return false;
        }
    }

    @Override
    public void showLoading() {
        // pbLoader is null once the view binding has been unbound, so calls after that are
        // ignored.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checklists;
    }
}
