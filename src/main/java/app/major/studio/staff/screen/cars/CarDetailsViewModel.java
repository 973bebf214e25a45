/*
 * Holds the car details screen's title and car URL as LiveData, so fragments sharing this model
 * can set and observe them. The setters use setValue, so they must run on the main thread.
 */
package app.major.studio.staff.screen.cars;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CarDetailsViewModel extends ViewModel {

    private MutableLiveData<String> titleText = new MutableLiveData<>();
    private MutableLiveData<String> carUrl = new MutableLiveData<>();

    public void setTitleText(String title) {
        titleText.setValue(title);
    }

    public LiveData<String> getTitleText() {
        return titleText;
    }

    public void setCarUrl(String carUrl) {
        this.carUrl.setValue(carUrl);
    }

    LiveData<String> getCarUrl() {
        return carUrl;
    }
}
