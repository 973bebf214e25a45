/*
 * Connects a CarIssuancePagerFragment to the views inside a given root view. The constructor looks
 * up each id in source and stores the view in the matching fragment field, and unbind later clears
 * all of them. Two of the views, tvVin and tvId, also get click listeners that call the fragment's
 * onVinClick and onIdClick. Those two views are kept in their own fields so unbind can detach the
 * listeners. The constructor must run before the fragment reads any of these fields, and unbind
 * may run only once per binding, since a second call throws IllegalStateException.
 */
package app.major.studio.staff.screen.cars.pages.Issuance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.CustomViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CarIssuancePagerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. It stays set from construction until unbind, and null
   * afterwards marks the binding as cleared.
   */
  private CarIssuancePagerFragment target;

  /**
   * Holds the tvVin view whose click listener is set in the constructor, so unbind can remove that
   * listener without looking the id up again.
   */
  private View view7f0a0892;

  /**
   * Same role as view7f0a0892, for the tvId view and its onIdClick listener.
   */
  private View view7f0a07b9;

  /**
   * Each lookup takes the id, a description used in the failure message and the expected class. A
   * missing id or a view of another type makes the lookup fail, so the layout behind source must
   * contain every one of these ids.
   */
  public CarIssuancePagerFragment_ViewBinding(CarIssuancePagerFragment target, View source) {
    this.target = target;

    // Reused for the two clickable views, which need the raw View for the listener as well as the
    // cast field.
    View view;
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.llPaymentsParams = Utils.findRequiredViewAsType(source, R.id.llPaymentsParams, "field 'llPaymentsParams'", LinearLayout.class);
    target.llOpenDocsParams = Utils.findRequiredViewAsType(source, R.id.llOpenDocsParams, "field 'llOpenDocsParams'", LinearLayout.class);
    target.llClaimsParams = Utils.findRequiredViewAsType(source, R.id.llClaimsParams, "field 'llClaimsParams'", LinearLayout.class);
    target.llCreditParams = Utils.findRequiredViewAsType(source, R.id.llCreditParams, "field 'llCreditParams'", LinearLayout.class);
    target.llValuationsParams = Utils.findRequiredViewAsType(source, R.id.llValuationsParams, "field 'llValuationsParams'", LinearLayout.class);
    target.llRepairParams = Utils.findRequiredViewAsType(source, R.id.llRepairParams, "field 'llRepairParams'", LinearLayout.class);
    target.clParam = Utils.findRequiredViewAsType(source, R.id.clParam, "field 'clParam'", ConstraintLayout.class);
    target.llSum = Utils.findRequiredViewAsType(source, R.id.llSum, "field 'llSum'", LinearLayout.class);
    target.fabAddClientWant = Utils.findRequiredViewAsType(source, R.id.fabAddClientWant, "field 'fabAddClientWant'", FloatingActionButton.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
    target.tvPaymentsEmpty = Utils.findRequiredViewAsType(source, R.id.tvPaymentsEmpty, "field 'tvPaymentsEmpty'", TextView.class);
    target.tvOpenDocsEmpty = Utils.findRequiredViewAsType(source, R.id.tvOpenDocsEmpty, "field 'tvOpenDocsEmpty'", TextView.class);
    target.tvClaimsEmpty = Utils.findRequiredViewAsType(source, R.id.tvClaimsEmpty, "field 'tvClaimsEmpty'", TextView.class);
    target.tvCreditEmpty = Utils.findRequiredViewAsType(source, R.id.tvCreditEmpty, "field 'tvCreditEmpty'", TextView.class);
    target.tvValuationsEmpty = Utils.findRequiredViewAsType(source, R.id.tvValuationsEmpty, "field 'tvValuationsEmpty'", TextView.class);
    target.tvRepairEmpty = Utils.findRequiredViewAsType(source, R.id.tvRepairEmpty, "field 'tvRepairEmpty'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.chgTags = Utils.findRequiredViewAsType(source, R.id.chgTags, "field 'chgTags'", ChipGroup.class);
    target.cvpCar = Utils.findRequiredViewAsType(source, R.id.cvpCar, "field 'cvpCar'", CustomViewPager.class);
    // The view is found as a plain View first and then cast, because the same object is both
    // stored in tvVin and given the listener. The description names the method too, so a failure
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.tvVin, "field 'tvVin' and method 'onVinClick'");
    target.tvVin = Utils.castView(view, R.id.tvVin, "field 'tvVin'", TextView.class);
    view7f0a0892 = view;
    // The debouncing listener suppresses rapid repeat taps. doClick ignores its view argument and
    // always calls the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVinClick();
      }
    });
    // Same pattern as tvVin: the view becomes tvId, is kept in view7f0a07b9 and forwards clicks to
    // onIdClick.
    view = Utils.findRequiredView(source, R.id.tvId, "field 'tvId' and method 'onIdClick'");
    target.tvId = Utils.castView(view, R.id.tvId, "field 'tvId'", TextView.class);
    view7f0a07b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIdClick();
      }
    });
    // The remaining text views have no listeners and are only assigned.
    target.tvClient = Utils.findRequiredViewAsType(source, R.id.tvClient, "field 'tvClient'", TextView.class);
    target.tvIssuance = Utils.findRequiredViewAsType(source, R.id.tvIssuance, "field 'tvIssuance'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvReserve = Utils.findRequiredViewAsType(source, R.id.tvReserve, "field 'tvReserve'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvUsedRun = Utils.findRequiredViewAsType(source, R.id.tvUsedRun, "field 'tvUsedRun'", TextView.class);
    target.tvUsedOwner = Utils.findRequiredViewAsType(source, R.id.tvUsedOwner, "field 'tvUsedOwner'", TextView.class);
    target.tvUsedYear = Utils.findRequiredViewAsType(source, R.id.tvUsedYear, "field 'tvUsedYear'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is set to null before anything else, so a
    // second unbind sees null and throws instead of clearing twice.
    CarIssuancePagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment keeps no references
    // to these views after unbind.
    target.tvSum = null;
    target.llContainer = null;
    target.llPaymentsParams = null;
    target.llOpenDocsParams = null;
    target.llClaimsParams = null;
    target.llCreditParams = null;
    target.llValuationsParams = null;
    target.llRepairParams = null;
    target.clParam = null;
    target.llSum = null;
    target.fabAddClientWant = null;
    target.nsvContent = null;
    target.tvPaymentsEmpty = null;
    target.tvOpenDocsEmpty = null;
    target.tvClaimsEmpty = null;
    target.tvCreditEmpty = null;
    target.tvValuationsEmpty = null;
    target.tvRepairEmpty = null;
    target.tvState = null;
    target.pbLoader = null;
    target.chgTags = null;
    target.cvpCar = null;
    target.tvVin = null;
    target.tvId = null;
    target.tvClient = null;
    target.tvIssuance = null;
    target.tvPrice = null;
    target.tvReserve = null;
    target.tvTotalPrice = null;
    target.tvUsedRun = null;
    target.tvUsedOwner = null;
    target.tvUsedYear = null;

    // Listeners are removed before the held views are released; otherwise the views would keep
    // anonymous listeners that capture the target fragment.
    view7f0a0892.setOnClickListener(null);
    view7f0a0892 = null;
    view7f0a07b9.setOnClickListener(null);
    view7f0a07b9 = null;
  }
}
