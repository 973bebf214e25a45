/*
 * Livestock tag-scanning screen: when a scan ends with at least one tag read, it opens a selection
 * dialog over the collected tags. The dialog's callbacks lead either to attaching a tag to an
 * animal or to opening an animal's details. The Parcelable part carries no state, so a restored
 * instance is just a fresh fragment.
 */
package app.major.studio.staff.screen.animals;

import android.os.Parcel;
import android.os.Parcelable;

import app.major.studio.staff.screen.animals.tag_selection.AnimalTagSelectionDialogFragment;

public class AnimalsFragment extends AnimalsReaderDefaultFragment implements AnimalTagSelectionDialogFragment.AnimalTagSelectionListener {

    public static final String PATH = "farm/scanrfid";

    @Override
    protected String getTitle() {
        return "Животноводство";
    }

    @Override
    protected void proceedFoundTags() {
        // The null check matters because tags is only created in onViewCreated; an empty scan
        // shows no dialog.
        if (tags != null && !tags.isEmpty()) {
            AnimalTagSelectionDialogFragment
                    .newInstance(tags, this)
                    .show(getChildFragmentManager(), null);
        }
    }

    @Override
    public void onAttachTag(String tag) {
        attachTag(tag);
    }

    @Override
    public void onTagSelected(long oid) {
        // Animals picked from the scanned list are opened with isManuallyEnter set to false.
        openAnimalDetails(oid, false);
    }

    public static final Parcelable.Creator<AnimalsFragment> CREATOR = new Parcelable.Creator<AnimalsFragment>() {
        @Override
        public AnimalsFragment createFromParcel(Parcel in) {
            return new AnimalsFragment(in);
        }

        @Override
        public AnimalsFragment[] newArray(int size) {
            return new AnimalsFragment[size];
        }
    };

    public AnimalsFragment() {

    }

    protected AnimalsFragment(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
