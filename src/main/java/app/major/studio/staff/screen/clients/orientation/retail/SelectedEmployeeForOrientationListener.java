/*
 * Lets a caller receive the chosen Employee; because it is Parcelable, it can travel in a Bundle.
 */
package app.major.studio.staff.screen.clients.orientation.retail;

import android.os.Parcelable;

import app.major.studio.models.Employee;

public interface SelectedEmployeeForOrientationListener extends Parcelable {

  void onEmployeeSelected(Employee model);
}
