/*
 * Callback that receives the car the user selected.
 */
package app.major.studio.staff.screen.clients.interests.creation;

import app.major.studio.api.response.InterestCar;

public interface OnCarSelectedListener {
  void onCarSelected(InterestCar.Car car);
}
