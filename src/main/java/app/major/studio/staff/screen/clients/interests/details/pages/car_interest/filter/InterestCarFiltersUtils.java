/*
 * Maps a filter code string to the widget kind that shows it and to the Russian heading shown
 * above it, and holds Gson reflection types for parsing option lists, id lists and price lists out
 * of JSON. The base and discount price codes become price widgets. Every other code, including a
 * null or empty one, becomes a multi-selection widget. Unknown or empty codes get the title "-".
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter;

import app.major.studio.api.response.InterestCarFilters.FilterType;
import app.major.studio.api.response.InterestCarFilters.FilterViewType;
import app.major.studio.api.response.InterestCarFilters.PriceFilter;
import app.major.studio.api.response.InterestCarFilters.SelectionFilterOption;
import app.major.studio.utils.StringUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class InterestCarFiltersUtils {
    /**
     * Gson needs these Type tokens because generic element types are erased at runtime. Parsing
     * with ArrayList.class alone would give Gson's own map objects instead of
     * SelectionFilterOption instances.
     */
    public static Type optionsListType = new TypeToken<ArrayList<SelectionFilterOption>>(){}.getType();
    public static Type oidsListType = new TypeToken<List<Long>>(){}.getType();
    public static Type pricesListType = new TypeToken<List<PriceFilter>>(){}.getType();

    /**
     * The empty check runs before the switch because switching on a null String throws
     * NullPointerException.
     */
    public static Integer getViewTypeByCode(String code) {
        if (StringUtils.isEmpty(code)) {
            return FilterViewType.SELECTION_MULTI;
        }
        switch (code) {
            case FilterType.BASE_PRICE:
            case FilterType.DISCOUNT_PRICE:
                return FilterViewType.PRICE;
            default:
                return FilterViewType.SELECTION_MULTI;
        }
    }

    /**
     * Any code without its own case, such as an unrecognised one, falls through to the same "-" as
     * the empty case.
     */
    public static String getTitleByCode(String code) {
        if (StringUtils.isEmpty(code)) {
            return "-";
        }
        switch (code) {
            case FilterType.BODY:
                return "Кузов";
            case FilterType.COLOR:
                return "Цвет";
            case FilterType.TRANSMISSION:
                return "КПП";
            case FilterType.ENGINE_VOLUME:
                return "Объем двигателя";
            case FilterType.ENGINE:
                return "Двигатель";
            case FilterType.MODIFICATION:
                return "Модификации";
            case FilterType.CONFIGURATION:
                return "Комплектация";
            case FilterType.BASE_PRICE:
                return "Цена базовая";
            case FilterType.DISCOUNT_PRICE:
                return "Цена с учетом скидки";
            case FilterType.MODEL:
                return "Модель";
            case FilterType.STATUS:
                return "Статус";
            default:
                return "-";
        }
    }
}
