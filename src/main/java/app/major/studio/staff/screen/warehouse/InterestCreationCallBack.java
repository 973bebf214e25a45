/*
 * Lets a host take over the search screens' back action, VIN search and car pick.
 */
package app.major.studio.staff.screen.warehouse;

import app.major.studio.api.response.InterestCar;

public interface InterestCreationCallBack {
    void onBackPressed();

    void onSearchPressed(String vinCode);

    void onCarClick(InterestCar.Car car);
}
