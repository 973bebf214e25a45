/*
 * Keeps the inventory groups in an observable list that lasts across configuration changes. It
 * loads them from the API the first time they are requested and replaces the contents each time
 * the API LiveData emits.
 */
package app.major.studio.staff.screen.animals.movements.inventory;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModel;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.models.MovementInventoryGroup;

public class MovementInventoryViewModel extends ViewModel {

  public String date; {
    date = null;
  }
  public ObservableArrayList<MovementInventoryGroup> groups; {
    groups = new ObservableArrayList<>();
  }

  public ObservableArrayList<MovementInventoryGroup> getGroups(OnApiErrorListener onApiErrorListener) {
    // The same list is returned at once, even while still empty. Observers see the items when the
    // API emits later.
    if(groups.isEmpty()) updateGroups(onApiErrorListener);
    return groups;
  }

  public void updateGroups(OnApiErrorListener onApiErrorListener) {
    // observeForever has no lifecycle owner, so this observer stays registered. Each call adds one
    // more observer.
    ApiMain.getInstance().getMovementInventoryGroups(onApiErrorListener).observeForever(items -> {
      // Clearing and then adding fires two change notifications on the observable list.
      groups.clear();
      groups.addAll(items);
    });
  }
}
