/*
 * Callbacks the hostess screens fire for department and position taps and for selection count
 * changes; as a Parcelable it can be written into a Parcel.
 */
package app.major.studio.staff.screen.hostess;

import android.os.Parcelable;

import app.major.studio.models.HostessDepartment;
import app.major.studio.models.HostessPosition;

public interface HostessClickListener extends Parcelable {

    void onDepartmentClick(HostessDepartment department);

    void onPositionClick(HostessPosition position);

    void onPositionLongClick(HostessPosition position);

    void onSelectedHostessListUpdated(int selectedItemsCount);

}
