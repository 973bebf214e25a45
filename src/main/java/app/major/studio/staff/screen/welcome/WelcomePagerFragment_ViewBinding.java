/*
 * Binds the four view fields of WelcomePagerFragment to views found by id in the given root, and
 * clears them again on unbind.
 */
package app.major.studio.staff.screen.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.motion.widget.MotionLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WelcomePagerFragment_ViewBinding implements Unbinder {
  private WelcomePagerFragment target;

  public WelcomePagerFragment_ViewBinding(WelcomePagerFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type.
    target.motionContainer = Utils.findRequiredViewAsType(source, R.id.motionContainer, "field 'motionContainer'", MotionLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomePagerFragment target = this.target;
    // An instance can be unbound only once; a second call throws. Nulling the fields lets checks
    // such as ivImage == null in the fragment see that the views are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.motionContainer = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
  }
}
