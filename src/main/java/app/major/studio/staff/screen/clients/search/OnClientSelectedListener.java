/*
 * Receives the dialog's outcome; being Parcelable lets it travel inside the fragment's arguments
 * Bundle.
 */
package app.major.studio.staff.screen.clients.search;

import android.os.Parcelable;

import app.major.studio.models.FoundClient;

public interface OnClientSelectedListener extends Parcelable {

    void onClientSelected(FoundClient client);

    void onCreateNewCompany();

    void onCreateNewPerson();
}
