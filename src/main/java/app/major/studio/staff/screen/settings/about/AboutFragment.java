/*
 * Shows the app's version name and build number, opens the how-to-use welcome dialog and navigates
 * back. The labels are filled once in onViewCreated, and the back icon reuses onBackPressed, which
 * asks the NavController to go up.
 */
package app.major.studio.staff.screen.settings.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.major.studio.staff.BuildConfig;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.welcome.WelcomeFragment;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Locale;

public class AboutFragment extends BaseFragment {

  @BindView(R.id.tvBuild)
  TextView tvBuild;
  @BindView(R.id.tvVersion)
  TextView tvVersion;

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    init();
  }

  private void init() {
    // Version and build are BuildConfig's compile-time constants, fixed when the app is built.
    tvVersion.setText(String.format(Locale.getDefault(), "v%s", BuildConfig.VERSION_NAME));
    // With a version name of 1.0 and a version code of 3, the labels read "v1.0" and "build 3";
    // the default locale decides which digits %d prints.
    tvBuild.setText(String.format(Locale.getDefault(), "build %d", BuildConfig.VERSION_CODE));
  }

  //region ------ click ------
  @OnClick(R.id.tvHowToUse)
  void onHowToUseClick() {
    // Shown as a dialog on the parent fragment manager, with no tag.
    WelcomeFragment.newInstance().show(getParentFragmentManager(), null);
  }

  @OnClick(R.id.ivBack)
  void onBackClick() {
    onBackPressed();
  }

  @Override
  public boolean onBackPressed() {
    // Returns false when no NavController is set, and otherwise whether navigateUp found a screen
    // to return to.
    if (navController != null) {
      return navController.navigateUp();
    }
    return false;
  }
  //endregion ------ click ------

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_about;
  }
}
