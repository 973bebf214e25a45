/*
 * Builds the same shape as the candle chart request: article ids wrapped as OidItem, plus a
 * DateFrom and DateTo pair.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;
import app.major.studio.models.OidItem;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailsLineChartRequest extends ApiRequest {

    private List<OidItem> Articles = new ArrayList<>();
    private String DateFrom;
    private String DateTo;

    public ReportDetailsLineChartRequest(boolean darkMode, List<Long> articles, String from, String to) {
        super(darkMode);
        // articles must be non-null. Each id, for example 3 and then 8, becomes one OidItem in the
        // same order.
        for (Long article : articles) {
            Articles.add(new OidItem(article));
        }
        this.DateFrom = from;
        this.DateTo = to;
    }
}
