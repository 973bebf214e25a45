/*
 * Callbacks for creating a medical event. Extending Parcelable lets an implementation travel
 * inside a Bundle.
 */
package app.major.studio.staff.screen.animals.details.farm_event;

import android.os.Parcelable;

public interface OnSubmitCreateMedicalEventListener extends Parcelable {
    void onSuccess(int index);

    void onDone(int index, int sortForType);

    void onDismissDialog();
}
