/*
 * Callback for a tapped question row. It extends Parcelable, so an implementation can be written
 * into a Bundle.
 */
package app.major.studio.staff.screen.cars.pages.diagnostics;

import android.os.Parcelable;

import app.major.studio.api.response.DiagnosticsResponse;

public interface DiagnosticsClickListener extends Parcelable {

    void onDiagnosticsClick(DiagnosticsResponse.QuestionList diagnosticsItem);
}
