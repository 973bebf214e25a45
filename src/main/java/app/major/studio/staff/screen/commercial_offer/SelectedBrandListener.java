/*
 * Receives the brand oid and the model family picked in BrandGroupsAdapter. Because it is
 * Parcelable, it can be stored in a Bundle.
 */
package app.major.studio.staff.screen.commercial_offer;

import android.os.Parcelable;

import app.major.studio.api.response.BrandFamilyResponse;

public interface SelectedBrandListener extends Parcelable {
    void onBrandSelected(final Long brandOid, BrandFamilyResponse.Family family);
}
