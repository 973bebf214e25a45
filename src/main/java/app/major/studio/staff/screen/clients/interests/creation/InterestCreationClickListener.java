/*
 * Callbacks for taps on the brand rows and the model rows of the interest picker.
 */
package app.major.studio.staff.screen.clients.interests.creation;

import app.major.studio.models.CarModel;
import app.major.studio.models.Dictionaries;

public interface InterestCreationClickListener {

    void onBrandClick(Dictionaries.Brand brand);

    void onModelClick(CarModel model);
}
