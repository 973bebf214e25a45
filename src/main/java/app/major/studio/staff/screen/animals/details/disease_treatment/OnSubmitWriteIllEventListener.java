/*
 * Callback pair through which the confirmation dialog returns the chosen button and note;
 * implementations must also be Parcelable.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment;

import android.os.Parcelable;

import app.major.studio.models.BottomButton;

public interface OnSubmitWriteIllEventListener extends Parcelable {
    void onCheckWriteIllSubmit(BottomButton button , String note);
    void onCheckWriteIllCancel(BottomButton button,String note);
}
