/*
 * Loads calendar contacts in yyyyMMdd date ranges and merges them into one observable list that
 * grows at either end as the user pages through months. loadContacts decides whether a range is
 * new, shows the fragment's loader, and counts requests in flight so the loader hides only when
 * the last reply arrives. The clicked day and the contact actions are fetched separately into
 * fresh LiveData tied to the fragment. setForceUpdate arms a full reload that the next
 * loadContacts call carries out.
 */
package app.major.studio.staff.screen.calendar;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.ActionsIssuanceResponse;
import app.major.studio.models.CalendarContact;
import app.major.studio.models.CalendarDay;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarViewModel extends ViewModel {

    /**
     * formatterTasks reads the screen's yyyyMMdd keys; the other two formatters rewrite a parsed
     * key as the first and last second of that day for the API.
     */
    public SimpleDateFormat formatterTasks = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    public SimpleDateFormat formatterStartDate = new SimpleDateFormat("dd-MM-yyyy '00:00:00'", Locale.getDefault());
    public SimpleDateFormat formatterEndDate = new SimpleDateFormat("dd-MM-yyyy '23:59:59'", Locale.getDefault());

    /**
     * Merged result: earlier ranges are prepended and later ones appended, so entries stay in date
     * order as long as replies extend the range outward.
     */
    private ObservableArrayList<CalendarDay> monthContacts = new ObservableArrayList<>();

    /**
     * Pending flag set by setForceUpdate and consumed by the next loadContacts call that has both
     * dates.
     */
    private boolean forceUpdate = false;

    /**
     * Range already answered, including answers with no data; a yyyyMMdd key read as an int
     * compares in date order.
     */
    private int savedStartDate;
    private int savedEndDate;

    /**
     * Widest range ever requested, counting requests still in flight, so asking again for a range
     * that is already pending does not send a second request.
     */
    private int earliestLoadingDate;
    private int latestLoadingDate;

    private Calendar currentDate;
    private Calendar clickedDate;

    /**
     * Requests in flight; each reply, with or without data, decrements it once.
     */
    private int loadingCounter = 0;

    public CalendarViewModel() {
        currentDate = Calendar.getInstance();
        clickedDate = Calendar.getInstance();
    }

    /**
     * startDate and endDate must be yyyyMMdd digit strings; anything else throws
     * NumberFormatException or ParseException.
     */
    public void loadContacts(String startDate, String endDate, boolean forceUpdate, BaseFragment baseFragment) throws ParseException {
        // An empty date does nothing and leaves any pending force flag for a later call.
        if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)) {
            if (this.forceUpdate) {
                forceUpdate = true;
            }
            this.forceUpdate = false;
            // && binds before ||: the call loads when forced, when the start is earlier than both
            // the answered and the requested range, or when the end is later than both. On the
            // first call every bound is 0, so any positive end passes.
            if (forceUpdate || Integer.valueOf(startDate) < savedStartDate && Integer.valueOf(startDate) < earliestLoadingDate || Integer.valueOf(endDate) > savedEndDate && Integer.valueOf(endDate) > latestLoadingDate) {
                baseFragment.showLoading();
                loadingCounter++;

                // Widens the requested range, or resets it to exactly this request when forced.
                if (earliestLoadingDate == 0 || forceUpdate || Integer.valueOf(startDate) < earliestLoadingDate) {
                    earliestLoadingDate = Integer.valueOf(startDate);
                }
                if (latestLoadingDate == 0 || forceUpdate || Integer.valueOf(endDate) > latestLoadingDate) {
                    latestLoadingDate = Integer.valueOf(endDate);
                }

                // Set only on the first load or a forced one; otherwise the reply extends it, so
                // the merge below can tell an earlier range from a later one.
                if (savedStartDate == 0 || forceUpdate) {
                    savedStartDate = Integer.valueOf(startDate);
                }
                if (savedEndDate == 0 || forceUpdate) {
                    savedEndDate = Integer.valueOf(endDate);
                }

                // A forced reload discards the merged list so the reply refills it from scratch,
                // and currentDate goes back to now.
                if (forceUpdate) {
                    monthContacts.clear();
                    currentDate = Calendar.getInstance();
                }

                // Observed for good, not with the fragment, so a reply that arrives after the
                // fragment is gone still takes its request off the counter. Each request has its
                // own LiveData, which is dropped once it has answered.
                ApiMain.getInstance().getCalendarContacts(formatterStartDate.format(formatterTasks.parse(startDate)),
                        formatterEndDate.format(formatterTasks.parse(endDate)), baseFragment).observeForever(response -> {
                    if (response != null && response.getMonthContacts() != null && !response.getMonthContacts().isEmpty()) {
                        // The first data fills the list; later data is prepended or appended by
                        // comparing against the answered range. A reply that is neither earlier
                        // nor later is dropped but still ends its request.
                        if (monthContacts.isEmpty()) {
                            savedStartDate = Integer.valueOf(startDate);
                            savedEndDate = Integer.valueOf(endDate);
                            monthContacts.addAll(response.getMonthContacts());
                        } else {
                            if (Integer.valueOf(startDate) < savedStartDate) {
                                savedStartDate = Integer.valueOf(startDate);
                                monthContacts.addAll(0, response.getMonthContacts());
                            } else if (Integer.valueOf(endDate) > savedEndDate) {
                                savedEndDate = Integer.valueOf(endDate);
                                monthContacts.addAll(response.getMonthContacts());
                            }
                        }

                        loadingCounter--;
                        if (loadingCounter == 0) {
                            baseFragment.hideLoading();
                        }
                    } else {
                        // An empty or failed reply still marks its range as answered, so it is not
                        // requested again.
                        if (Integer.valueOf(startDate) < savedStartDate) {
                            savedStartDate = Integer.valueOf(startDate);
                        }
                        if (Integer.valueOf(endDate) > savedEndDate) {
                            savedEndDate = Integer.valueOf(endDate);
                        }

                        loadingCounter--;
                        if (loadingCounter == 0) {
                            baseFragment.hideLoading();
                        }
                    }
                });
            }
        }
    }

    /**
     * Fetches the single day held in clickedDate and emits that day's contact list, or null when
     * the reply has no day. The request is observed with the fragment as owner.
     */
    public LiveData<List<CalendarContact>> getClickedDayContacts(BaseFragment baseFragment) {
        MutableLiveData<List<CalendarContact>> data = new MutableLiveData<>();
        ApiMain.getInstance().getCalendarContacts(formatterStartDate.format(clickedDate.getTime()),
                formatterEndDate.format(clickedDate.getTime()), baseFragment).observe(baseFragment, response -> {
            if (response != null && response.getMonthContacts() != null && !response.getMonthContacts().isEmpty()
                    && response.getMonthContacts().get(0) != null) {
                data.setValue(response.getMonthContacts().get(0).getContacts());
            } else {
                data.setValue(null);
            }
        });
        return data;
    }

    /**
     * Returns the live list itself, so observers see every later merge and clear.
     */
    public ObservableArrayList<CalendarDay> getDayContacts() {
        return monthContacts;
    }

    public Calendar getCurrentDate() {
        return currentDate;
    }

    public Calendar getClickedDate() {
        return clickedDate;
    }

    /**
     * Stores the caller's Calendar by reference, so later changes to that object also change the
     * clicked date.
     */
    public void setClickedDate(Calendar clickedDate) {
        this.clickedDate = clickedDate;
    }

    /**
     * Has no effect until the next loadContacts call.
     */
    public void setForceUpdate() {
        this.forceUpdate = true;
    }

    public void resetClickedDate() {
        clickedDate = Calendar.getInstance();
    }

    /**
     * Relays the API result into a new LiveData observed with the fragment's view lifecycle, so it
     * must be called while the fragment has a view.
     */
    public LiveData<ArrayList<ActionsIssuanceResponse>> getActionsContact(Long id, BaseFragment baseFragmentContext) {
        MutableLiveData<ArrayList<ActionsIssuanceResponse>> requestLiveData = new MutableLiveData<>();
        ApiMain.getInstance().getActionsContact(id, baseFragmentContext).observe(baseFragmentContext.getViewLifecycleOwner(), requestLiveData::setValue);
        return requestLiveData;
    }
}
