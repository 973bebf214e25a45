/*
 * Connects a CarDetailsFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and attaches debounced click listeners that
 * forward taps on the more, browser, add-offer and back views to fragment methods. The four
 * clicked views are also kept here so unbind can later detach their listeners. The constructor
 * must run before the fragment uses any bound field, and unbind works once; a second call throws.
 */
package app.major.studio.staff.screen.cars;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class CarDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private CarDetailsFragment target;

  private View ivBtnMoreView;

  private View ivBrowserView;

  private View ivAddCommercialOfferView;

  private View ivBackView;

  @UiThread
  public CarDetailsFragment_ViewBinding(final CarDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has the wrong type,
    // and the message names the field. A layout mismatch therefore fails at bind time rather than
    // later as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tvHelp, "field 'tvHelp'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBtnMore, "field 'ivBtnMore' and method 'showMenu'");
    target.ivBtnMore = Utils.castView(view, R.id.ivBtnMore, "field 'ivBtnMore'", ImageView.class);
    ivBtnMoreView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls showMenu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBrowser, "field 'ivBrowser' and method 'openCarInBrowser'");
    target.ivBrowser = Utils.castView(view, R.id.ivBrowser, "field 'ivBrowser'", ImageView.class);
    ivBrowserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCarInBrowser();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddCommercialOffer, "field 'ivAddCommercialOffer' and method 'addCommercialOffer'");
    target.ivAddCommercialOffer = Utils.castView(view, R.id.ivAddCommercialOffer, "field 'ivAddCommercialOffer'", ImageView.class);
    ivAddCommercialOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCommercialOffer(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // ivBack has no fragment field and is looked up only to wire onBackClick, so the reference
    // kept here is the only one.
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
  @CallSuper
  public void unbind() {
    CarDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    this.target = null;

    target.tvTitle = null;
    target.tvHelp = null;
    target.tabLayout = null;
    target.ivBtnMore = null;
    target.ivBrowser = null;
    target.ivAddCommercialOffer = null;
    target.viewPager = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    ivBtnMoreView.setOnClickListener(null);
    ivBtnMoreView = null;
    ivBrowserView.setOnClickListener(null);
    ivBrowserView = null;
    ivAddCommercialOfferView.setOnClickListener(null);
    ivAddCommercialOfferView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
