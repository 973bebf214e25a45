/*
 * Fills and clears the four view fields of KladrDialogFragment that ButterKnife.bind in
 * onViewCreated binds. The constructor looks up each id in the inflated view and throws if one is
 * missing or has the wrong type. unbind, called from onDestroyView, sets the same fields back to
 * null.
 */
package app.major.studio.staff.screen.clients.edit.kladr;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class KladrDialogFragment_ViewBinding implements Unbinder {
  private KladrDialogFragment target;

  @UiThread
  public KladrDialogFragment_ViewBinding(KladrDialogFragment target, View source) {
    this.target = target;

    target.rvSearchItems = Utils.findRequiredViewAsType(source, R.id.rvSearchItems, "field 'rvSearchItems'", RecyclerView.class);
    target.pbLoader = Utils.findRequiredView(source, R.id.pbLoader, "field 'pbLoader'");
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.tilAddress = Utils.findRequiredViewAsType(source, R.id.tilAddress, "field 'tilAddress'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KladrDialogFragment target = this.target;
    // A second unbind call fails here instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearchItems = null;
    target.pbLoader = null;
    target.etAddress = null;
    target.tilAddress = null;
  }
}
