/*
 * Fills the four view fields of a LidExtraButtonViewHolder from its item view and clears them
 * again on unbind; no click handlers are bound here.
 */
package app.major.studio.staff.screen.lids.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Код был автоматически сгенерирован ButterKnife.
 * Эта вьюшка находится в:
 * {@link LidExtraButtonViewHolder}
 */
public class LidExtraButtonViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses that null to detect a repeated call.
   */
  private LidExtraButtonViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view has another class, so a row
   * layout lacking one of these views fails at construction.
   */
  public LidExtraButtonViewHolder_ViewBinding(LidExtraButtonViewHolder target, View source) {
    this.target = target;

    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivNote = Utils.findRequiredViewAsType(source, R.id.ivNote, "field 'ivNote'", ImageView.class);
  }

  @Override
  public void unbind() {
    LidExtraButtonViewHolder target = this.target;
    // unbind works once; the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRoot = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.ivNote = null;
  }
}
