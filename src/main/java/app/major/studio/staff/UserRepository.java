/*
 * Keeps the staff app's per-user and per-device state in static methods backed by two stores: Hawk
 * holds the token, profile values, recent tabs, favourites, autocomplete history, dictionaries,
 * client filters, the bottom menu, movement drafts and the bill type, while a private
 * SharedPreferences file holds flags such as dark mode, PIN-set, market oids and Gson-serialized
 * movement inventories. The static initializer reads and writes Hawk when the class is first
 * loaded, so Hawk has to be set up before then, and init(Context) must run before any
 * SharedPreferences-backed method or sPrefs is null. signOut drives the clear methods in one pass,
 * and client filters are mirrored in one shared LiveData that is loaded lazily from Hawk.
 */
package app.major.studio.staff;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.response.EmptyResponse;
import app.major.studio.models.BottomMenuItem;
import app.major.studio.models.Dictionaries;
import app.major.studio.models.FavoriteEvent;
import app.major.studio.models.FavoriteFileType;
import app.major.studio.models.MedicalEvent;
import app.major.studio.models.MovementInventoryItem;
import app.major.studio.models.MovementSavedData;
import app.major.studio.models.RecentTab;
import app.major.studio.staff.push.OngoingNotificationManager;
import app.major.studio.staff.screen.clients.filter.ClientFilter;
import app.major.studio.staff.screen.lids.LidsViewModel;
import app.major.studio.staff.support.BottomNavigationUtils;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.staff.widgets.BarcodeWidgetProvider;
import app.major.studio.utils.StringUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Every member is static, so all callers share one set of stored values and the one client-filter
 * cache.
 */
public class UserRepository {

    /**
     * Storage key names, used either as Hawk keys or as SharedPreferences keys; renaming one
     * leaves data already saved under the old name unreadable by this class.
     */
    private static final String DICTIONARIES = "DICTIONARIES";
    private static final String DICTIONARIES_VERSION = "DICTIONARIES_VERSION";
    private static final String TOKEN = "TOKEN";
    private static final String USER_NAME = "USER_NAME";
    private static final String USER_OID = "USER_OID";
    private static final String LAST_BUILD = "LAST_BUILD";
    private static final String USER_BARCODE = "USER_BARCODE";
    private static final String SHOW_WELCOME_SCREEN = "SHOW_WELCOME_SCREEN";
    private static final String AUTOCOMPLETE_EMPLOYEES_FIOS = "AUTOCOMPLETE_EMPLOYEES_FIOS";
    private static final String AUTOCOMPLETE_EMPLOYEES_AUTO_NUMS = "AUTOCOMPLETE_EMPLOYEES_AUTO_NUMS";
    private static final String AUTOCOMPLETE_EMPLOYEES_PHONES = "AUTOCOMPLETE_EMPLOYEES_PHONES";
    private static final String AUTOCOMPLETE_EMPLOYEES_EMAILS = "AUTOCOMPLETE_EMPLOYEES_EMAILS";
    private static final String AUTOCOMPLETE_VIN = "AUTOCOMPLETE_VIN";
    private static final String SETTINGS_HIDE_LID_BUTTONS = "SETTINGS_HIDE_LID_BUTTONS";
    private static final String SETTINGS_LIDS_NOTIFICATION = "SETTINGS_LIDS_NOTIFICATION";
    private static final String SETTINGS_EMPLOYMENT_NOTIFICATION = "SETTINGS_EMPLOYMENT_NOTIFICATION";
    private static final String SETTINGS_LIDS_GEO = "SETTINGS_LIDS_GEO";
    private static final String SETTINGS_PREVIEW_CACHE = "SETTINGS_PREVIEW_CACHE";
    private static final String SETTINGS_HIDE_ALL_PUSHES = "SETTINGS_HIDE_ALL_PUSHES";
    private static final String SETTINGS_DARK_MODE = "SETTINGS_DARK_MODE";
    private static final String SETTINGS_DEFAULT_HTML_FONT = "SETTINGS_DEFAULT_HTML_FONT";
    private static final String SETTINGS_LID_FILES_SPAN_COUNT = "SETTINGS_LID_FILES_SPAN_COUNT";
    private static final String SETTINGS_COURIER_GEO = "SETTINGS_COURIER_GEO";
    private static final String RECENT_TABS = "RECENT_TABS";
    private static final String FAVORITE_FILE_TYPES = "FAVORITE_FILE_TYPES";
    private static final String BOTTOM_NAVIGATION_ITEMS = "BOTTOM_NAVIGATION_ITEMS";
    private static final String PIN = "PIN";
    private static final String USE_BIOMETRICS = "USE_BIOMETRICS";
    private static final String PIN_SET = "PIN_SET";
    private static final String ZEBRA_CONFIGS_DOWNLOADED = "ZEBRA_CONFIGS_DOWNLOADED";
    private static final String INVENTORY_TIME = "INVENTORY_TIME";
    private static final String MOVEMENTS_SAVED_DATA = "MOVEMENTS_SAVED_DATA";
    private static final String FAVORITE_EVENTS = "FAVORITE_EVENTS";
    private static final String BILL_TYPE = "BILL_TYPE";
    private static final String CLIENT_FILTERS = "CLIENT_FILTERS";
    private static final String AUTOCOMPLETE_CLIENTS_PHONES = "AUTOCOMPLETE_CLIENTS_PHONES";
    private static final String AUTOCOMPLETE_CLIENTS_EMAILS = "AUTOCOMPLETE_CLIENTS_EMAILS";
    private static final String MARKET_LOST_SALES_OID = "MARKET_LOST_SALES_OID";
    private static final String MARKET_PRODUCTS_OID = "MARKET_PRODUCTS_OID";
    private static final String LID_ROP_WITH_MOVEMENT = "LID_ROP_WITH_MOVEMENT";
    private static final String MOVEMENT_INVENTORIES = "MOVEMENT_INVENTORIES";
    /**
     * Caps for the autocomplete histories; the add methods drop the oldest entry once a list
     * reaches its cap, and the capacity passed to new ArrayList only presizes an empty list and
     * does not bound it.
     */
    private static final int AUTOCOMPLETE_EMPLOYEES_FIOS_LIMIT = 5;
    private static final int AUTOCOMPLETE_EMPLOYEES_AUTO_NUMS_LIMIT = 5;
    private static final int AUTOCOMPLETE_EMPLOYEES_PHONES_LIMIT = 5;
    private static final int AUTOCOMPLETE_EMPLOYEES_EMAILS_LIMIT = 5;
    private static final int AUTOCOMPLETE_CLIENTS_PHONES_LIMIT = 5;
    private static final int AUTOCOMPLETE_CLIENTS_EMAILS_LIMIT = 5;
    private static final int AUTOCOMPLETE_VIN_LIMIT = 5;
    /**
     * Recent tabs older than this are pruned only in the static initializer, i.e. once per process
     * start, not when tabs are added or read.
     */
    private static final int RECENT_TAB_LIFETIME_HOURS = 24;
    /**
     * addRecentTab trims from the tail, so with 30 stored tabs adding a new one drops the oldest
     * at index 29.
     */
    private static final int RECENT_TABS_LIMIT = 30;
    /**
     * Null until init(Context) is called; every SharedPreferences-backed getter and setter
     * dereferences it directly.
     */
    private static SharedPreferences sPrefs;
    /**
     * Process-wide cache of the client filter list; a null value means it has not yet been loaded
     * from Hawk, and each filter method loads it on first use.
     */
    private static MutableLiveData<List<ClientFilter>> clientFiltersLiveData = new MutableLiveData<>();
    /**
     * Gson type for the nested inventory map: outer key is the source market oid, inner key the
     * target market oid, value the item list; both setter and getter use this same type so the
     * JSON round-trips.
     */
    private static final Type INVENTORY_MOVEMENTS_GSON_TYPE = new TypeToken<Map<Long, HashMap<Long, ArrayList<MovementInventoryItem>>>>(){}.getType();


    static {
        // Drop recent tabs older than their lifetime
        if (getRecentTabs() == null) {
            // Creating the empty list here means addRecentTab and removeRecentTab can use the
            // stored list without a null check.
            Hawk.put(RECENT_TABS, new ArrayList<RecentTab>());
        } else {
            // Example: a tab saved 25 hours ago has its time plus 24 hours one hour before now, so
            // it is removed; one saved 23 hours ago is kept.
            List<RecentTab> tabs = getRecentTabs();
            boolean dirty = false;
            Calendar now = Calendar.getInstance();
            for (int i = 0; i < tabs.size(); i++) {
                RecentTab tab = tabs.get(i);
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(tab.getTimeInMillis());
                c.add(Calendar.HOUR_OF_DAY, RECENT_TAB_LIFETIME_HOURS);
                if (c.before(now)) {
                    tabs.remove(tab);
                    dirty = true;
                    // Stepping the index back compensates for the shift after removal, so the
                    // element that moved into slot i is still checked.
                    i--;
                }
            }
            // Writes back only when something was pruned, avoiding a Hawk write on every class
            // load.
            if (dirty) Hawk.put(RECENT_TABS, tabs);
        }
        // Seeding empty lists keeps onFileTypeUsed and putFavoriteEvent from iterating over null.
        if (getFavoriteFileTypes() == null) {
            Hawk.put(FAVORITE_FILE_TYPES, new ArrayList<FavoriteFileType>());
        }
        if (getFavoriteEvents() == null) {
            Hawk.put(FAVORITE_EVENTS, new ArrayList<FavoriteEvent>());
        }
    }

    /**
     * Opens the private preferences file named "SPREFS"; call once with any Context before using
     * the SharedPreferences-backed methods.
     */
    public static void init(Context context) {
        sPrefs = context.getSharedPreferences("SPREFS", Context.MODE_PRIVATE);
    }

    /**
     * With no stored token the answer is an already-set false; otherwise it is whatever
     * validateToken emits, which is only ever true, so a rejected token leaves the LiveData unset
     * and the failure reaches the listener instead.
     */
    public static LiveData<Boolean> isLoggedIn(LifecycleOwner owner, final OnApiErrorListener listener) {
        if (StringUtils.isEmpty(getToken())) {
            MutableLiveData<Boolean> data = new MutableLiveData<>();
            data.setValue(false);
            return data;
        } else {
            return validateToken(getToken(), owner, listener);
        }
    }

    public static void clearToken() {
        Hawk.delete(TOKEN);
    }

    /**
     * The token is read first and passed to both server calls before clearToken and
     * ApiMain.setToken(null) run, so those calls still carry it; the rest clears local
     * autocomplete history, recent tabs, the push token, PIN, biometrics flag and dictionaries,
     * then refreshes the ongoing notification and barcode widget.
     */
    public static void signOut(final FragmentActivity activity, final OnApiErrorListener listener) {
        String token = getToken();
        if (!StringUtils.isEmpty(token)) {
            ApiMain.getInstance().closeAuthToken(token, listener);
            ApiMain.getInstance().removePushToken(DeviceUtils.getDeviceUid(), token, listener);
        }
        // Only with an activity is the activity-scoped LidsViewModel told that its lids need
        // updating; the later calls still receive the activity as given.
        if (activity != null) {
            ViewModelProvider provider = new ViewModelProvider(activity);
            LidsViewModel viewModel = provider.get(LidsViewModel.class);
            viewModel.setLidsNeedUpdate(true);
        }
        clearEmployeesAutocompleteFilters();
        clearClientsAutocompleteFilters();
        clearRecentTabs();
        clearToken();
        ApiMain.setToken(null);
        clearPushToken();
        clearPin();
        clearDictionaries();
        OngoingNotificationManager.getInstance().forceRemoveNotification(activity);
        BarcodeWidgetProvider.updateWidget(activity);
    }

    /**
     * deleteToken runs asynchronously and its Task result is not observed here, so removal may
     * finish after this method returns.
     */
    public static void clearPushToken() {
        FirebaseMessaging.getInstance().deleteToken();
    }

    /**
     * The observer sets true on any emission from validToken without inspecting the response, and
     * it is bound to the owner's lifecycle, so nothing is delivered while the owner is inactive or
     * after it is destroyed.
     */
    public static LiveData<Boolean> validateToken(String token, LifecycleOwner owner, OnApiErrorListener listener) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        ApiMain.getInstance().validToken(token, listener).observe(owner, new Observer<EmptyResponse>() {
            @Override
            public void onChanged(EmptyResponse emptyResponse) {
                liveData.setValue(true);
            }
        });
        return liveData;
    }

    public static String getToken() {
        return Hawk.get(TOKEN);
    }

    public static void setToken(String token) {
        Hawk.put(TOKEN, token);
    }

    public static String getUserName() {
        return Hawk.get(USER_NAME);
    }

    public static void setUserName(String userName) {
        Hawk.put(USER_NAME, userName);
    }

    public static String getUserBarCode() {
        return Hawk.get(USER_BARCODE);
    }

    public static void setUserBarCode(String userBarCode) {
        Hawk.put(USER_BARCODE, userBarCode);
    }

    /**
     * Null until setUserOid has stored a value.
     */
    public static Long getUserOid() {
        return Hawk.get(USER_OID);
    }

    public static void setUserOid(Long userOid) {
        Hawk.put(USER_OID, userOid);
    }

    /**
     * Null until updateLastBuildVersion has run once; comparing it with BuildConfig.VERSION_CODE
     * before updating shows whether the stored value came from a different build.
     */
    public static Integer getLastBuildVersion() {
        return Hawk.get(LAST_BUILD);
    }

    public static void updateLastBuildVersion() {
        Hawk.put(LAST_BUILD, BuildConfig.VERSION_CODE);
    }

    public static List<RecentTab> getRecentTabs() {
        return Hawk.get(RECENT_TABS);
    }

    /**
     * Tabs without an oid are ignored; an equal tab (by equals) is moved to the front rather than
     * duplicated, so the list stays newest-first and at most RECENT_TABS_LIMIT long.
     */
    public static void addRecentTab(RecentTab recentTab) {
        if (recentTab.getOid() == null) return;
        List<RecentTab> recentTabs = getRecentTabs();
        if (recentTabs.contains(recentTab)) recentTabs.remove(recentTab);
        recentTabs.add(0, recentTab);
        while (recentTabs.size() > RECENT_TABS_LIMIT) recentTabs.remove(recentTabs.size() - 1);
        Hawk.put(RECENT_TABS, recentTabs);
    }

    /**
     * Removes the first tab equal to the argument and saves the list even when nothing matched.
     */
    public static void removeRecentTab(RecentTab recentTab) {
        List<RecentTab> recentTabs = getRecentTabs();
        recentTabs.remove(recentTab);
        Hawk.put(RECENT_TABS, recentTabs);
    }

    public static void clearRecentTabs() {
        Hawk.put(RECENT_TABS, new ArrayList<RecentTab>());
    }

    /**
     * A known oid gets its usage count increased; an unknown one is appended as a new entry;
     * unlike favourite events the list is saved without sorting, and each stored entry must have a
     * non-null oid for the equals call.
     */
    public static void onFileTypeUsed(Long fileTypeOid) {
        if (fileTypeOid == null) return;
        List<FavoriteFileType> favoriteTypes = getFavoriteFileTypes();
        boolean found = false;
        for (FavoriteFileType favoriteFileType : favoriteTypes) {
            if (favoriteFileType.getOid().equals(fileTypeOid)) {
                found = true;
                favoriteFileType.increaseUsageCount();
                break;
            }
        }
        if (!found) favoriteTypes.add(new FavoriteFileType(fileTypeOid));
        setFavoriteFileTypes(favoriteTypes);
    }

    private static void setFavoriteFileTypes(List<FavoriteFileType> favoriteTypes) {
        Hawk.put(FAVORITE_FILE_TYPES, favoriteTypes);
    }

    public static List<FavoriteFileType> getFavoriteFileTypes() {
        return Hawk.get(FAVORITE_FILE_TYPES);
    }

    /**
     * A missing key yields a new empty list that is not stored; it is saved only once an add
     * method puts something in it.
     */
    public static List<String> getAutocompleteEmployeesFios() {
        List<String> fios = Hawk.get(AUTOCOMPLETE_EMPLOYEES_FIOS);
        if (fios == null) fios = new ArrayList<>(AUTOCOMPLETE_EMPLOYEES_FIOS_LIMIT);
        return fios;
    }

    public static List<String> getAutocompleteVIN() {
        List<String> vins = Hawk.get(AUTOCOMPLETE_VIN);
        if (vins == null) vins = new ArrayList<>(AUTOCOMPLETE_VIN_LIMIT);
        return vins;
    }

    /**
     * The loop has no break, so every stored entry whose event oid matches is incremented; a new
     * event is appended and setFavoriteEvents then reorders the list.
     */
    public static void putFavoriteEvent(MedicalEvent event) {
        List<FavoriteEvent> favoriteEvents = getFavoriteEvents();
        boolean found = false;
        for (FavoriteEvent favEvent : favoriteEvents) {
            if (favEvent.getEvent().getOid().equals(event.getOid())) {
                found = true;
                favEvent.increaseEventCount();
            }
        }
        if (!found) favoriteEvents.add(new FavoriteEvent(event));
        setFavoriteEvents(favoriteEvents);
    }

    private static void setFavoriteEvents(List<FavoriteEvent> favoriteEvents) {
        // Sorts by count, highest first; Collections.sort is stable, so equal counts keep their
        // earlier order, e.g. counts 2, 5, 2 become 5, 2, 2.
        Collections.sort(favoriteEvents, (o1, o2) -> Integer.compare(o2.getEventCount(), o1.getEventCount()));
        Hawk.put(FAVORITE_EVENTS, favoriteEvents);
    }

    public static List<FavoriteEvent> getFavoriteEvents() {
        return Hawk.get(FAVORITE_EVENTS);
    }

    /**
     * The list is oldest-first: a value already present is ignored and not moved, and when the
     * list already holds five the entry at index 0 is dropped before appending, e.g. A B C D E
     * plus F gives B C D E F.
     */
    public static void addAutocompleteEmployeesFio(String fio) {
        List<String> fios = getAutocompleteEmployeesFios();
        if (fios.contains(fio)) return;
        if (fios.size() == AUTOCOMPLETE_EMPLOYEES_FIOS_LIMIT) fios.remove(0);
        fios.add(fio);
        Hawk.put(AUTOCOMPLETE_EMPLOYEES_FIOS, fios);
    }

    /**
     * Same capped, oldest-first rule as the other autocomplete lists, with its own limit of five.
     */
    public static void addAutocompleteVIN(String VIN) {
        List<String> vins = getAutocompleteVIN();
        if (vins.contains(VIN)) return;
        if (vins.size() == AUTOCOMPLETE_VIN_LIMIT) vins.remove(0);
        vins.add(VIN);
        Hawk.put(AUTOCOMPLETE_VIN, vins);
    }

    public static List<String> getAutocompleteEmployeesAutoNums() {
        List<String> autonums = Hawk.get(AUTOCOMPLETE_EMPLOYEES_AUTO_NUMS);
        if (autonums == null) autonums = new ArrayList<>(AUTOCOMPLETE_EMPLOYEES_AUTO_NUMS_LIMIT);
        return autonums;
    }

    /**
     * Same de-duplicate, drop-oldest-at-five and append rule as addAutocompleteEmployeesFio.
     */
    public static void addAutocompleteEmployeesAutoNum(String autoNum) {
        List<String> autonums = getAutocompleteEmployeesAutoNums();
        if (autonums.contains(autoNum)) return;
        if (autonums.size() == AUTOCOMPLETE_EMPLOYEES_AUTO_NUMS_LIMIT) autonums.remove(0);
        autonums.add(autoNum);
        Hawk.put(AUTOCOMPLETE_EMPLOYEES_AUTO_NUMS, autonums);
    }

    public static List<String> getAutocompleteEmployeesPhones() {
        List<String> phones = Hawk.get(AUTOCOMPLETE_EMPLOYEES_PHONES);
        if (phones == null) phones = new ArrayList<>(AUTOCOMPLETE_EMPLOYEES_PHONES_LIMIT);
        return phones;
    }

    /**
     * Same capped, oldest-first rule; the phone string is compared as given, so differently
     * formatted numbers count as distinct.
     */
    public static void addAutocompleteEmployeesPhone(String phone) {
        List<String> phones = getAutocompleteEmployeesPhones();
        if (phones.contains(phone)) return;
        if (phones.size() == AUTOCOMPLETE_EMPLOYEES_PHONES_LIMIT) phones.remove(0);
        phones.add(phone);
        Hawk.put(AUTOCOMPLETE_EMPLOYEES_PHONES, phones);
    }

    public static List<String> getAutocompleteEmployeesEmails() {
        List<String> emails = Hawk.get(AUTOCOMPLETE_EMPLOYEES_EMAILS);
        if (emails == null) emails = new ArrayList<>(AUTOCOMPLETE_EMPLOYEES_EMAILS_LIMIT);
        return emails;
    }

    /**
     * Same capped, oldest-first rule; emails are compared by exact string equality, so case
     * differences give separate entries.
     */
    public static void addAutocompleteEmployeesEmail(String email) {
        List<String> emails = getAutocompleteEmployeesEmails();
        if (emails.contains(email)) return;
        if (emails.size() == AUTOCOMPLETE_EMPLOYEES_EMAILS_LIMIT) emails.remove(0);
        emails.add(email);
        Hawk.put(AUTOCOMPLETE_EMPLOYEES_EMAILS, emails);
    }

    /**
     * Deleting the keys makes the getters fall back to fresh empty lists; the VIN history is
     * cleared here too, together with the employee lists.
     */
    public static void clearEmployeesAutocompleteFilters() {
        Hawk.delete(AUTOCOMPLETE_EMPLOYEES_FIOS);
        Hawk.delete(AUTOCOMPLETE_EMPLOYEES_AUTO_NUMS);
        Hawk.delete(AUTOCOMPLETE_EMPLOYEES_PHONES);
        Hawk.delete(AUTOCOMPLETE_EMPLOYEES_EMAILS);
        Hawk.delete(AUTOCOMPLETE_VIN);
    }

    /**
     * Defaults to true until setWelcomeScreenShown stores false.
     */
    public static boolean isShowWelcomeScreen() {
        return Hawk.get(SHOW_WELCOME_SCREEN, true);
    }

    public static void setWelcomeScreenShown() {
        Hawk.put(SHOW_WELCOME_SCREEN, false);
    }

    /**
     * On first read the default false is written back, so the key exists from then on.
     */
    public static boolean getSettingsHideLidButtons() {
        Boolean hide = Hawk.get(SETTINGS_HIDE_LID_BUTTONS);
        if (hide == null) {
            hide = false;
            Hawk.put(SETTINGS_HIDE_LID_BUTTONS, hide);
        }
        return hide;
    }

    public static void setSettingsHideLidButtons(boolean value) {
        Hawk.put(SETTINGS_HIDE_LID_BUTTONS, value);
    }

    /**
     * Unlike the other toggles this defaults to true, and that default is persisted on first read.
     */
    public static boolean getSettingsLidsNotification() {
        Boolean value = Hawk.get(SETTINGS_LIDS_NOTIFICATION);
        if (value == null) {
            value = true;
            Hawk.put(SETTINGS_LIDS_NOTIFICATION, value);
        }
        return value;
    }

    public static void setSettingsLidsNotification(boolean value) {
        Hawk.put(SETTINGS_LIDS_NOTIFICATION, value);
    }

    /**
     * Defaults to false and persists that default on first read.
     */
    public static boolean getSettingsEmploymentNotification() {
        Boolean value = Hawk.get(SETTINGS_EMPLOYMENT_NOTIFICATION);
        if (value == null) {
            value = false;
            Hawk.put(SETTINGS_EMPLOYMENT_NOTIFICATION, value);
        }
        return value;
    }

    public static void setSettingsEmploymentNotification(boolean value) {
        Hawk.put(SETTINGS_EMPLOYMENT_NOTIFICATION, value);
    }

    /**
     * Defaults to false and persists that default on first read.
     */
    public static boolean getSettingsLidsGeo() {
        Boolean value = Hawk.get(SETTINGS_LIDS_GEO);
        if (value == null) {
            value = false;
            Hawk.put(SETTINGS_LIDS_GEO, value);
        }
        return value;
    }

    public static void setSettingsLidsGeo(boolean value) {
        Hawk.put(SETTINGS_LIDS_GEO, value);
    }

    public static boolean getSettingsCourierGeo() { //Default = false
        return Hawk.get(SETTINGS_COURIER_GEO, false);
    }

    public static void setSettingsCourierGeo(boolean value) {
        Hawk.put(SETTINGS_COURIER_GEO, value);
    }

    /**
     * Defaults to true; the default is passed to Hawk.get and is never written back.
     */
    public static boolean getSettingsPreviewCache() {
        return Hawk.get(SETTINGS_PREVIEW_CACHE, true);
    }

    public static void setSettingsPreviewCache(boolean value) {
        Hawk.put(SETTINGS_PREVIEW_CACHE, value);
    }

    /**
     * Defaults to false and persists that default on first read.
     */
    public static boolean getSettingsHideAllPushes() {
        Boolean value = Hawk.get(SETTINGS_HIDE_ALL_PUSHES);
        if (value == null) {
            value = false;
            Hawk.put(SETTINGS_HIDE_ALL_PUSHES, value);
        }
        return value;
    }

    public static void setSettingsHideAllPushes(boolean value) {
        Hawk.put(SETTINGS_HIDE_ALL_PUSHES, value);
    }

    /**
     * Kept in SharedPreferences rather than Hawk, so it depends on init(Context) having run.
     */
    public static boolean getSettingsDarkMode() {
        return sPrefs.getBoolean(SETTINGS_DARK_MODE, false);
    }

    public static void setSettingsDarkMode(boolean value) {
        sPrefs.edit().putBoolean(SETTINGS_DARK_MODE, value).apply();
    }

    public static boolean getSettingsDefaultHtmlFont() {
        return sPrefs.getBoolean(SETTINGS_DEFAULT_HTML_FONT, false);
    }

    public static void setSettingsDefaultHtmlFont(boolean value) {
        sPrefs.edit().putBoolean(SETTINGS_DEFAULT_HTML_FONT, value).apply();
    }

    /**
     * Any stored value is returned as is; the setter accepts any int without range checks.
     */
    public static int getSettingsLidFilesSpanCount() {
        return sPrefs.getInt(SETTINGS_LID_FILES_SPAN_COUNT, 4); //Default value = 4
    }

    public static void setSettingsLidFilesSpanCount(int value) {
        sPrefs.edit().putInt(SETTINGS_LID_FILES_SPAN_COUNT, value).apply();
    }

    /**
     * Removes the stored data and its version together, so getCurrentDictionariesVersion returns
     * null afterwards; DictionariesUtils is not touched here.
     */
    public static void clearDictionaries() {
        Hawk.delete(DICTIONARIES);
        Hawk.delete(DICTIONARIES_VERSION);
    }

    /**
     * Stores the dictionaries and their version as a pair and hands the same object to
     * DictionariesUtils.updateInstance.
     */
    public static void setDictionaries(Dictionaries dictionaries, String version) {
        Hawk.put(DICTIONARIES, dictionaries);
        Hawk.put(DICTIONARIES_VERSION, version);
        DictionariesUtils.updateInstance(dictionaries);
    }

    public static Dictionaries getDictionaries() {
        return Hawk.get(DICTIONARIES);
    }

    public static String getCurrentDictionariesVersion() {
        return Hawk.get(DICTIONARIES_VERSION);
    }

    /**
     * Always returns the same shared LiveData; because it uses setValue, this and the other filter
     * methods have to be called on the main thread.
     */
    public static LiveData<List<ClientFilter>> getClientFilters() {
        if (clientFiltersLiveData.getValue() == null) {
            clientFiltersLiveData.setValue(Hawk.get(CLIENT_FILTERS, new ArrayList<ClientFilter>()));
        }
        return clientFiltersLiveData;
    }

    /**
     * Linear search by localId that returns the cached object itself, not a copy, or null when no
     * filter has that id.
     */
    public static ClientFilter getClientFilter(long localId) {
        if (clientFiltersLiveData.getValue() == null) {
            clientFiltersLiveData.setValue(Hawk.get(CLIENT_FILTERS, new ArrayList<ClientFilter>()));
        }
        for (ClientFilter filter : clientFiltersLiveData.getValue()) {
            if (filter.localId == localId) return filter;
        }
        return null;
    }

    /**
     * Works on a copy so the caller's object is not the one cached; an id of -1 marks a new
     * filter, which gets the highest stored id plus one, e.g. ids 0 and 3 give 4, while an empty
     * list leaves maxId at Long.MIN_VALUE and gives Long.MIN_VALUE + 1.
     */
    public static long saveClientFilter(ClientFilter filter) {
        filter = filter.copy();
        if (clientFiltersLiveData.getValue() == null) {
            clientFiltersLiveData.setValue(Hawk.get(CLIENT_FILTERS, new ArrayList<ClientFilter>()));
        }
        List<ClientFilter> filters = clientFiltersLiveData.getValue();
        if (filter.localId == -1) {
            long maxId = Long.MIN_VALUE;
            for (ClientFilter fltr : filters) {
                if (fltr.localId > maxId) maxId = fltr.localId;
            }
            filter.localId = maxId + 1;
        }
        // Finds the slot holding the same localId: a match is replaced in place, otherwise the
        // filter is appended.
        boolean found = false;
        int pos = 0;
        for (ClientFilter fltr : filters) {
            if (fltr.localId == filter.localId) {
                found = true;
                break;
            } else {
                pos ++;
            }
        }
        if (!found) filters.add(filter);
        else filters.set(pos, filter);
        // The same list instance is set again, which still notifies observers, and then the whole
        // list is saved to Hawk.
        clientFiltersLiveData.setValue(filters);
        Hawk.put(CLIENT_FILTERS, filters);
        return filter.localId;
    }

    /**
     * Removes only the first filter with the id, then saves and notifies even when no filter
     * matched.
     */
    public static void deleteClientFilter(long localId) {
        if (clientFiltersLiveData.getValue() == null) {
            clientFiltersLiveData.setValue(Hawk.get(CLIENT_FILTERS, new ArrayList<ClientFilter>()));
        }
        List<ClientFilter> filters = clientFiltersLiveData.getValue();
        for (int i = 0; i < filters.size(); i++) {
            if (filters.get(i).localId == localId) {
                filters.remove(i);
                break;
            }
        }
        Hawk.put(CLIENT_FILTERS, filters);
        clientFiltersLiveData.setValue(filters);
    }

    public static List<String> getAutocompleteClientEmails() {
        List<String> emails = Hawk.get(AUTOCOMPLETE_CLIENTS_EMAILS);
        if (emails == null) emails = new ArrayList<>(AUTOCOMPLETE_CLIENTS_EMAILS_LIMIT);
        return emails;
    }

    /**
     * Same capped, oldest-first rule as the employee lists, with a limit of five.
     */
    public static void addAutocompleteClientEmail(String email) {
        List<String> emails = getAutocompleteClientEmails();
        if (emails.contains(email)) return;
        if (emails.size() == AUTOCOMPLETE_CLIENTS_EMAILS_LIMIT) emails.remove(0);
        emails.add(email);
        Hawk.put(AUTOCOMPLETE_CLIENTS_EMAILS, emails);
    }

    public static List<String> getAutocompleteClientPhones() {
        List<String> phones = Hawk.get(AUTOCOMPLETE_CLIENTS_PHONES);
        if (phones == null) phones = new ArrayList<>(AUTOCOMPLETE_CLIENTS_PHONES_LIMIT);
        return phones;
    }

    /**
     * Same capped, oldest-first rule, with a limit of five.
     */
    public static void addAutocompleteClientPhone(String phone) {
        List<String> phones = getAutocompleteClientPhones();
        if (phones.contains(phone)) return;
        if (phones.size() == AUTOCOMPLETE_CLIENTS_PHONES_LIMIT) phones.remove(0);
        phones.add(phone);
        Hawk.put(AUTOCOMPLETE_CLIENTS_PHONES, phones);
    }

    /**
     * Clears only the client lists; employee lists have their own clear method.
     */
    public static void clearClientsAutocompleteFilters() {
        Hawk.delete(AUTOCOMPLETE_CLIENTS_EMAILS);
        Hawk.delete(AUTOCOMPLETE_CLIENTS_PHONES);
    }

    public static void setBottomMenuItems(ArrayList<BottomMenuItem> bottomMenuItems) {
        Hawk.put(BOTTOM_NAVIGATION_ITEMS, bottomMenuItems);
    }

    /**
     * With nothing stored, the defaults are saved and returned; a stored list of the same size is
     * returned as is, order and flags included; a list of a different size is merged into the
     * defaults by copying each stored item's enabled flag onto the equal default item, then saved,
     * so the default order wins, e.g. 5 stored items against 6 defaults.
     */
    public static ArrayList<BottomMenuItem> getBottomMenuItems() {
        ArrayList<BottomMenuItem> defaultBottomItems = BottomNavigationUtils.getDefaultBottomItems();
        ArrayList<BottomMenuItem> bottomMenuItems = Hawk.get(BOTTOM_NAVIGATION_ITEMS);
        if (CollectionUtils.isEmpty(bottomMenuItems)) {
            setBottomMenuItems(defaultBottomItems);
        } else {
            if (defaultBottomItems.size() != bottomMenuItems.size()) {
                for (BottomMenuItem item : bottomMenuItems) {
                    int indexAdded = defaultBottomItems.indexOf(item);
                    if (indexAdded >= 0) {
                        defaultBottomItems.get(indexAdded).setEnabled(item.isEnabled());
                    }
                }
                setBottomMenuItems(defaultBottomItems);
            } else {
                defaultBottomItems = bottomMenuItems;
            }
        }
        return defaultBottomItems;
    }

    /**
     * The PIN goes to Hawk and the PIN_SET flag to SharedPreferences; setPin and clearPin keep the
     * two in step.
     */
    public static void setPin(String pin) {
        Hawk.put(PIN, pin);
        sPrefs.edit().putBoolean(PIN_SET, true).apply();
    }

    public static String getPin() {
        return Hawk.get(PIN);
    }

    /**
     * Clearing the PIN also turns biometrics off, so a later setPin starts without biometric
     * unlock.
     */
    public static void clearPin() {
        Hawk.delete(PIN);
        sPrefs.edit().putBoolean(PIN_SET, false).apply();
        setUseBiometricsForPin(false);
    }

    public static boolean isPinSet() {
        return sPrefs.getBoolean(PIN_SET, false);
    }

    /**
     * Reports true only when a PIN is set, whatever the stored biometrics flag says.
     */
    public static boolean isUseBiometricsForPin() {
        return isPinSet() && sPrefs.getBoolean(USE_BIOMETRICS, false);
    }

    public static void setUseBiometricsForPin(boolean use) {
        sPrefs.edit().putBoolean(USE_BIOMETRICS, use).apply();
    }

    public static void setZebraConfigsDownloaded(boolean downloaded) {
        sPrefs.edit().putBoolean(ZEBRA_CONFIGS_DOWNLOADED, downloaded).apply();
    }

    public static boolean isZebraConfigsDownloaded() {
        return sPrefs.getBoolean(ZEBRA_CONFIGS_DOWNLOADED, false);
    }

    /**
     * The key is appended to the prefix with no separator, e.g. key "12" is stored under
     * "INVENTORY_TIME12"; getInventoryTime returns an empty string when nothing is stored.
     */
    public static void setInventoryTime(String key, String time) {
        sPrefs.edit().putString(INVENTORY_TIME+key, time).apply();
    }

    public static String getInventoryTime(String key) {
        return sPrefs.getString(INVENTORY_TIME+key, "");
    }

    /**
     * The default list is not stored; changes reach Hawk only through the add, remove and clear
     * methods.
     */
    public static List<MovementSavedData> getMovementsSavedData() {
        return Hawk.get(MOVEMENTS_SAVED_DATA, new ArrayList<MovementSavedData>());
    }

    /**
     * Moves an equal entry to the front, then drops every entry whose write time is 20 or more
     * whole days away from now in either direction; convert truncates, so 20 days 1 hour is
     * removed and 19 days 23 hours is kept, and the new entry is pruned too if its own date is
     * that old.
     */
    public static void addMovementsSavedData(MovementSavedData data) {
        List<MovementSavedData> dataList = getMovementsSavedData();
        dataList.remove(data);
        dataList.add(0, data);
        long curDate = (new Date()).getTime();
        for (int i = 0; i < dataList.size(); i++) {
            MovementSavedData item = dataList.get(i);
            long unix = item.getWriteDateUnix();
            long diff = Math.abs(curDate - unix);
            long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            if (days >= 20) {
                dataList.remove(i);
                i = i - 1;
            }
        }
        Hawk.put(MOVEMENTS_SAVED_DATA, dataList);
    }

    /**
     * Removes the first equal entry and saves even if nothing matched.
     */
    public static void removeMovementsSavedData(MovementSavedData data) {
        List<MovementSavedData> dataList = getMovementsSavedData();
        dataList.remove(data);
        Hawk.put(MOVEMENTS_SAVED_DATA, dataList);
    }

    public static void clearMovementsSavedData() {
        Hawk.put(MOVEMENTS_SAVED_DATA, new ArrayList<MovementSavedData>());
    }

    public static void setOIDMarketForLostSales(long oid) {
        sPrefs.edit().putLong(MARKET_LOST_SALES_OID, oid).apply();
    }

    /**
     * Returns -1 when no market has been chosen.
     */
    public static long getOIDMarketForLostSales() {
        return sPrefs.getLong(MARKET_LOST_SALES_OID, -1);
    }

    public static void setOIDMarketForProducts(long oid) {
        sPrefs.edit().putLong(MARKET_PRODUCTS_OID, oid).apply();
    }

    public static long getOIDMarketForProducts() {
        return sPrefs.getLong(MARKET_PRODUCTS_OID, -1);
    }

    public static void setLidRopWithMovement(boolean value) {
        sPrefs.edit().putBoolean(LID_ROP_WITH_MOVEMENT, value).apply();
    }

    /**
     * Lets callers tell a choice never made from an explicit false, which isLidRopWithMovement
     * cannot distinguish.
     */
    public static boolean isLidRopWithMovementSet() {
        return sPrefs.contains(LID_ROP_WITH_MOVEMENT);
    }

    public static boolean isLidRopWithMovement() {
        return sPrefs.getBoolean(LID_ROP_WITH_MOVEMENT, false);
    }

    /**
     * Parses the stored JSON on every call, so the result is a fresh map and edits to it are kept
     * only through setMovementInventories; a null parse result and a JsonSyntaxException both give
     * a new empty map.
     */
    public static HashMap<Long, HashMap<Long, ArrayList<MovementInventoryItem>>> getMovementInventories() {
        try {
            HashMap<Long, HashMap<Long, ArrayList<MovementInventoryItem>>> map = new Gson()
                    .fromJson(sPrefs.getString(MOVEMENT_INVENTORIES, ""), INVENTORY_MOVEMENTS_GSON_TYPE);
            if (map == null) {
                return new HashMap<>();
            } else {
                return map;
            }
        } catch (JsonSyntaxException e) {
            return new HashMap<>();
        }
    }

    /**
     * Serializes the whole map and replaces the stored string, so the argument must hold every
     * source and target pair to keep.
     */
    public static void setMovementInventories(HashMap<Long, HashMap<Long, ArrayList<MovementInventoryItem>>> map) {
        try {
            sPrefs.edit().putString(MOVEMENT_INVENTORIES, new Gson().toJson(map, INVENTORY_MOVEMENTS_GSON_TYPE)).apply();
        } catch (JsonSyntaxException e) {
        }
    }

    /**
     * Read-modify-write: replaces only the list for this source and target pair, keeping other
     * targets of the same source, e.g. from 10 to 20 overwrites only map[10][20].
     */
    public static void setMovementInventoryItems(ArrayList<MovementInventoryItem> items, long fromMarketOid, long toMarketOid) {
        HashMap<Long, HashMap<Long, ArrayList<MovementInventoryItem>>> map = getMovementInventories();
        HashMap<Long, ArrayList<MovementInventoryItem>> oidsMap = map.get(fromMarketOid);
        if (oidsMap == null) oidsMap = new HashMap<>();
        oidsMap.put(toMarketOid, items);
        map.put(fromMarketOid, oidsMap);
        setMovementInventories(map);
    }

    /**
     * Null until setBillType has stored a value.
     */
    public static Integer getBillType() {
        return Hawk.get(BILL_TYPE);
    }

    public static void setBillType(Integer billType) {
        Hawk.put(BILL_TYPE, billType);
    }
}
