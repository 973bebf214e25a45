/*
 * Wires the retail orientation screen's views and click handlers into an
 * OrientationRetailFragment. The constructor first lets the parent binding fill the fields it
 * owns, then looks up each view by id in source and stores it in a fragment field. It also
 * attaches debounced listeners that call the fragment's brand, calendar, employee and back
 * handlers. unbind undoes this: it clears the fragment fields, detaches the four listeners, and
 * lastly lets the parent clear its own fields. The constructor runs on the UI thread against an
 * inflated layout, and unbind may run only once per instance.
 */
package app.major.studio.staff.screen.clients.orientation.retail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class OrientationRetailFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
  /**
   * Kept only until unbind; a null value here marks that the bindings were already cleared.
   */
  private OrientationRetailFragment target;

  /**
   * The four click-target views are kept so that unbind can remove their listeners; ivBack has no
   * fragment field, so ivBackView is the only reference to it.
   */
  private View etBrandView;

  private View ivDateCalendarView;

  private View clEmployeeView;

  private View ivBackView;

  @UiThread
  public OrientationRetailFragment_ViewBinding(final OrientationRetailFragment target,
      View source) {
    // Runs first so that fields declared in the parent fragment are filled before this screen's
    // own views.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws when the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tilType = Utils.findRequiredViewAsType(source, R.id.tilType, "field 'tilType'", TextInputLayout.class);
    target.ivArrowType = Utils.findRequiredViewAsType(source, R.id.ivArrowType, "field 'ivArrowType'", ImageView.class);
    target.ivArrowTypeCustomer = Utils.findRequiredViewAsType(source, R.id.ivArrowTypeCustomer, "field 'ivArrowTypeCustomer'", ImageView.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.etType, "field 'etType'", EditText.class);
    target.etDiscountPrice = Utils.findRequiredViewAsType(source, R.id.etDiscountPrice, "field 'etDiscountPrice'", EditText.class);
    target.etRRC = Utils.findRequiredViewAsType(source, R.id.etRRC, "field 'etRRC'", EditText.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.tilRRC = Utils.findRequiredViewAsType(source, R.id.tilRRC, "field 'tilRRC'", TextInputLayout.class);
    target.tilDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tilDiscountPrice, "field 'tilDiscountPrice'", TextInputLayout.class);
    target.tilTerritory = Utils.findRequiredViewAsType(source, R.id.tilTerritory, "field 'tilTerritory'", TextInputLayout.class);
    target.ivArrowTerritory = Utils.findRequiredViewAsType(source, R.id.ivArrowTerritory, "field 'ivArrowTerritory'", ImageView.class);
    target.etTerritory = Utils.findRequiredViewAsType(source, R.id.etTerritory, "field 'etTerritory'", EditText.class);
    target.tilDepartment = Utils.findRequiredViewAsType(source, R.id.tilDepartment, "field 'tilDepartment'", TextInputLayout.class);
    target.ivArrowDepartment = Utils.findRequiredViewAsType(source, R.id.ivArrowDepartment, "field 'ivArrowDepartment'", ImageView.class);
    target.etDepartment = Utils.findRequiredViewAsType(source, R.id.etDepartment, "field 'etDepartment'", EditText.class);
    target.etTypeCustomer = Utils.findRequiredViewAsType(source, R.id.etTypeCustomer, "field 'etTypeCustomer'", EditText.class);
    target.rbFirst = Utils.findRequiredViewAsType(source, R.id.rbFirst, "field 'rbFirst'", RadioButton.class);
    target.rbSecond = Utils.findRequiredViewAsType(source, R.id.rbSecond, "field 'rbSecond'", RadioButton.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.etDate, "field 'etDate'", TextView.class);
    target.tvEmployee = Utils.findRequiredViewAsType(source, R.id.tvEmployee, "field 'tvEmployee'", TextView.class);
    // A view that backs both a field and a click handler is found once with findRequiredView and
    // then cast, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.etBrand, "field 'etBrand' and method 'onBrandClick'");
    target.etBrand = Utils.castView(view, R.id.etBrand, "field 'etBrand'", EditText.class);
    etBrandView = view;
    // Debouncing drops a second click on any debounced view if it arrives before the posted
    // re-enable runs on the main thread, so a quick double tap on the brand field calls
    // onBrandClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBrandClick();
      }
    });
    // The etNotes field is filled from the etWishes layout id, so renaming either side means
    // changing this line.
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.etWishes, "field 'etNotes'", EditText.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivDateCalendar, "field 'ivDateCalendar' and method 'onCalendarClick'");
    target.ivDateCalendar = Utils.castView(view, R.id.ivDateCalendar, "field 'ivDateCalendar'", ImageView.class);
    ivDateCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarClick();
      }
    });
    target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rgSelect, "field 'rgSelect'", RadioGroup.class);
    target.llSubscription = Utils.findRequiredViewAsType(source, R.id.llSubscription, "field 'llSubscription'", LinearLayout.class);
    target.switchSubscription = Utils.findRequiredViewAsType(source, R.id.switchSubscription, "field 'switchSubscription'", SwitchCompat.class);
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tvSwitch, "field 'tvSwitch'", TextView.class);
    target.tvTitleEmployee = Utils.findRequiredViewAsType(source, R.id.tvTitleEmployee, "field 'tvTitleEmployee'", TextView.class);
    target.clDepartmentBlock = Utils.findRequiredViewAsType(source, R.id.clDepartmentBlock, "field 'clDepartmentBlock'", ConstraintLayout.class);
    target.clDiscounts = Utils.findRequiredViewAsType(source, R.id.clDiscounts, "field 'clDiscounts'", ConstraintLayout.class);
    target.tilBrandFamily = Utils.findRequiredViewAsType(source, R.id.tilBrandFamily, "field 'tilBrandFamily'", TextInputLayout.class);
    target.tilTypeCustomer = Utils.findRequiredViewAsType(source, R.id.tilTypeCustomer, "field 'tilTypeCustomer'", TextInputLayout.class);
    // The whole clEmployee block is the click target; ivDeleteEmployee below is bound as a field
    // only and gets no handler here.
    view = Utils.findRequiredView(source, R.id.clEmployee, "field 'clEmployee' and method 'onEmployeeClick'");
    target.clEmployee = Utils.castView(view, R.id.clEmployee, "field 'clEmployee'", ConstraintLayout.class);
    clEmployeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmployeeClick();
      }
    });
    target.ivDeleteEmployee = Utils.findRequiredViewAsType(source, R.id.ivDeleteEmployee, "field 'ivDeleteEmployee'", ImageView.class);
    // ivBack is looked up only for its click handler, and no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrientationRetailFragment target = this.target;
    // A second unbind call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    // Nulling these drops the fragment's references to the old views while the fragment itself
    // stays alive.
    target.btnSubmit = null;
    target.tvTitle = null;
    target.tilType = null;
    target.ivArrowType = null;
    target.ivArrowTypeCustomer = null;
    target.etType = null;
    target.etDiscountPrice = null;
    target.etRRC = null;
    target.pbLoader = null;
    target.tilRRC = null;
    target.tilDiscountPrice = null;
    target.tilTerritory = null;
    target.ivArrowTerritory = null;
    target.etTerritory = null;
    target.tilDepartment = null;
    target.ivArrowDepartment = null;
    target.etDepartment = null;
    target.etTypeCustomer = null;
    target.rbFirst = null;
    target.rbSecond = null;
    target.etDate = null;
    target.tvEmployee = null;
    target.etBrand = null;
    target.etNotes = null;
    target.ivAvatar = null;
    target.ivDateCalendar = null;
    target.rgSelect = null;
    target.llSubscription = null;
    target.switchSubscription = null;
    target.tvSwitch = null;
    target.tvTitleEmployee = null;
    target.clDepartmentBlock = null;
    target.clDiscounts = null;
    target.tilBrandFamily = null;
    target.tilTypeCustomer = null;
    target.clEmployee = null;
    target.ivDeleteEmployee = null;

    // Listeners are removed through the saved views because the fragment fields above are already
    // null, and ivBack never had one.
    etBrandView.setOnClickListener(null);
    etBrandView = null;
    ivDateCalendarView.setOnClickListener(null);
    ivDateCalendarView = null;
    clEmployeeView.setOnClickListener(null);
    clEmployeeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // Called last so the parent clears its fields after this class, the reverse of the order the
    // constructor used.
    super.unbind();
  }
}
