/*
 * Binds AnimalCodeView's three view fields by id and sends clicks on the remove icon to
 * onRemoveClick through a debouncing listener. The one-argument constructor searches the view
 * itself. unbind clears the fields and detaches the click listener, and a second call throws
 * IllegalStateException.
 */
package app.major.studio.staff.support.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class AnimalCodeView_ViewBinding implements Unbinder {
  private AnimalCodeView target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View view7f0a045b;

  @UiThread
  public AnimalCodeView_ViewBinding(AnimalCodeView target) {
    this(target, target);
  }

  @UiThread
  public AnimalCodeView_ViewBinding(final AnimalCodeView target, View source) {
    this.target = target;

    View view;
    target.tilText = Utils.findRequiredViewAsType(source, R.id.tilText, "field 'tilText'", TextInputLayout.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
    // The required lookup throws when the id is missing; its description names both the field and
    // the click method for that message.
    view = Utils.findRequiredView(source, R.id.ivRemove, "field 'ivRemove' and method 'onRemoveClick'");
    target.ivRemove = Utils.castView(view, R.id.ivRemove, "field 'ivRemove'", ImageView.class);
    view7f0a045b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveClick();
      }
    });
  }

  @Override
  public void unbind() {
    AnimalCodeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilText = null;
    target.etText = null;
    target.ivRemove = null;

    view7f0a045b.setOnClickListener(null);
    view7f0a045b = null;
  }
}
