/*
 * Binds the four views of the coordinate parameter layout onto the target's fields by id, and
 * clears them on unbind. The one-argument constructor searches the target itself. Every lookup is
 * required, so a layout missing any of these ids fails at binding time. unbind nulls the fields,
 * and a second call throws.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class LidTaskParameterGeoView_ViewBinding implements Unbinder {
  private LidTaskParameterGeoView target;

  public LidTaskParameterGeoView_ViewBinding(LidTaskParameterGeoView target) {
    this(target, target);
  }

  public LidTaskParameterGeoView_ViewBinding(LidTaskParameterGeoView target, View source) {
    this.target = target;

    target.tilText = Utils.findRequiredViewAsType(source, R.id.tilText, "field 'tilText'", TextInputLayout.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    LidTaskParameterGeoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilText = null;
    target.etText = null;
    target.ivIcon = null;
    target.viewDivider = null;
  }
}
