/*
 * Holds the interest details screen's state as LiveData: the loaded details, a loading counter,
 * the selected view flag, the chosen model oid and the car filters. Details are fetched through
 * ApiMain with the oid and error listener given to init, so init has to run before the first load.
 * getFiltersForApi reshapes the filters kept for the UI into the form sent to the API.
 */
package app.major.studio.staff.screen.clients.interests.details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.response.InterestCarFilters;
import app.major.studio.models.InterestDetails;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.InterestCarFiltersUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State for the interest details screen. Call init before any load, because the request needs the
 * oid and the error listener.
 */
public class InterestDetailsViewModel extends ViewModel {
    public static final long[] WANT_TYPES_WITH_CAR_TAB = {284610302836759L};
    private MutableLiveData<Boolean> isShowCarsTab;
    private MutableLiveData<Boolean> isDefaultView;
    /**
     * This is a count of requests in flight rather than a boolean, and it stays null until the
     * first setLoading call.
     */
    private MutableLiveData<Integer> loading;
    private MutableLiveData<InterestDetails> interestDetails;
    private MutableLiveData<Long> modelOid;
    private MutableLiveData<HashMap<String, JsonElement>> filters;
    private long interestOid;
    private OnApiErrorListener onApiErrorListener;

    public InterestDetailsViewModel() {
        isShowCarsTab = new MutableLiveData<>();
        isDefaultView = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        interestDetails = new MutableLiveData<>();
        modelOid = new MutableLiveData<>();
        filters = new MutableLiveData<>();

        isShowCarsTab.setValue(false);
    }

    public void init(long interestOid, OnApiErrorListener onApiErrorListener) {
        this.interestOid = interestOid;
        this.onApiErrorListener = onApiErrorListener;
    }

    public void setSelected(Boolean selected) {
        isDefaultView.setValue(selected);
    }

    public LiveData<InterestDetails> getInterestDetails(boolean forceUpdate) {
        // Reloads when forced or when no details are held. The value is also null while a request
        // is in flight, so a non-forced call made during that time starts another request.
        if (forceUpdate) {
            updateInterestDetails();
        } else if (interestDetails.getValue() == null) {
            updateInterestDetails();
        }
        return interestDetails;
    }

    public void updateInterestDetails() {
        // Observers first receive null, then the result of this request.
        interestDetails.setValue(null);
        setLoading(true);
        LiveData<InterestDetails> request = ApiMain.getInstance()
                .getInterestDetails(interestOid, onApiErrorListener);
        // observeForever needs no lifecycle owner. The observer removes itself on its first
        // change, so each call handles only the first response and leaves no observer attached.
        request.observeForever(new Observer<InterestDetails>() {
            @Override
            public void onChanged(InterestDetails interestDetails1) {
                request.removeObserver(this);
                interestDetails.setValue(interestDetails1);
                setLoading(false);
            }
        });
    }

    public LiveData<Boolean> getSelected() {
        return isDefaultView;
    }

    public MutableLiveData<HashMap<String, JsonElement>> getFilters() {
        return filters;
    }

    public HashMap<String, JsonElement> getFiltersForApi() {
        // With no filters set the method returns null, but a set and empty filter map gives an
        // empty map, so the two results differ.
        if (filters == null || filters.getValue() == null) {
            return null;
        }
        HashMap<String, JsonElement> filtersMap = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : filters.getValue().entrySet()) {
            JsonElement jsonElement = null;
            // Each value is converted by its filter's view type: a selection option becomes its
            // oid, a list of options becomes a list of oids, and a price value passes unchanged.
            // Keys whose type matches none of these keep a null element and are left out of the
            // result.
            switch (InterestCarFiltersUtils.getViewTypeByCode(entry.getKey())) {
                case InterestCarFilters.FilterViewType.SELECTION:
                    InterestCarFilters.SelectionFilterOption option = new Gson().fromJson(entry.getValue(), InterestCarFilters.SelectionFilterOption.class);
                    jsonElement = new Gson().toJsonTree(option.getOid());
                    break;
                case InterestCarFilters.FilterViewType.SELECTION_MULTI:
                    List<InterestCarFilters.SelectionFilterOption> options = new Gson().fromJson(entry.getValue(), InterestCarFiltersUtils.optionsListType);
                    List<Long> oids = new ArrayList<>();
                    for (InterestCarFilters.SelectionFilterOption option1 : options) {
                        oids.add(option1.getOid());
                    }
                    jsonElement = new Gson().toJsonTree(oids, InterestCarFiltersUtils.oidsListType);
                    break;
                case InterestCarFilters.FilterViewType.PRICE:
                    jsonElement = entry.getValue();
                    break;
            }
            if (jsonElement != null) {
                filtersMap.put(entry.getKey(), jsonElement);
            }
        }
        return filtersMap;
    }

    public void setFilters(HashMap<String, JsonElement> filters) {
        this.filters.setValue(filters);
    }


    public LiveData<Long> getModelOid() {
        return modelOid;
    }

    public void setModelOid(Long modelOid) {
        this.modelOid.setValue(modelOid);
    }

    public void setLoading(boolean isLoading) {
        // Example: starting from null, true gives 1 and a second true gives 2, then two false
        // calls give 1 and 0. With no value yet, false gives 0 rather than -1.
        int loadingCounter = isLoading ? 1 : 0;
        if (loading.getValue() != null) {
            loadingCounter = isLoading ? loading.getValue() + 1 : loading.getValue() - 1;
        }
        // LiveData.setValue must run on the main thread, so this method and updateInterestDetails
        // are for main-thread callers.
        loading.setValue(loadingCounter);
    }

    public LiveData<Integer> getLoading() {
        return loading;
    }
}
