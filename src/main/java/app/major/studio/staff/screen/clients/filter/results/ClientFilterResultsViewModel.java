/*
 * Runs a paged client search from a saved ClientFilter. The filter is loaded by local id at
 * construction, and each onLoadMore call requests the next page using the filter's phone and
 * email. One shared observer watches every response without a lifecycle. It appends the results to
 * a single growing list, advances the page counter and marks the end of data from the response's
 * paging info. Loading state, the filter and a first-page failure flag are exposed as LiveData.
 * onCleared detaches the shared observer from every request that was made.
 */
package app.major.studio.staff.screen.clients.filter.results;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.response.SearchClientsResponse;
import app.major.studio.models.FoundClient;
import app.major.studio.models.Nav;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.screen.clients.filter.ClientFilter;

import java.util.ArrayList;
import java.util.List;

public class ClientFilterResultsViewModel extends ViewModel {

    private MutableLiveData<List<FoundClient>> clientsList;
    private MutableLiveData<Boolean> loadingLiveData;
    private ClientFilter clientFilter;
    private MutableLiveData<ClientFilter> filterLiveData;
    /**
     * Makes getClientsList start the first page only once, so later calls from the screen do not
     * send extra requests.
     */
    private boolean firstCall = true;

    private int currentPage = 1;
    /**
     * Set once the server reports the current page as the last one; after that, onLoadMore makes
     * no more requests.
     */
    private boolean dataEnd = false;

    private List<FoundClient> clients;
    /**
     * Holds the LiveData of every request so onCleared can remove the observer, which
     * observeForever leaves attached.
     */
    private List<LiveData<SearchClientsResponse>> unsubscribeList;

    private Observer<SearchClientsResponse> responseObserver = response -> {

       if (response.getClients() != null) {
            clients.addAll(response.getClients());
       }
       clientsList.setValue(clients);
       loadingLiveData.setValue(false);
       // The page counter advances only on a response, so after a failure a later onLoadMore asks
       // for the same page again.
       currentPage++;

       // Example: a nav reporting page 3 of 3 sets dataEnd, while currentPage has already moved to
       // 4, a page that is never requested.
       Nav nav = response.getNav();
       dataEnd = nav.getCurrentPage() >= nav.getPageCount();
    };

    private MutableLiveData<Boolean> filterSetupError;

    public ClientFilterResultsViewModel(long localId) {

        clientsList = new MutableLiveData<>();
        loadingLiveData = new MutableLiveData<>(false);
        filterLiveData = new MutableLiveData<>();

        clients = new ArrayList<>();
        unsubscribeList = new ArrayList<>();

        filterSetupError = new MutableLiveData<>();

        clientFilter = UserRepository.getClientFilter(localId);
        filterLiveData.setValue(clientFilter);
    }

    public LiveData<List<FoundClient>> getClientsList(ClientFilterResultsFragment fragment) {

        if (firstCall) {
            onLoadMore(fragment);
        }
        firstCall = false;

        return clientsList;
    }

    public LiveData<ClientFilter> getClientFilterLiveData() {

        return filterLiveData;
    }

    public LiveData<Boolean> getLoadingLiveData() {

        return loadingLiveData;
    }

    public LiveData<Boolean> getFilterSetupError() {

        return filterSetupError;
    }

    public void onLoadMore(ClientFilterResultsFragment filterResultsFragment) {

        // A request starts only if none is in flight, more pages remain and a filter was found for
        // the local id; a null loading value counts as idle.
        if ((loadingLiveData.getValue() == null || !loadingLiveData.getValue())
                && !dataEnd && clientFilter != null) {

            loadingLiveData.setValue(true);

            LiveData<SearchClientsResponse> data = ApiMain.getInstance()
                    .searchClients(clientFilter.phone, clientFilter.email, currentPage, new OnApiErrorListener() {
                        @Override
                        public void onError(String message) {

                            // currentPage is still 1 only if the very first page failed, and that
                            // case is flagged as a filter setup error.
                            if (currentPage == 1) {
                               filterSetupError.setValue(true);
                            }
                            loadingLiveData.setValue(false);
                            filterResultsFragment.onError(message);
                        }

                        @Override
                        public void onApiError(String error, String message) {

                            if (currentPage == 1) {
                                filterSetupError.setValue(true);
                            }
                            loadingLiveData.setValue(false);
                            filterResultsFragment.onApiError(error, message);
                        }

                        @Override
                        public void onUnauthorized() {

                            loadingLiveData.setValue(false);
                            filterResultsFragment.onUnauthorized();
                        }
                    });

            unsubscribeList.add(data);
            data.observeForever(responseObserver);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Each request was observed with observeForever, so the observer must be removed here by
        // hand.
        for (LiveData<SearchClientsResponse> liveData : unsubscribeList) {
            liveData.removeObserver(responseObserver);
        }
    }
}
