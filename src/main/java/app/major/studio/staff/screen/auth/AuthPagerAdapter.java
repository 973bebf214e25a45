/*
 * Supplies the auth pager with two pages: login at position 0 and password recovery at position 1.
 * Each page is created only when the fragment manager asks for it, and each has a fixed tab title.
 */
package app.major.studio.staff.screen.auth;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.major.studio.staff.base.BaseFragment;

public class AuthPagerAdapter extends FragmentPagerAdapter {

  public AuthPagerAdapter(FragmentManager fragmentManager) {
    super(fragmentManager);
  }

  @Override
  public BaseFragment getItem(int position) {
    switch (position) {
      case 0:
        return new LoginPagerFragment();
      case 1:
        return new RecoverPasswordPagerFragment();
    }

    // Reached only for positions outside 0..1, which getCount never exposes.
    return null;
  }

  @Override
  public int getCount() {
    // show 2 total pages.
    return 2;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    switch (position) {
      case 0:
        return "Авторизация";
      // Any position other than 0 gets the recovery title.
      default:
        return "Восстановить пароль";
    }
  }
}
