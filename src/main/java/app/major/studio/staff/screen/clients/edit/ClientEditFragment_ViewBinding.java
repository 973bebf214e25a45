/*
 * Butter Knife binder for ClientEditFragment. The constructor looks up every bound view of the
 * edit form by id in the inflated layout and stores it in the fragment's fields. It also hooks two
 * click handlers: the driver-licence clear button calls driveLicenseClearBtn and the back icon
 * calls onBackClick. unbind reverses all of it, nulling each field and removing both listeners,
 * and may run only once per binder.
 */
package app.major.studio.staff.screen.clients.edit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ClientEditFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which marks this binder as used up.
   */
  private ClientEditFragment target;

  /**
   * Keeps the driver-licence clear button so that unbind can remove its click listener again.
   */
  private View view7f0a01b8;

  /**
   * Keeps the back icon for the same reason.
   */
  private View view7f0a03fb;

  @UiThread
  public ClientEditFragment_ViewBinding(final ClientEditFragment target, View source) {
    // Must be called on the main thread, with the fragment's inflated root view as source.
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is missing from the layout or
    // the view has another type. The quoted description is used in the exception message. The
    // layout must therefore contain every id bound below.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    // etAddPhone is fetched without a type check and kept as a plain View. The same holds later
    // for groupAddAddressFirst, groupAddAddressSecond, btnDone and btnSubmit.
    target.etAddPhone = Utils.findRequiredView(source, R.id.etAddPhone, "field 'etAddPhone'");
    target.etSurname = Utils.findRequiredViewAsType(source, R.id.etSurname, "field 'etSurname'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPatronymic = Utils.findRequiredViewAsType(source, R.id.etPatronymic, "field 'etPatronymic'", EditText.class);
    // DateEditView is this package's compound date field. Its inner views are bound by its own
    // constructor, not by this binder.
    target.devBirthDate = Utils.findRequiredViewAsType(source, R.id.devBirthDate, "field 'devBirthDate'", DateEditView.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rgGender, "field 'rgGender'", RadioGroup.class);
    target.etPassportCode = Utils.findRequiredViewAsType(source, R.id.etPassportCode, "field 'etPassportCode'", EditText.class);
    target.etPassportSerial = Utils.findRequiredViewAsType(source, R.id.etPassportSerial, "field 'etPassportSerial'", EditText.class);
    target.etPassportIssuer = Utils.findRequiredViewAsType(source, R.id.etPassportIssuer, "field 'etPassportIssuer'", EditText.class);
    target.actvCitizenship = Utils.findRequiredViewAsType(source, R.id.actvCitizenship, "field 'actvCitizenship'", AutoCompleteTextView.class);
    target.devPassportDate = Utils.findRequiredViewAsType(source, R.id.devPassportDate, "field 'devPassportDate'", DateEditView.class);
    target.etPassportIssuerCode = Utils.findRequiredViewAsType(source, R.id.etPassportIssuerCode, "field 'etPassportIssuerCode'", EditText.class);
    target.tilPassportIssuerCode = Utils.findRequiredViewAsType(source, R.id.tilPassportIssuerСode, "field 'tilPassportIssuerCode'", TextInputLayout.class);
    target.actvPassportType = Utils.findRequiredViewAsType(source, R.id.actvPassportType, "field 'actvPassportType'", AutoCompleteTextView.class);
    target.etDriverCode = Utils.findRequiredViewAsType(source, R.id.etDriverCode, "field 'etDriverCode'", EditText.class);
    target.etDriverSerial = Utils.findRequiredViewAsType(source, R.id.etDriverSerial, "field 'etDriverSerial'", EditText.class);
    target.devLicenseDate = Utils.findRequiredViewAsType(source, R.id.devLicenseDate, "field 'devLicenseDate'", DateEditView.class);
    target.devLicenseFromDate = Utils.findRequiredViewAsType(source, R.id.devLicenseFromDate, "field 'devLicenseFromDate'", DateEditView.class);
    target.etOGRN = Utils.findRequiredViewAsType(source, R.id.etOGRN, "field 'etOGRN'", EditText.class);
    target.etKPP = Utils.findRequiredViewAsType(source, R.id.etKPP, "field 'etKPP'", EditText.class);
    target.devOGRNDate = Utils.findRequiredViewAsType(source, R.id.devOGRNDate, "field 'devOGRNDate'", DateEditView.class);
    target.etINN = Utils.findRequiredViewAsType(source, R.id.etINN, "field 'etINN'", EditText.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", ViewGroup.class);
    target.etAddEmail = Utils.findRequiredViewAsType(source, R.id.etAddEmail, "field 'etAddEmail'", EditText.class);
    target.llEmails = Utils.findRequiredViewAsType(source, R.id.llEmails, "field 'llEmails'", ViewGroup.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tvСlientName, "field 'tvClientName'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    target.cbImportant = Utils.findRequiredViewAsType(source, R.id.cbImportant, "field 'cbImportant'", CheckBox.class);
    target.cbDoNotDisturb = Utils.findRequiredViewAsType(source, R.id.cbDoNotDisturb, "field 'cbDoNotDisturb'", CheckBox.class);
    target.cbNoSms = Utils.findRequiredViewAsType(source, R.id.cbNoSms, "field 'cbNoSms'", CheckBox.class);
    target.groupAddAddressFirst = Utils.findRequiredView(source, R.id.groupAddAddressFirst, "field 'groupAddAddressFirst'");
    target.etAddAddressFirst = Utils.findRequiredViewAsType(source, R.id.etAddAddressFirst, "field 'etAddAddressFirst'", EditText.class);
    target.groupAddAddressSecond = Utils.findRequiredView(source, R.id.groupAddAddressSecond, "field 'groupAddAddressSecond'");
    target.etAddAddressSecond = Utils.findRequiredViewAsType(source, R.id.etAddAddressSecond, "field 'etAddAddressSecond'", EditText.class);
    target.llAddresses = Utils.findRequiredViewAsType(source, R.id.llAddresses, "field 'llAddresses'", ViewGroup.class);
    target.llPhones = Utils.findRequiredViewAsType(source, R.id.llPhones, "field 'llPhones'", ViewGroup.class);
    // btnDone and btnSubmit get no click listener from this binder.
    target.btnDone = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone'");
    target.btnSubmit = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    // The description string names the method, so a missing button is reported as a missing view
    // for driveLicenseClearBtn.
    view7f0a01b8 = Utils.findRequiredView(source, R.id.btnDriverLicenseClear, "method 'driveLicenseClearBtn'");
    // The debouncing listener ignores further clicks until the current one has been handled and
    // its reset has been posted on the main thread. A quick double tap therefore calls
    // driveLicenseClearBtn only once.
    view7f0a01b8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.driveLicenseClearBtn();
      }
    });
    // Same setup for the back icon, which calls onBackClick.
    view7f0a03fb = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view7f0a03fb.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientEditFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view tree be collected while the fragment lives on.
    // Any use of these fields after unbind finds null.
    target.pbLoader = null;
    target.container = null;
    target.etAddPhone = null;
    target.etSurname = null;
    target.etName = null;
    target.etPatronymic = null;
    target.devBirthDate = null;
    target.rgGender = null;
    target.etPassportCode = null;
    target.etPassportSerial = null;
    target.etPassportIssuer = null;
    target.actvCitizenship = null;
    target.devPassportDate = null;
    target.etPassportIssuerCode = null;
    target.tilPassportIssuerCode = null;
    target.actvPassportType = null;
    target.etDriverCode = null;
    target.etDriverSerial = null;
    target.devLicenseDate = null;
    target.devLicenseFromDate = null;
    target.etOGRN = null;
    target.etKPP = null;
    target.devOGRNDate = null;
    target.etINN = null;
    target.topView = null;
    target.etAddEmail = null;
    target.llEmails = null;
    target.tvClientName = null;
    target.etNote = null;
    target.cbImportant = null;
    target.cbDoNotDisturb = null;
    target.cbNoSms = null;
    target.groupAddAddressFirst = null;
    target.etAddAddressFirst = null;
    target.groupAddAddressSecond = null;
    target.etAddAddressSecond = null;
    target.llAddresses = null;
    target.llPhones = null;
    target.btnDone = null;
    target.btnSubmit = null;

    // The anonymous listeners hold the fragment, so they are removed from the views before the
    // references are dropped.
    view7f0a01b8.setOnClickListener(null);
    view7f0a01b8 = null;
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
