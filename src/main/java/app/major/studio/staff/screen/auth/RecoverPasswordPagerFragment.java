/*
 * Recovery page that checks the login and phone fields, shows the loader and asks ApiMain to
 * recover the password, then shows a toast saying a new password was sent. The loader is driven
 * through the BaseFragment showLoading and hideLoading overrides. The fragment itself is passed to
 * the request as its third argument.
 */
package app.major.studio.staff.screen.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.major.studio.api.ApiMain;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.utils.StringUtils;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Password recovery page: sends the login and phone number to the back-end, which sends the user a new
 * password.
 */
public class RecoverPasswordPagerFragment extends BaseFragment {

  private TextInputLayout tilLogin;
  private EditText etLogin;
  private TextInputLayout tilPhone;
  private EditText etPhone;
  private View pbLoader;

  @Override protected int getLayoutId() {
    return R.layout.fragment_recover_password_pager;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    tilLogin = view.findViewById(R.id.tilLogin);
    etLogin = view.findViewById(R.id.etLogin);
    tilPhone = view.findViewById(R.id.tilPhone);
    etPhone = view.findViewById(R.id.etPhone);
    pbLoader = view.findViewById(R.id.pbLoader);
    // A click on the continue frame only starts submit; nothing is sent from onViewCreated.
    view.findViewById(R.id.flContinue).setOnClickListener(v -> submit());
  }

  private void submit() {
    // Both fields are checked before returning, so both errors can show at once, as on the login page.
    String login = etLogin.getText().toString();
    String phone = etPhone.getText().toString();
    // Passing null clears an error left from an earlier attempt once the field is filled.
    tilLogin.setError(StringUtils.isEmpty(login) ? "Введите логин" : null);
    tilPhone.setError(StringUtils.isEmpty(phone) ? "Введите телефон" : null);
    if (StringUtils.isEmpty(login) || StringUtils.isEmpty(phone)) {
      return;
    }

    showLoading();
    // The result is observed with the view's lifecycle owner, so it is delivered only while this
    // page's view exists.
    ApiMain.getInstance().recoverPassword(login, phone, this).observe(getViewLifecycleOwner(), response -> {
      // The toast shows for any value delivered here; the response is not inspected.
      hideLoading();
      Toast.makeText(getActivity(), "Новый пароль отправлен на ваш телефон", Toast.LENGTH_LONG).show();
    });
  }

  @Override
  public void showLoading() {
    // pbLoader is bound in onViewCreated, so this must not run before the view exists.
    pbLoader.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    pbLoader.setVisibility(View.GONE);
  }
}
