/*
 * Keeps the lids screen's state in a ViewModel, so the state outlives configuration changes of the
 * screen that owns it. The state covers the selected filter, subfilter and subscription flag, the
 * loaded lids and filters, the scroll position, and lists of checklist camera files stored under
 * Integer keys. Most members are plain getters and setters. isFiltered combines the three filter
 * fields into one answer. The map methods record and query whether a key has any files.
 */
package app.major.studio.staff.screen.lids;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.major.studio.models.CheckListCameraFile;
import app.major.studio.models.Lid;
import app.major.studio.models.LidFilter;
import app.major.studio.models.LidSubFilter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LidsViewModel extends ViewModel {

    /**
     * Only stored here. Callers set and read the flag to decide whether the list must be loaded
     * again.
     */
    private boolean lidsNeedUpdate = false;

    private LidFilter filter;
    private LidSubFilter subfilter;
    private boolean subscriptionFilterEnabled = false;

    /**
     * Starts at -1, which is not a valid list index.
     */
    private int selectedSubFilterPosition = -1;

    private List<Lid> lids;
    private List<LidFilter> filters;
    // Позиция, до которой была прокручена таблица лидов
    private int lidsVisiblePosition = 0;

    private boolean fullFiltersWasShown = false;

    /**
     * Public field with no accessor. Callers read and write it directly.
     */
    public boolean isAfterPhoto = false;

    /**
     * Observers of this LiveData receive each error message that is set on it.
     */
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * Each Integer key maps to the list of files recorded for it. A key may map to an empty list.
     */
    private Map<Integer, List<CheckListCameraFile>> checkListFilesMap = new HashMap<>();


    public LidsViewModel() {
    }

    public boolean isLidsNeedUpdate() {
        return lidsNeedUpdate;
    }

    public void setLidsNeedUpdate(boolean lidsNeedUpdate) {
        this.lidsNeedUpdate = lidsNeedUpdate;
    }

    public LidFilter getFilter() {
        return filter;
    }

    public void setFilter(LidFilter filter) {
        this.filter = filter;
    }

    public boolean isSubscriptionFilterEnabled() {
        return subscriptionFilterEnabled;
    }

    public void setSubscriptionFilterEnabled(boolean subscriptionFilterEnabled) {
        this.subscriptionFilterEnabled = subscriptionFilterEnabled;
    }

    public LidSubFilter getSubfilter() {
        return subfilter;
    }

    public void setSubfilter(LidSubFilter subfilter) {
        this.subfilter = subfilter;
    }

    public int getSelectedSubFilterPosition() {
        return selectedSubFilterPosition;
    }

    public void setSelectedSubFilterPosition(int selectedSubFilterPosition) {
        this.selectedSubFilterPosition = selectedSubFilterPosition;
    }

    public List<Lid> getLids() {
        return lids;
    }

    public void setLids(List<Lid> lids) {
        this.lids = lids;
    }

    public List<LidFilter> getFilters() {
        return filters;
    }

    public void setFilters(List<LidFilter> filters) {
        this.filters = filters;
    }

    public int getLidsVisiblePosition() {
        return lidsVisiblePosition;
    }

    public void setLidsVisiblePosition(int lidsVisiblePosition) {
        this.lidsVisiblePosition = lidsVisiblePosition;
    }

    /**
     * True when any one of the three filter settings is active. For example, with no filter or
     * subfilter but the subscription flag enabled, the result is true.
     */
    public boolean isFiltered() {
        return getFilter() != null
                || getSubfilter() != null
                || isSubscriptionFilterEnabled();
    }

    public boolean isFullFiltersWasShown() {
        return fullFiltersWasShown;
    }

    public void setFullFiltersWasShown(boolean fullFiltersWasShown) {
        this.fullFiltersWasShown = fullFiltersWasShown;
    }

    public void setCheckListFilesMapValue(Integer key, List<CheckListCameraFile> value) {
        checkListFilesMap.put(key, value);
    }

    public void setClearListFilesMapValue(Integer key) {
        // Stores an empty list instead of removing the key. containsKey still finds the key, but
        // isPhotoUploaded returns false for it.
        checkListFilesMap.put(key, Collections.emptyList());
    }

    /**
     * Returns true only when the key maps to a non-null, non-empty list. A missing key, a null
     * value or an empty list all give false.
     */
    public boolean isPhotoUploaded(Integer key) {
        boolean result = false;
        if (checkListFilesMap.containsKey(key)) {
            List<CheckListCameraFile> values = checkListFilesMap.get(key);
            if (values != null && !values.isEmpty()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Removes every key, including those cleared to empty lists.
     */
    public void clearCheckListFilesMap() {
        checkListFilesMap.clear();
    }
}
