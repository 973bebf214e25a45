/*
 * Builds a fixed, ordered list of detail tabs, each with a display label and a key, chosen by
 * constructor. The first constructor yields "info", then either "diagnostics" and "body" when
 * needDiag is true or "options" and "stocks" otherwise, then "issuance"; the second starts with
 * "issuance", takes the same branch, and ends with "consumption".
 */
package app.major.studio.api.response;

import app.major.studio.models.CarsDetailsTab;

import java.util.ArrayList;
import java.util.List;

public class CarTabDetailsResponse {
    private List<CarsDetailsTab> tabs = new ArrayList<>();

    public CarTabDetailsResponse(boolean needDiag) {
        tabs.add(new CarsDetailsTab("Данные", "info"));

        if (needDiag) {
            tabs.add(new CarsDetailsTab("Диаг-ка", "diagnostics"));
            tabs.add(new CarsDetailsTab("Кузов", "body"));
        } else {
            tabs.add(new CarsDetailsTab("Опции", "options"));
            tabs.add(new CarsDetailsTab("Акции", "stocks"));
        }


        tabs.add(new CarsDetailsTab("Выдача", "issuance"));
    }

    /**
     * For example, needDiag false gives issuance, options, stocks, consumption in that order.
     */
    public CarTabDetailsResponse(String saleProductStatus, boolean needDiag) {

        tabs.add(new CarsDetailsTab("Выдача", "issuance"));

        if (needDiag) {
            tabs.add(new CarsDetailsTab("Диаг-ка", "diagnostics"));
            tabs.add(new CarsDetailsTab("Кузов", "body"));
        } else {
            tabs.add(new CarsDetailsTab("Опции", "options"));
            tabs.add(new CarsDetailsTab("Акции", "stocks"));
        }

        tabs.add(new CarsDetailsTab("Расход", "consumption"));

    }

    public List<CarsDetailsTab> getTabs() {
        return tabs;
    }
}
