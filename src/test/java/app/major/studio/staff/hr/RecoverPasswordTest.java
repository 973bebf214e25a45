package app.major.studio.staff.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.auth.RecoverPasswordPagerFragment;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** AUTH-3: the recovery tab of the sign-in screen; empty fields and a wrong phone are refused. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class RecoverPasswordTest {

    @Test
    public void recoverPassword() {
        AppHost host = new AppHost();
        if (host.findId("ivClose") != null) host.tap("id:ivClose");
        host.tap("Восстановить пароль");
        host.waitFor(500);
        View page = HrHost.fragment(host, RecoverPasswordPagerFragment.class).requireView();

        page.findViewById(R.id.flContinue).performClick();
        assertEquals("Введите логин", ((TextInputLayout) page.findViewById(R.id.tilLogin)).getError().toString());
        assertEquals("Введите телефон", ((TextInputLayout) page.findViewById(R.id.tilPhone)).getError().toString());

        ((EditText) page.findViewById(R.id.etLogin)).setText("ivanov");
        ((EditText) page.findViewById(R.id.etPhone)).setText("+79160000000");
        page.findViewById(R.id.flContinue).performClick();
        assertTrue(host.texts().toString(), host.waitUntil(() -> host.texts().toString().contains("Пользователь с таким логином и телефоном не найден")));
        host.back();

        ((EditText) page.findViewById(R.id.etPhone)).setText("89161234567");
        page.findViewById(R.id.flContinue).performClick();
        host.waitFor(1500);
        HrHost.assertToast(host, "Новый пароль отправлен на ваш телефон");
    }
}
