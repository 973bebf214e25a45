/*
 * Hosts the two-page auth pager (login and password recovery) under a header of logo, title and
 * subtitle. onViewCreated connects the pager to its tabs and registers a keyboard listener. That
 * listener hides the header when an input field on the current page is clipped, and restores it
 * when the keyboard closes. onResume fades in the tabs, divider and pager after a delay. A back
 * press finishes the host activity and is reported as handled.
 */
package app.major.studio.staff.screen.auth;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.TransitionInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class AuthFragment extends BaseFragment {

  public AuthFragment() {
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_auth;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      setSharedElementEnterTransition(TransitionInflater.from(getActivity())
          .inflateTransition(android.R.transition.move));
    }
  }

  @BindView(R.id.ivLogo) ImageView ivLogo;
  @BindView(R.id.ivTitle) ImageView ivTitle;
  @BindView(R.id.tvSubtitle) TextView tvSubtitle;
  @BindView(R.id.tabLayout) TabLayout tabLayout;
  @BindView(R.id.viewDivider) View viewDivider;
  @BindView(R.id.viewPager) ViewPager viewPager;

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    AuthPagerAdapter pagerAdapter = new AuthPagerAdapter(getChildFragmentManager());
    viewPager.setAdapter(pagerAdapter);

    tabLayout.setupWithViewPager(viewPager);

    // The listener is registered against the view's lifecycle owner. Events that arrive while the
    // fragment is not visible are ignored.
    KeyboardVisibilityEvent.setEventListener(getActivity(), getViewLifecycleOwner(), isOpen -> {
      if (!isVisible()) {
        return;
      }

      // hide the header when the keyboard covers the input fields of the current page
      if (isOpen && viewPager.getAdapter() != null) {
        // Page 0's child view is searched for the login and password layouts, and page 1's for
        // login and phone. A field missing from a page gives null, which isViewClipped treats as
        // not clipped.
        if (viewPager.getCurrentItem() == 0) {
          View loginPagerView = viewPager.getChildAt(0).findViewById(R.id.tilLogin);
          View passwordPagerView = viewPager.getChildAt(0).findViewById(R.id.tilPassword);
          if (isViewClipped(loginPagerView) || isViewClipped(passwordPagerView)) {
            ivLogo.setVisibility(View.GONE);
            ivTitle.setVisibility(View.GONE);
            tvSubtitle.setVisibility(View.GONE);
          }
        } else if (viewPager.getCurrentItem() == 1) {
          View loginPagerView = viewPager.getChildAt(1).findViewById(R.id.tilLogin);
          View phonePagerView = viewPager.getChildAt(1).findViewById(R.id.tilPhone);
          if (isViewClipped(loginPagerView) || isViewClipped(phonePagerView)) {
            ivLogo.setVisibility(View.GONE);
            ivTitle.setVisibility(View.GONE);
            tvSubtitle.setVisibility(View.GONE);
          }
        }
      } else {
        // This runs when the keyboard closed or the pager has no adapter. The header is restored
        // only while the logo is not shown, which means an earlier event hid it.
        if (!ivLogo.isShown()) {
          ivLogo.setVisibility(View.VISIBLE);
          ivTitle.setVisibility(View.VISIBLE);
          tvSubtitle.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();

    // The entrance fade is skipped while the fragment is marked as not visible to the user.
    if (!getUserVisibleHint()) return;

    // After 300 ms, the tabs, divider and pager each start at alpha 0, become visible and fade to
    // 1 over 300 ms, so the content is fully shown about 600 ms after resume. setListener(null)
    // clears any listener left on each view's reused animator. A null tabLayout means the views
    // were unbound before the delay ran.
    new Handler().postDelayed(() -> {
      if (tabLayout == null) {
        return;
      }

      tabLayout.setAlpha(0f);
      tabLayout.setVisibility(View.VISIBLE);
      tabLayout.animate().alpha(1f).setDuration(300).setListener(null);

      viewDivider.setAlpha(0f);
      viewDivider.setVisibility(View.VISIBLE);
      viewDivider.animate().alpha(1f).setDuration(300).setListener(null);

      viewPager.setAlpha(0f);
      viewPager.setVisibility(View.VISIBLE);
      viewPager.animate().alpha(1f).setDuration(300).setListener(null);
    }, 300);
  }

  /**
   * Always returns true; the activity is finished unless it is absent or already finishing.
   */
  @Override public boolean onBackPressed() {
    if (getActivity() != null && !getActivity().isFinishing()) {
      getActivity().finish();
    }
    return true;
  }

  /**
   * A view is clipped when none of it is on screen (getGlobalVisibleRect returns false) or its
   * visible height is below its full height. For example, a 56 px field with 40 px visible returns
   * true. A null view returns false.
   */
  private boolean isViewClipped(View view) {
    if (view == null) {
      return false;
    }

    Rect visibleThreshold = new Rect();
    boolean isNotVisible = !view.getGlobalVisibleRect(visibleThreshold);
    int visibleHeight = visibleThreshold.height();
    int viewHeight = view.getHeight();
    return isNotVisible || visibleHeight < viewHeight;
  }
}
