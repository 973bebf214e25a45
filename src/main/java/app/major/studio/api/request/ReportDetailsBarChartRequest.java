/*
 * Converts two lists of raw Long ids into lists of OidItem wrappers, one for articles and one for
 * storages.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;
import app.major.studio.models.OidItem;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailsBarChartRequest extends ApiRequest {

    /**
     * Both lists start empty, so a null argument leaves an empty list rather than null.
     */
    private List<OidItem> Articles = new ArrayList<>();
    private List<OidItem> Storages = new ArrayList<>();

    public ReportDetailsBarChartRequest(boolean darkMode, List<Long> articles, List<Long> storages) {
        super(darkMode);
        // Null inputs are skipped. For example, articles [5, 9] with storages null gives two
        // article items and no storage items.
        if (articles != null) {
            for (Long article : articles) {
                Articles.add(new OidItem(article));
            }
        }
        if (storages != null) {
            for (Long storage : storages) {
                Storages.add(new OidItem(storage));
            }
        }
    }
}
