/*
 * Holds an animal's details for every page of the details screen, together with a counter of
 * running requests. init must run before updateAnimalDetails, because the request uses the stored
 * oid, lifecycle owner and error listener. updateAnimalDetails raises the counter and asks ApiMain
 * for the details. On each response it stores the details in animalDetails and lowers the counter.
 * Pages observe getAnimalDetails, and getLoadingCounter exposes the count.
 */
package app.major.studio.staff.screen.animals.details;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.response.AnimalDetailsResponse;
import app.major.studio.staff.screen.lids.OnLidClickListener;

public class AnimalDetailsViewModel extends ViewModel {
  private LifecycleOwner lifecycleOwner;
  private OnApiErrorListener onApiErrorListener;
  private OnLidClickListener onLidClickListener;

  private long animalOid;
  /**
   * The counter is null until the first request starts, and it is treated as 0.
   */
  private MutableLiveData<Integer> loading = new MutableLiveData<>();
  private MutableLiveData<AnimalDetailsResponse> animalDetails = new MutableLiveData<>();

  void init(long animalOid, LifecycleOwner lifecycleOwner, OnApiErrorListener onApiErrorListener) {
    this.animalOid = animalOid;
    this.lifecycleOwner = lifecycleOwner;
    this.onApiErrorListener = onApiErrorListener;
  }

  public LiveData<AnimalDetailsResponse> getAnimalDetails() {
    return animalDetails;
  }

  public void updateAnimalDetails() {
    onLoadingStarted();
    ApiMain.getInstance().getAnimalDetails(animalOid, onApiErrorListener)
        .observe(lifecycleOwner, response -> {
          animalDetails.setValue(response);
          onLoaded();
        });
  }

  public boolean isLoading() {
    // For example, two requests that start give 1 and then 2; when one finishes the count is 1, so
    // this still returns true.
    return loading.getValue() != null && loading.getValue() > 0;
  }

  public LiveData<Integer> getLoadingCounter() {
    return loading;
  }

  public void onLoadingStarted() {
    int loadingCounter = 1;
    if (loading.getValue() != null) {
      loadingCounter = loading.getValue() + 1;
    }
    loading.setValue(loadingCounter);
  }

  public void onLoaded() {
    // With no value yet, this sets 0 rather than -1.
    int loadingCounter = 0;
    if (loading.getValue() != null) {
      loadingCounter = loading.getValue() - 1;
    }
    loading.setValue(loadingCounter);
  }

  public OnLidClickListener getOnLidClickListener() {
    return onLidClickListener;
  }

  public void setOnLidClickListener(OnLidClickListener onLidClickListener) {
    this.onLidClickListener = onLidClickListener;
  }
}
