/*
 * Binds the dialog's fields to views in the inflated layout and later releases them. The
 * constructor looks up each required view by id; the OK button is looked up once, cast to
 * MaterialButton for its field, and given a debouncing click listener that calls submit. unbind
 * clears every field and removes that listener.
 */
package app.major.studio.staff.screen.animals;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class FarmScanCountDialogFragment_ViewBinding implements Unbinder {
  private FarmScanCountDialogFragment target;

  private View btnOkView;

  public FarmScanCountDialogFragment_ViewBinding(FarmScanCountDialogFragment target, View source) {
    this.target = target;

    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.ivMinus, "field 'ivMinus'", ImageView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.etCount, "field 'etCount'", EditText.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.ivPlus, "field 'ivPlus'", ImageView.class);
    // The same lookup serves both the field and the click handler, so the view is cast only after
    // it is found.
    View view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'submit'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", MaterialButton.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    FarmScanCountDialogFragment target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubtitle = null;
    target.ivMinus = null;
    target.etCount = null;
    target.ivPlus = null;
    target.btnOk = null;

    // This binding implements Unbinder directly, so there is no parent binding to release after
    // this.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
