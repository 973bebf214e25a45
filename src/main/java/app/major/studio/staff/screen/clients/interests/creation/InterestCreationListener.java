/*
 * Callback passed as a navigation argument and given the brand and car model the user picked;
 * because it extends Parcelable, it can travel in a Bundle.
 */
package app.major.studio.staff.screen.clients.interests.creation;

import android.os.Parcelable;

import app.major.studio.models.CarModel;
import app.major.studio.models.Dictionaries;

public interface InterestCreationListener extends Parcelable {
  void onInterestCreated(Dictionaries.Brand brand, CarModel model);
}
