package app.major.studio.staff.hr;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The recovery tab of the sign-in screen; empty fields and a wrong phone are refused. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class RecoverPasswordTest {

    @Test
    public void recoverPassword() {
        AppHost host = new AppHost();
        if (host.findId("ivClose") != null) host.tap("id:ivClose");
        host.tap("Восстановить пароль");
        // The sign-in page holds the same field and button ids: each step acts on the page shown.
        host.tap("id:flContinue");
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.List.of("Введите логин", "Введите телефон")));

        host.type("etLogin", "ivanov");
        host.type("etPhone", "+79160000000");
        host.tap("id:flContinue");
        assertTrue(host.texts().toString(), host.waitUntil(() -> host.texts().toString().contains("Пользователь с таким логином и телефоном не найден")));
        host.tap("OK");

        host.type("etPhone", "89161234567");
        host.tap("id:flContinue");
        HrHost.assertToast(host, "Новый пароль отправлен на ваш телефон");
    }
}
