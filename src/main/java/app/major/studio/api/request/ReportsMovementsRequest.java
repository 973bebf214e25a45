/*
 * Builds a paged filter: a page number, a ReceiveFrom and ReceiveTo date range, and three id lists
 * (articles, storages, types), with each id wrapped in OidItem.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;
import app.major.studio.models.OidItem;

import java.util.ArrayList;
import java.util.List;

public class ReportsMovementsRequest extends ApiRequest {

  private final int Page;
  private final String ReceiveFrom;
  private final String ReceiveTo;

  /**
   * All three lists are final and start empty, so the constructor only appends to them.
   */
  private final List<OidItem> Type = new ArrayList<>();
  private final List<OidItem> Articles = new ArrayList<>();
  private final List<OidItem> Storages = new ArrayList<>();

  public ReportsMovementsRequest(boolean darkMode, int page, List<Long> articles, List<Long> storages, List<Long> typeOid, String from, String to) {
    super(darkMode);
    this.Page = page;

    // A null list is skipped and its field stays empty. For example, articles [1, 2], storages
    // null and typeOid [4] give two Articles items, no Storages items and one Type item.
    if (articles != null) {
      for (Long articlesItem: articles) {
        Articles.add(new OidItem(articlesItem));
      }
    }

    if (storages != null) {
      for (Long storageItem : storages) {
        Storages.add(new OidItem(storageItem));
      }
    }

    if (typeOid != null) {
      for (Long typeItem : typeOid) {
        Type.add(new OidItem(typeItem));
      }
    }

    this.ReceiveFrom = from;
    this.ReceiveTo = to;
  }
}
