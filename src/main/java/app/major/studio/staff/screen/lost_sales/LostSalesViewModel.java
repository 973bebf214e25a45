/*
 * Holds the lost-sales screen state across configuration changes: the markets, the grouped lost
 * sales and the sales the user has selected. Markets and lost sales load from ApiMain on first
 * request and can be reloaded; the selection starts as an empty list. changeSelectLostSales and
 * removeSelectLostSales change the selection. Both also push the changed sale into the loaded
 * groups through changeItem and then republish the selection. clear resets all three for a fresh
 * start.
 */
package app.major.studio.staff.screen.lost_sales;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.response.LostSale;
import app.major.studio.api.response.LostSaleGroupsResponse;
import app.major.studio.api.response.MarketLostSales;

import java.util.ArrayList;
import java.util.List;

public class LostSalesViewModel extends ViewModel {

  /**
   * Not final because clear replaces it. Observers of the old object get no further updates, so
   * callers must fetch it again through getLostSales.
   */
  private MutableLiveData<List<LostSaleGroupsResponse>> lostSales = new MutableLiveData<>();
  private MutableLiveData<List<MarketLostSales>> marketLostSales = new MutableLiveData<>();
  private final MutableLiveData<List<LostSale>> selectLostSales = new MutableLiveData<>();

  public LostSalesViewModel() {
    selectLostSales.setValue(new ArrayList<>());
  }

  /* Markets */
  public LiveData<List<MarketLostSales>> getMarkets(OnApiErrorListener apiErrorListener) {
    // A null value means nothing has loaded yet, so only the first call starts a request. An empty
    // list from the server counts as loaded.
    if (marketLostSales.getValue() == null) {
      loadMarkets(apiErrorListener);
    }
    return marketLostSales;
  }

  public void loadMarkets(OnApiErrorListener apiErrorListener) {
    // Each call adds another permanent observer that copies every API emission into
    // marketLostSales.
    ApiMain.getInstance().getMarkets(apiErrorListener).observeForever(marketLostSales::setValue);
  }

  /* Lost Sales */
  public LiveData<List<LostSaleGroupsResponse>> getLostSales(OnApiErrorListener apiErrorListener) {
    if (lostSales.getValue() == null) {
      loadLostSales(apiErrorListener);
    }
    return lostSales;
  }

  public void loadLostSales(OnApiErrorListener apiErrorListener) {
    ApiMain.getInstance().getLostSales(apiErrorListener).observeForever(lostSales::setValue);
  }

  /* Selected lost sales */
  public LiveData<List<LostSale>> getSelectLostSales() {
    return selectLostSales;
  }

  public void setSelectLostSales(List<LostSale> lostSales) {
    // LiveData.setValue must run on the main thread, so all selection changes belong on the main
    // thread.
    LostSalesViewModel.this.selectLostSales.setValue(lostSales);
  }

  public void removeSelectLostSales(LostSale lostSale) {
    List<LostSale> selectLostSales = getSelectLostSales().getValue();
    // remove finds the entry through LostSale.equals. The list is edited in place and then set
    // again so that observers are notified.
    selectLostSales.remove(lostSale);

    setSelectLostSales(selectLostSales);
    // The count is zeroed after removal and pushed into the loaded groups, so the group data also
    // holds 0 for this sale.
    lostSale.setCount(0.0);
    changeItem(lostSale);
  }

  public void changeSelectLostSales(LostSale lostSale) {
    changeItem(lostSale);

    List<LostSale> selectLostSales = getSelectLostSales().getValue();
    // Example: a sale already in the selection is replaced at its index, and a new sale is
    // appended, so the list keeps the order of selection.
    int index = selectLostSales.indexOf(lostSale);
    if (index != -1) {
      selectLostSales.set(index, lostSale);
    } else {
      selectLostSales.add(lostSale);
    }
    setSelectLostSales(selectLostSales);
  }

  /* Clear all fields */
  public void clear() {
    setSelectLostSales(new ArrayList<>());
    // Fresh LiveData objects make the next getMarkets and getLostSales calls see null and load
    // again.
    lostSales = new MutableLiveData<>();
    marketLostSales = new MutableLiveData<>();
  }

  private void changeItem(LostSale lostSale) {
    if (lostSales.getValue() == null) {
      return;
    }
    // Stops at the first group whose changeItem returns true, so a sale is updated in at most one
    // group.
    for (LostSaleGroupsResponse group : lostSales.getValue()) {
      if (group.changeItem(lostSale)) {
        break;
      }
    }
  }
}
