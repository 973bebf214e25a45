/*
 * Login page of the auth pager. It checks that login and password are non-empty, sends them to the
 * API, and on a token stores it, refreshes the barcode widget, tags crash reports with the login,
 * and navigates to the splash screen. While the request runs, showLoading disables the inputs and
 * the continue button. A keyboard height provider, created in onResume and closed in onPause,
 * feeds onKeyboardHeightChanged. That method pins the continue button to the bottom at full width
 * while the keyboard is open, and shrinks it back when the keyboard closes.
 */
package app.major.studio.staff.screen.auth;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.TransitionInflater;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.widgets.BarcodeWidgetProvider;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.KeyboardHeightObserver;
import app.major.studio.utils.KeyboardHeightProvider;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.ResizeWidthAnimation;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class LoginPagerFragment extends BaseFragment implements KeyboardHeightObserver {

  public LoginPagerFragment() {
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_login_pager;
  }

  @BindView(R.id.clRoot) ConstraintLayout clRoot;
  @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;
  @BindView(R.id.flContinue) FrameLayout flContinue;
  @BindView(R.id.etLogin) EditText etLogin;
  @BindView(R.id.tilLogin) TextInputLayout tilLogin;
  @BindView(R.id.etPassword) EditText etPassword;
  @BindView(R.id.tilPassword) TextInputLayout tilPassword;

  private static final int ANIM_DURATION = 300;
  /**
   * Button width with the keyboard closed, computed once in onViewCreated. While it is still 0,
   * the shrink animation is blocked.
   */
  private int flContinueDefaultWidth;
  private KeyboardHeightProvider keyboardHeightProvider;
  /**
   * On Android P and newer this flips on each event past the first, so every other event is
   * dropped, starting with the second. Below P it is reset to true each time and nothing is
   * dropped.
   */
  private boolean skipKeyboardListener = true;
  /**
   * Never reset, so only the first keyboard event of this fragment instance is ignored, not the
   * first after each resume.
   */
  private boolean firstLaunch = true;
  /**
   * Height from the last processed event. A value of 0 or less counts as closed, so animations run
   * only on closed/open transitions, not on resizes while open.
   */
  private int lastKeyboardHeight = 0;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      setSharedElementEnterTransition(TransitionInflater.from(getActivity())
          .inflateTransition(android.R.transition.move));
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    DisplayMetrics displaymetrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    // For example, if dpToPx(32) returns 96, a 1080 px wide screen gives a default width of 984
    // px.
    flContinueDefaultWidth = displaymetrics.widthPixels - DensityUtils.dpToPx(32);

    etLogin.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Errors update live as the user types: emptying the field shows the prompt, and typing
        // any character clears it.
        if (s.length() > 0) {
          tilLogin.setError(null);
          tilLogin.setErrorEnabled(false);
        } else {
          tilLogin.setError("Введите логин");
          tilLogin.setErrorEnabled(true);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    etPassword.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
          tilPassword.setError(null);
          tilPassword.setErrorEnabled(false);
        } else {
          tilPassword.setError("Введите пароль");
          tilPassword.setErrorEnabled(true);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    // Any editor action submits, whatever its actionId. Returning false lets the default action
    // handling still run.
    etPassword.setOnEditorActionListener((v, actionId, event) -> {
      submit();
      return false;
    });
  }

  private void submit() {
    // Loading is shown before validation so the inputs lock at once; invalid data unlocks them
    // again right away.
    showLoading();
    boolean isValidData = true;

    // Both fields are checked before returning, so each empty field gets its own error in one
    // pass.
    if (etLogin.getText() == null || StringUtils.isEmpty(etLogin.getText().toString())) {
      tilLogin.setError("Введите логин");
      tilLogin.setErrorEnabled(true);
      isValidData = false;
    }

    if (etPassword.getText() == null || etPassword.getText().length() == 0) {
      tilPassword.setError("Введите пароль");
      tilPassword.setErrorEnabled(true);
      isValidData = false;
    }

    if (!isValidData) {
      hideLoading();
      return;
    }

    String userName = etLogin.getText().toString();
    String password = etPassword.getText().toString();
    // The result is observed against the view lifecycle owner, so it is not delivered after this
    // page's view is destroyed.
    ApiMain.getInstance().login(userName, password, this).observe(getViewLifecycleOwner(), tokenResponse -> {
      // A null response or an empty token counts as failure: the form is unlocked and a toast is
      // shown. On success, loading stays on while the screen navigates away.
      if (tokenResponse == null || StringUtils.isEmpty(tokenResponse.getToken())) {
        hideLoading();
        Toast.makeText(getActivity(), "Ошибка авторизации", Toast.LENGTH_SHORT).show();
        return;
      }

      UserRepository.setToken(tokenResponse.getToken());
      ApiMain.setToken(tokenResponse.getToken());
      BarcodeWidgetProvider.updateWidget(getActivity());

      FirebaseCrashlytics.getInstance().setCustomKey("login", userName);

      // Passes installPin=true; without the setter the argument would default to false.
      navController.navigate(AuthFragmentDirections.actionAuthToSplashFragment().setInstallPin(true));
    });
  }

  @OnClick(R.id.flContinue)
  void onSubmitClick() {
    // The keyboard is hidden only on a button tap; the editor-action path submits without hiding
    // it.
    KeyboardUtils.hideKeyboard(getActivity(), clRoot);
    submit();
  }

  @Override
  public void onKeyboardHeightChanged(int height, int orientation) {
    // Keyboard events are ignored while the continue button is not visible.
    if (flContinue.getVisibility() != View.VISIBLE) {
      return;
    }

    if (firstLaunch) {
      firstLaunch = false;
      return;
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && skipKeyboardListener) {
      skipKeyboardListener = false;
      return;
    } else {
      skipKeyboardListener = true;
    }

    // Keyboard open: a vertical bias of 1.0 pins the button to the bottom, and it widens to the
    // root's full width. The corner morph and widening run only when the previous height was 0 or
    // less, so while the keyboard stays open only the bias is reapplied.
    if (height > 0) {
      //show
      ConstraintLayout.LayoutParams lm = (ConstraintLayout.LayoutParams) flContinue.getLayoutParams();
      lm.verticalBias = 1.0f;
      flContinue.setLayoutParams(lm);

      Animation resizeWidthAnimation = new ResizeWidthAnimation(flContinue, clRoot.getWidth());
      resizeWidthAnimation.setDuration(ANIM_DURATION);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        if (lastKeyboardHeight <= 0) {
          // The background is cast to AnimatedVectorDrawable, so this resource must inflate to
          // one; the block runs only on API 21 and newer.
          flContinue.setBackgroundResource(R.drawable.btn_corners_anim);
          ((AnimatedVectorDrawable) flContinue.getBackground()).start();
        }
      }
      if (lastKeyboardHeight <= 0) {
        flContinue.startAnimation(resizeWidthAnimation);
      }
    } else if (lastKeyboardHeight > 0 && flContinueDefaultWidth > 0) {
      //hide
      ConstraintLayout.LayoutParams lm = (ConstraintLayout.LayoutParams) flContinue.getLayoutParams();
      // Keyboard closed after being open: a bias of 0.2 moves the button back up, and it shrinks
      // to flContinueDefaultWidth with the reversed corner morph.
      lm.verticalBias = 0.2f;
      flContinue.setLayoutParams(lm);

      Animation resizeWidthAnimation = new ResizeWidthAnimation(flContinue, flContinueDefaultWidth);
      resizeWidthAnimation.setDuration(ANIM_DURATION);
      flContinue.startAnimation(resizeWidthAnimation);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        flContinue.setBackgroundResource(R.drawable.btn_corners_anim_reversed);
        ((AnimatedVectorDrawable) flContinue.getBackground()).start();
      }
    }
    // Updated for every event that gets this far, whether open or closed; events dropped earlier
    // leave it unchanged.
    lastKeyboardHeight = height;
  }

  @Override
  public void onPause() {
    super.onPause();

    // A new provider is built on each resume, so the current one is detached and closed here so
    // that it stops reporting to this fragment while paused.
    if (keyboardHeightProvider != null) {
      keyboardHeightProvider.setKeyboardHeightObserver(null);
      keyboardHeightProvider.close();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    //reset errors
    tilLogin.setError(null);
    tilLogin.setErrorEnabled(false);
    tilPassword.setError(null);
    tilPassword.setErrorEnabled(false);

    // Created here and released in onPause, so at most one provider is active for this fragment at
    // a time.
    keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
    keyboardHeightProvider.start();
    keyboardHeightProvider.setKeyboardHeightObserver(this);
  }

  @Override
  public boolean onBackPressed() {
    if (getActivity() != null && !getActivity().isFinishing()) {
      getActivity().finish();
    }
    return true;
  }

  @Override
  public void showLoading() {
    // pbLoader is null once the views are unbound, so a call that arrives after the view is gone
    // does nothing.
    if (pbLoader == null) {
      return;
    }

    pbLoader.setVisibility(View.VISIBLE);
    flContinue.setEnabled(false);
    etLogin.setEnabled(false);
    etPassword.setEnabled(false);
    // Half alpha dims the disabled button; hideLoading restores full opacity and re-enables every
    // input.
    flContinue.setAlpha(0.5f);
  }

  @Override
  public void hideLoading() {
    if (pbLoader == null) {
      return;
    }

    pbLoader.setVisibility(View.GONE);
    flContinue.setEnabled(true);
    etLogin.setEnabled(true);
    etPassword.setEnabled(true);
    flContinue.setAlpha(1f);
  }
}
