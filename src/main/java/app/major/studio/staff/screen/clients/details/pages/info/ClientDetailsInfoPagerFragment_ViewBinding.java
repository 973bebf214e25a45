/*
 * Connects the fragment's view fields to the views in its inflated layout and clears them again.
 * The constructor looks up each view by id with its expected type and assigns it to the matching
 * field, and unbind sets every field back to null.
 */
package app.major.studio.staff.screen.clients.details.pages.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

public class ClientDetailsInfoPagerFragment_ViewBinding implements Unbinder {
  private ClientDetailsInfoPagerFragment target;

  /**
   * findRequiredViewAsType throws when an id is missing or has another type, so a layout that does
   * not match fails at bind time and not on later use.
   */
  public ClientDetailsInfoPagerFragment_ViewBinding(ClientDetailsInfoPagerFragment target,
      View source) {
    this.target = target;

    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
    target.chipGroupTags = Utils.findRequiredViewAsType(source, R.id.chipGroupTags, "field 'chipGroupTags'", ChipGroup.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.ivAddClient = Utils.findRequiredViewAsType(source, R.id.ivAddClient, "field 'ivAddClient'", ImageView.class);
    target.rvClientInfo = Utils.findRequiredViewAsType(source, R.id.rvClientInfo, "field 'rvClientInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClientDetailsInfoPagerFragment target = this.target;
    // A second unbind call is rejected, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoader = null;
    target.nsvContent = null;
    target.tvFullName = null;
    target.chipGroupTags = null;
    target.ivEdit = null;
    target.ivAddClient = null;
    target.rvClientInfo = null;
  }
}
