/*
 * Defines the four body-part filter types and pairs each with a display title from a static map.
 * getAllFilters builds one filter per type for a picker. The Type strings are the values that
 * CarBodyCategory.Step.Part.isFitsFilter switches on.
 */
package app.major.studio.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarBodyFilter {

    public @interface Type {

        String PAINTED = "PAINTED"; // Был окрас
        String NOT_PAINTED = "NOT_PAINTED"; // Заводской окрас
        String HAS_DEFECT = "HAS_DEFECT"; // У детали имеется дефект
        String CHANGED = "CHANGED";  // Была замена
    }

    /**
     * Filled once in the static block; a type outside the four keys gets a null title.
     */
    private static final HashMap<String, String> titles;

    static {
        titles = new HashMap<>();
        titles.put(Type.PAINTED, "Был окрас");
        titles.put(Type.NOT_PAINTED, "Заводской окрас");
        titles.put(Type.HAS_DEFECT, "Деталь имеет дефект");
        titles.put(Type.CHANGED, "Была замена");
    }

    /**
     * Returns a new list on each call, always in the order PAINTED, NOT_PAINTED, HAS_DEFECT,
     * CHANGED.
     */
    public static List<CarBodyFilter> getAllFilters() {
        List<CarBodyFilter> filters = new ArrayList<>();

        filters.add(new CarBodyFilter(Type.PAINTED));
        filters.add(new CarBodyFilter(Type.NOT_PAINTED));
        filters.add(new CarBodyFilter(Type.HAS_DEFECT));
        filters.add(new CarBodyFilter(Type.CHANGED));

        return filters;
    }

    private final String title;
    private final String type;

    public CarBodyFilter(@Type String type) {
        this.type = type;
        this.title = titles.get(type);
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
