/*
 * Maps menu icon codes to drawable resources through a static table that is filled once, when the
 * class loads. Keys come in three forms: underscore-style names, space-separated style-and-name
 * pairs and whole text phrases, and several keys share one drawable. getResourceByCode is the only
 * lookup. It answers null both for a null code and for any code not in the table, so callers must
 * check for null before using the result as a resource id.
 */
package app.major.studio.staff.screen.work_space;

import app.major.studio.staff.R;

import java.util.HashMap;

public class WorkSpaceIcons {
    /**
     * HashMap lookups are exact and case-sensitive, so "fas fa-key" matches, while "fa-key" or
     * "FAS FA-KEY" return null.
     */
    private static final HashMap<String, Integer> icons = new HashMap<>();

    static {
        icons.put("location_disabled", R.drawable.ic_calendar);
        icons.put("assignment_ind", R.drawable.ic_calendar);
        icons.put("filter_tilt_shift", R.drawable.ic_clients);
        icons.put("phone_bluetooth_speaker", R.drawable.ic_clients);
        icons.put("client_filter", R.drawable.ic_search);
        icons.put("supervisor_account", R.drawable.ic_clients);
        icons.put("far fa-lightbulb", R.drawable.ic_clients);
        icons.put("find_in_page", R.drawable.ic_contacts);
        icons.put("fas fa-search", R.drawable.ic_contacts);
        icons.put("fas fa-key", R.drawable.ic_keys);
        icons.put("alarm", R.drawable.ic_keys);
        icons.put("account_balance_wallet", R.drawable.ic_auto_rub);
        icons.put("accessibility", R.drawable.ic_add_client);
        icons.put("assignment", R.drawable.ic_diary);
        icons.put("assignment_late", R.drawable.ic_diary);
        icons.put("class", R.drawable.ic_hostess);
        icons.put("forum", R.drawable.ic_fines);
        icons.put("fab fa-adversal", R.drawable.ic_fines);
        icons.put("check", R.drawable.ic_check);
        icons.put("business_center", R.drawable.ic_inside);
        icons.put("fas fa-eye", R.drawable.ic_animals);
        icons.put("fas fa-exchange-alt", R.drawable.ic_animals_yard);
        icons.put("fas fa-cart-plus", R.drawable.ic_animals_creation);

        // These keys are whole phrases rather than codes. They match only when the exact text,
        // including spaces and the slash, is passed in.
        icons.put("Купить авто", R.drawable.ic_auto_rub);
        icons.put("Оценить", R.drawable.ic_star);
        icons.put("Страховка / кредит", R.drawable.ic_shield);
        icons.put("MFinance", R.drawable.ic_finance);
        icons.put("Выкуп с сайта", R.drawable.ic_shopping_online);
        icons.put("Связаться с сервисом", R.drawable.ic_call_stroke);

        icons.put("fas fa-filter", R.drawable.ic_filter);
        icons.put("fas fa-list", R.drawable.ic_list);
        icons.put("fab fa-servicestack", R.drawable.ic_settings_basic);
    }

    public static Integer getResourceByCode(String iconCode) {
        if (iconCode == null) return null;
        return icons.get(iconCode);
    }
}
