/*
 * Bottom sheet that shows the dialog_help_diagnostics layout. newInstance gives it an empty
 * arguments bundle.
 */
package app.major.studio.staff.screen.cars.pages.diagnostics;

import android.os.Bundle;

import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

public class HelpBottomDialog extends CustomBottomSheetDialogFragment {

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_help_diagnostics;
  }

  /**
   * Takes no parameters, so the bundle set here carries no values.
   */
  public static HelpBottomDialog newInstance() {
    Bundle args = new Bundle();

    HelpBottomDialog fragment = new HelpBottomDialog();
    fragment.setArguments(args);
    return fragment;
  }

}
