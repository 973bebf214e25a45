/*
 * Callbacks for want actions, Parcelable so the options dialog can receive the listener through
 * its fragment arguments.
 */
package app.major.studio.staff.screen.clients.details.pages.wants;

import android.os.Parcelable;

import app.major.studio.models.ClientWant;

public interface ClientDetailsWantsClickListener extends Parcelable {

    void onEditWantClick(ClientWant want);

    void onEmployeeClick(long oid);

    void onInterestClick(long oid);

    void onOpenWantDetailsClick(ClientWant want);

}
