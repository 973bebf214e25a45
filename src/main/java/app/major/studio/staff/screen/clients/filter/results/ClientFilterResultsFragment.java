/*
 * Shows the clients that match one locally stored filter, whose id arrives as a navigation
 * argument and keys the view model. The view model supplies the filter, the paged client list, a
 * loading flag and a setup-error flag as LiveData. The fragment observes each with its view
 * lifecycle, feeds clients to the adapter and asks for the next page as the list nears its end.
 * Tapping a client opens its details screen, and the filter icon, the back button and a setup
 * error all navigate up.
 */
package app.major.studio.staff.screen.clients.filter.results;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.clients.filter.SaveClientFilterDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

public class ClientFilterResultsFragment extends BaseFragment {

    public static final String FILTER_LOCAL_ID_KEY = "filterLocalId";
    public static final String FILTER_SAVE_DIALOG_TAG = "filter_save_dialog";

    // Load clients by page if left this many items to the end
    private static final int PRELOAD_OFFSET = 5;

    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    @BindView(R.id.rvClients)
    RecyclerView rvClients;
    @BindView(R.id.pbLoader)
    View pbLoader;
    @BindView(R.id.tvNothingFound)
    View tvNothingFound;

    private ClientFilterResultsViewModel viewModel;
    private ClientFilterResultsAdapter adapter;

    private LinearLayoutManager linearLayoutManager;

    /**
     * Set in onCreate from the arguments and used both for the view model and for the save-filter
     * dialog.
     */
    private long localFilterId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_filter_results;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fromBundle throws if filterLocalId is missing from the arguments.
        final ClientFilterResultsFragmentArgs args = ClientFilterResultsFragmentArgs.fromBundle(getArguments());
        localFilterId = args.getFilterLocalId();
        // Scoped to this fragment, so the same view model and its loaded pages survive a
        // configuration change. The factory is needed to pass the filter id in.
        viewModel = new ViewModelProvider(this, new ClientFilterResultsViewModelFactory(localFilterId)).get(ClientFilterResultsViewModel.class);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel.getClientFilterLiveData().observe(getViewLifecycleOwner(), filter -> {
           // A null or empty filter shows the plain icon. Otherwise the icon gets a primary
           // background tint and a white foreground to show that a filter is applied.
           if (filter == null || filter.isEmpty()) {
               ivFilter.setBackgroundTintList(null);
               ivFilter.clearColorFilter();
           } else {
               ivFilter.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
               ivFilter.setColorFilter(Color.WHITE);
           }
        });

        ivFilter.setOnClickListener(v -> {
            // The filter icon acts the same as back: it navigates up.
            onBackPressed();
        });
        // "Сохранить фильтр" asks for a name and keeps this search's filter among the saved ones.
        view.findViewById(R.id.tvSaveFilter).setOnClickListener(v ->
                SaveClientFilterDialogFragment.newInstance(localFilterId).show(getChildFragmentManager(), FILTER_SAVE_DIALOG_TAG));

        linearLayoutManager = new LinearLayoutManager(getContext());
        rvClients.setLayoutManager(linearLayoutManager);

        adapter = new ClientFilterResultsAdapter(getContext(),
                foundClient -> {
                    navController.navigate(ClientFilterResultsFragmentDirections.actionClientFilterResultsFragmentToClientDetailsFragment(foundClient.getOid()));
                },
                foundClient -> {
                    // Same destination, but opened with page set to 1.
                    navController.navigate(ClientFilterResultsFragmentDirections.actionClientFilterResultsFragmentToClientDetailsFragment(foundClient.getOid()).setPage(1));

                });
        rvClients.setAdapter(adapter);

        viewModel.getClientsList(this).observe(getViewLifecycleOwner(), items -> {
            // Empty results show the nothing-found label and still submit the empty list, which
            // clears any rows shown before.
            if (items.isEmpty()) {
                tvNothingFound.setVisibility(View.VISIBLE);
            } else {
                tvNothingFound.setVisibility(View.GONE);
            }
            // ListAdapter skips diffing when it is handed the same list instance it already holds.
            // A fresh copy makes each update take effect even if the view model changes and
            // re-posts one list object.
            adapter.submitList(new ArrayList<>(items));
        });

        rvClients.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 20 items and position 15 the last visible, 15 + 5 ≥ 20, so more
                // are requested. This fires on every scroll event while it holds, so onLoadMore
                // must tolerate repeated calls.
                int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                int totalItemCount = linearLayoutManager.getItemCount();
                if (lastVisiblePosition + ClientFilterResultsFragment.PRELOAD_OFFSET >= totalItemCount) {
                    viewModel.onLoadMore(ClientFilterResultsFragment.this);
                }
            }
        });

        rvClients.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down (positive dy) hides the host activity's bottom navigation bar and
                // scrolling up shows it. A dy of 0 changes nothing, and hosts other than
                // RootActivity are left alone.
                if (getActivity() instanceof RootActivity) {
                    if (dy > 0) {
                        ((RootActivity) getActivity()).hideBottomNavigationBar();
                    } else if (dy < 0) {
                        ((RootActivity) getActivity()).showBottomNavigationBar();
                    }
                }
            }
        });


        // INVISIBLE keeps the loader's layout space, so the surrounding views do not shift when
        // loading toggles.
        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), visible -> pbLoader.setVisibility(visible ? View.VISIBLE : View.INVISIBLE));

        viewModel.getFilterSetupError().observe(getViewLifecycleOwner(), hasError -> {
            // If the view model could not set up the filter, the screen closes itself by
            // navigating up.
            if (hasError) {
                onBackPressed();
            }
        });

    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // navController may be null here, and then the back press is reported as not handled;
        // otherwise the result of navigateUp is returned.
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

}
