/*
 * Bottom-sheet dialog that searches clients by phone and email and lets the user pick one, or
 * choose to create a new company or person. onViewCreated reads the arguments set in newInstance,
 * init wires up the list, and searchClients fetches page 1. Scrolling to the end calls nextPage,
 * which advances currentPage and fetches again until allLoaded is set; the loading flag, set by
 * showLoading and cleared by hideLoading, stops the scroll listener from starting a second
 * request. Each result passes through onFoundClients into the adapter, and every choice is
 * reported to the OnClientSelectedListener before the dialog dismisses.
 */
package app.major.studio.staff.screen.clients.search;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.response.SearchClientsResponse;
import app.major.studio.models.FoundClient;
import app.major.studio.staff.R;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ClientsSearchResultsDialogFragment extends CustomBottomSheetDialogFragment implements LoadingListener, ClientsSearchResultsAdapter.OnFoundClientClickListener {

    private static final String PHONE_ARGUMENTS_KEY = "PHONE_ARGUMENTS_KEY";
    private static final String EMAIL_ARGUMENTS_KEY = "EMAIL_ARGUMENTS_KEY";
    private static final String LISTENER_ARGUMENTS_KEY = "LISTENER_ARGUMENTS_KEY";
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.rvClients)
    RecyclerView rvClients;
    @BindView(R.id.tvNoClients)
    TextView tvNoClients;
    @BindView(R.id.tvButtonsTitle)
    TextView tvButtonsTitle;
    private ClientsSearchResultsAdapter adapter;

    private String phone;
    private String email;

    private OnClientSelectedListener onClientSelectedListener;

    private OnApiErrorListener onApiErrorListener;
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * One-based page to fetch. A failed request above page 1 steps it back, so the next scroll
     * asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * True from showLoading until hideLoading; the scroll listener skips paging while it is set.
     */
    private boolean loading = false;
    /**
     * Set once the last known page is reached or a later page comes back empty; after that the
     * scroll listener stops paging.
     */
    private boolean allLoaded = false;
    /**
     * Page count taken from the latest response's nav data. It stays 1 until a response carries
     * both a total and a page size.
     */
    private int pages = 1;

    public ClientsSearchResultsDialogFragment() {
    }

    /**
     * The listener is stored as a Parcelable in the arguments Bundle, so it is read back from the
     * arguments together with the phone and email.
     */
    public static ClientsSearchResultsDialogFragment newInstance(String phone, String email, OnClientSelectedListener onClientSelectedListener) {

        ClientsSearchResultsDialogFragment clientsSearchResultsDialogFragment = new ClientsSearchResultsDialogFragment();
        Bundle args = new Bundle();
        args.putString(PHONE_ARGUMENTS_KEY, phone);
        args.putString(EMAIL_ARGUMENTS_KEY, email);
        args.putParcelable(LISTENER_ARGUMENTS_KEY, onClientSelectedListener);
        clientsSearchResultsDialogFragment.setArguments(args);
        return clientsSearchResultsDialogFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null && !getArguments()
                .isEmpty()) {
            phone = getArguments().getString(PHONE_ARGUMENTS_KEY);
            email = getArguments().getString(EMAIL_ARGUMENTS_KEY);
            onClientSelectedListener = getArguments().getParcelable(LISTENER_ARGUMENTS_KEY);
        }

        // Without a listener no choice can be reported, so the dialog shows an error toast and
        // closes before any search starts.
        if(onClientSelectedListener == null) {
            Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_LONG).show();
            dismiss();
            return;
        }

        init();
        searchClients();
    }

    @Override
    public void onDestroyView() {
        // The adapter outlives the view. Detaching it unregisters the destroyed RecyclerView from
        // the adapter, so the retained adapter holds no reference to the old view.
        rvClients.setAdapter(null);
        super.onDestroyView();
    }

    private void init() {

        rvClients.addOnScrollListener(new RecyclerView.OnScrollListener () {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load the next page once the end of the list is visible
                if(!loading && !allLoaded && rvClients != null && rvClients.getLayoutManager() != null && rvClients.getLayoutManager()
                        .getChildCount() > 1) {
                    // Example: 5 rows visible starting at position 15 of 20 gives 5 + 15 >= 20, so
                    // the end is on screen and the next page loads. A first position of -1,
                    // meaning nothing is laid out, is excluded.
                    int visibleItemCount = rvClients.getLayoutManager()
                            .getChildCount();
                    int totalItemCount = rvClients.getLayoutManager()
                            .getItemCount();
                    int firstVisibleItemPosition = (( LinearLayoutManager ) rvClients.getLayoutManager()).findFirstVisibleItemPosition();
                    if((visibleItemCount + firstVisibleItemPosition >= totalItemCount) && firstVisibleItemPosition >= 0) {
                        nextPage();
                    }
                }
            }
        });

        // The adapter is created only once, so rows already loaded show again when the view is
        // rebuilt.
        if(adapter == null) {
            adapter = new ClientsSearchResultsAdapter(this);
            adapter.setHasStableIds(true);
        }

        rvClients.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvClients.setAdapter(adapter);
    }

    /**
     * Fetches currentPage for the stored phone and email. Each error callback undoes the page
     * step, clears loading and forwards to the listener from setOnApiErrorListener, while results
     * arrive through an observer tied to the view's lifecycle owner.
     */
    private void searchClients() {

        showLoading();

        ApiMain.getInstance()
                .searchClients(phone, email, currentPage, new OnApiErrorListener () {
                    @Override
                    public void onError(String message) {
                        if(currentPage > 1) currentPage--;
                        hideLoading();
                        onApiErrorListener.onError(message);
                    }

                    @Override
                    public void onApiError(String code, String message) {
                        if(currentPage > 1) currentPage--;
                        hideLoading();
                        onApiErrorListener.onApiError(code, message);
                    }

                    @Override
                    public void onUnauthorized() {
                        if(currentPage > 1) currentPage--;
                        hideLoading();
                        onApiErrorListener.onUnauthorized();
                    }
                })
                .observe(getViewLifecycleOwner(), searchClientsResponse -> {

                    if(searchClientsResponse == null) {
                        return;
                    }

                    // page count is total items divided by page size, rounded up
                    if(searchClientsResponse.getNav() != null && searchClientsResponse.getNav()
                            .getTotalItems() != null && searchClientsResponse.getNav()
                            .getPageSize() != null) {
                        // For example, 45 total items with a page size of 20 gives 45 / 20 = 2
                        // with remainder 5, so pages becomes 3.
                        pages = searchClientsResponse.getNav()
                                .getTotalItems() / searchClientsResponse.getNav()
                                .getPageSize();
                        if(searchClientsResponse.getNav()
                                .getTotalItems() % searchClientsResponse.getNav()
                                .getPageSize() != 0) {
                            pages++;
                        }
                    }
                    onFoundClients(searchClientsResponse);

                });
    }

    /**
     * Stops once the last known page has been fetched. While pages is still 1 this check is
     * skipped, so page 2 is requested, and an empty reply then sets allLoaded in onFoundClients.
     */
    private void nextPage() {
        if(pages > 1 && currentPage == pages) {
            allLoaded = true;
            return;
        }

        currentPage++;
        searchClients();
    }

    private void onFoundClients(SearchClientsResponse clientsResponse) {

        // An empty first page means nothing matched, so the list and the button title are hidden
        // and the no-clients text is shown. An empty later page only marks the end of the results.
        if(clientsResponse == null || clientsResponse.getClients() == null || clientsResponse.getClients()
                .isEmpty()) {
            if(currentPage == 1) {
                tvButtonsTitle.setVisibility(View.GONE);
                rvClients.setVisibility(View.GONE);
                tvNoClients.setVisibility(View.VISIBLE);
            } else if(!allLoaded) {
                allLoaded = true;
            }

        } else {

            // Later pages append to the rows already shown; page 1 replaces them.
            if(currentPage > 1) {
                adapter.addClients(clientsResponse.getClients());
            } else {
                adapter.setClients(clientsResponse.getClients());
            }

            tvNoClients.setVisibility(View.GONE);
            tvButtonsTitle.setVisibility(View.VISIBLE);
            rvClients.setVisibility(View.VISIBLE);
        }

        // Runs in both branches, which releases the scroll guard for the next page.
        hideLoading();
    }

    /**
     * Both create buttons and a row tap report to the selection listener first and then dismiss,
     * so each choice closes the sheet.
     */
    @OnClick(R.id.flBtnCreateNewCompany)
    void onCreateNewCompanyClick() {
        onClientSelectedListener.onCreateNewCompany();
        dismiss();
    }

    @OnClick(R.id.flBtnCreateNewPerson)
    void onCreateNewPersonClick() {
        onClientSelectedListener.onCreateNewPerson();
        dismiss();
    }

    @Override
    public void onFoundClientClick(FoundClient client) {
        onClientSelectedListener.onClientSelected(client);
        dismiss();
    }

    public void setOnApiErrorListener(OnApiErrorListener onApiErrorListener) {
        this.onApiErrorListener = onApiErrorListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * The flag is set before the null check, so paging stays guarded even when no view is bound;
     * the progress bar is changed only while it is bound.
     */
    @Override
    public void showLoading() {
        loading = true;
        if(pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loading = false;
        if(pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_clients_search_results;
    }
}
