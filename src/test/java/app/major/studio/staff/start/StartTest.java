/*
 * Runs the start flows with a fresh AppHost from start() in each test. signIn reaches the first
 * screen, pinOfferAccepted reaches PIN setup, and enterPin types digits. assertShown waits for a
 * text and lists the screen's texts on failure. Relaunches check what lasts across starts: the
 * token, the PIN, biometrics and the seen tour. AppHost.store() is read to check what was sent, or
 * edited to make a load fail.
 */
package app.major.studio.staff.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.UserRepository;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The start, sign-in, PIN, sign-out, block banner, bug report, tour, bottom bar, workspace menu and settings,
 * as a user goes through them.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class StartTest {

    /**
     * Starts the app with a bottom bar of only the main and settings sections and stops at the
     * start screen, not signed in.
     */
    private AppHost start() {
        return new AppHost(AppHost.bottomBar("Основное", "Настройки"));
    }

    /** Signed in for the first time, the user accepts the offered PIN: its setup asks for a new one. */
    private AppHost pinOfferAccepted() {
        AppHost host = start();
        // ivClose dismisses the welcome tour, which welcomeTourShownOnlyAtFirstStart shows is up
        // at first start.
        host.tap("id:ivClose");
        host.type("etLogin", "ivanov");
        host.type("etPassword", "1234");
        host.tap("id:flContinue");
        host.waitForText("Да");
        host.tap("Да");
        assertShown(host, "Придумайте пин");
        return host;
    }

    private void assertShown(AppHost host, String text) {
        // Puts the current screen texts into the failure message, so a failed wait shows what was
        // on screen instead.
        assertTrue("Expected \"" + text + "\" in " + host.texts(), host.waitForText(text));
    }

    private void enterPin(AppHost host, String pin) {
        // Each digit maps to a keypad view with the id tv followed by it, e.g. "2580" taps tv2,
        // tv5, tv8 and tv0. The 800 ms pause follows every entry.
        for (char digit : pin.toCharArray()) host.tap("id:tv" + digit);
        host.waitFor(800);
    }

    @Test
    public void startWithoutTokenSignsInAndWithTokenOpensFirstScreen() {
        AppHost host = start();
        // The app's own name, not a library's of the same resource name.
        assertEquals("Acme Portal", host.activity().getApplicationInfo().loadLabel(host.activity().getPackageManager()).toString());
        host.tap("id:ivClose");
        assertNotNull(host.findId("etLogin"));

        // After a sign-in, the relaunch checks that the saved token skips the login form and opens
        // the first screen again.
        host.signIn("ivanov", "1234");
        assertShown(host, "Кадры");
        host.relaunch();
        assertShown(host, "Кадры");
        assertNull(host.findId("etLogin"));
    }

    @Test
    public void signInChecksFieldsAndPassword() {
        AppHost host = start();
        host.tap("id:ivClose");
        // Continue with both fields empty must show both messages.
        host.tap("id:flContinue");
        assertShown(host, "Введите логин");
        assertShown(host, "Введите пароль");

        host.type("etLogin", "ivanov");
        host.type("etPassword", "0000");
        host.tap("id:flContinue");
        assertShown(host, "Неверный логин или пароль");
        // Dismissing the error dialog keeps the typed login, so only the password is typed again.
        host.tap("OK");

        host.type("etPassword", "1234");
        host.tap("id:flContinue");
        assertShown(host, "Установить пин-код для входа в приложение?");
        // A non-empty token proves the sign-in succeeded before the PIN offer is answered.
        assertEquals(false, UserRepository.getToken().isEmpty());
    }

    @Test
    public void failedPreloadWaitsForRetry() {
        AppHost host = start();
        host.tap("id:ivClose");
        // Taking the dictionaries out of the store makes the preload after sign-in fail. The
        // removed element is kept so it can be put back under the same key.
        JsonElement dictionaries = AppHost.store().data.remove("dictionaries");
        host.type("etLogin", "ivanov");
        host.type("etPassword", "1234");
        host.tap("id:flContinue");
        // The dictionaries can't be had: the start waits on the retry link.
        assertShown(host, "Повторить");
        host.waitFor(1500);
        // No "Нет" button means the PIN offer did not show while the preload was failing.
        assertNull(host.findText("Нет"));

        AppHost.store().data.add("dictionaries", dictionaries);
        host.tap("Повторить");
        assertShown(host, "Установить пин-код для входа в приложение?");
        // Offered once, when all has loaded: the start screen stays under the offer.
        host.waitFor(1500);
        assertNull(host.findText("Кадры"));
        // The dictionaries are loaded before the offer is answered.
        assertNotNull(UserRepository.getDictionaries());
        host.tap("Нет");
        assertShown(host, "Кадры");
    }

    @Test
    public void pinOfferedAfterSignInThenUnlocksNextStart() {
        AppHost host = pinOfferAccepted();
        enterPin(host, "2580");
        assertShown(host, "Повторите пин");
        enterPin(host, "2580");
        assertShown(host, "Кадры");

        host.relaunch();
        assertNotNull(host.findId("clPinCode"));
        // A wrong PIN leaves the first screen hidden; only the PIN set above unlocks it.
        enterPin(host, "1111");
        assertNull(host.findText("Кадры"));
        enterPin(host, "2580");
        assertShown(host, "Кадры");

        // With biometrics on, the next start opens the system's fingerprint prompt: a finger not enrolled is
        // refused (the prompt stays), the enrolled one unlocks.
        host.tap("id:settingsFragment");
        host.tap("Вход в приложение");
        host.tap("id:switchUseBiometrics");
        host.relaunch();
        assertTrue(host.texts().toString(), host.texts().contains("[prompt] Вход в Acme Portal"));
        host.finger(false);
        assertTrue(host.texts().contains("[prompt] Вход в Acme Portal"));
        assertNull(host.findText("Кадры"));
        host.finger(true);
        assertShown(host, "Кадры");
    }

    @Test
    public void pinOfferKeepsTypedDigitsWhenAppComesBack() {
        AppHost host = pinOfferAccepted();
        enterPin(host, "25");
        // The user goes to another app and back, then finishes the pin.
        host.controller.pause().stop().restart().resume();
        host.waitFor(800);
        enterPin(host, "80");
        assertShown(host, "Повторите пин");
    }

    @Test
    public void pinSetChangedAndRemovedInSettings() {
        AppHost host = start();
        host.signIn("ivanov", "1234");
        host.tap("id:settingsFragment");
        host.tap("Вход в приложение");
        host.tap("Установить пин-код для входа");
        // The same PIN is entered twice: once to set it and once to confirm it.
        enterPin(host, "1357");
        enterPin(host, "1357");
        assertShown(host, "Сменить пин-код");
        assertTrue(UserRepository.isPinSet());

        host.tap("id:tvRemovePincode");
        assertShown(host, "Установить пин-код для входа");
        assertEquals(false, UserRepository.isPinSet());
    }

    @Test
    public void signOutFromSettingsAndOnUnauthorized() {
        AppHost host = start();
        host.signIn("ivanov", "1234");
        host.tap("id:settingsFragment");
        host.tap("Выйти");
        // This wait's result is not asserted; the next line checks the form directly.
        host.waitUntil(() -> host.findId("etLogin") != null);
        assertNotNull(host.findId("etLogin"));
        assertTrue(UserRepository.getToken() == null || UserRepository.getToken().isEmpty());

        // A token the back-end no longer knows signs the user out at the next start.
        host.signIn("ivanov", "1234");
        UserRepository.setToken("expired");
        host.relaunch();
        assertTrue(host.waitUntil(() -> host.findId("etLogin") != null));
    }

    @Test
    public void blockBannerSendsUnblockRequest() {
        AppHost host = start();
        host.signIn("ivanov", "1234");
        // The banner shows after sign-in, and its tap opens the unblock request form.
        host.tap("Приложение будет заблокировано");
        host.type("etComment", "Прошу продлить доступ");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForToast("Запрос отправлен"));
        // The request's comment is looked for anywhere in the store's data, not in a named
        // collection.
        assertTrue(AppHost.store().data.toString().contains("Прошу продлить доступ"));
    }

    @Test
    public void errorDialogSendsBugReport() {
        AppHost host = start();
        // The sign-in screen's error dialog offers the report before the user is signed in.
        host.tap("id:ivClose");
        host.type("etLogin", "ivanov");
        host.type("etPassword", "0000");
        host.tap("id:flContinue");
        assertShown(host, "Неверный логин или пароль");
        host.tap("Отправить в техподдержку");
        host.type("etComment", "Не пускает с моим паролем");
        host.tap("Отправить");
        // Exactly one report is expected, so a second send from the same dialog would fail this
        // check.
        assertTrue(host.waitUntil(() -> AppHost.store().list("bugReports").size() == 1));
        // The toast tells of the reply, not of the tap.
        assertTrue(host.waitForToast("Отчет отправлен в техподдержку"));
        assertTrue(AppHost.store().list("bugReports").get(0).toString().contains("Не пускает с моим паролем"));
    }

    @Test
    public void welcomeTourShownOnlyAtFirstStart() {
        AppHost host = start();
        assertShown(host, "Настрой приложение под себя");
        // Closing the tour once is enough for the relaunch to skip it.
        host.tap("id:ivClose");
        host.relaunch();
        assertNull(host.findText("Настрой приложение под себя"));
    }

    @Test
    public void bottomBarSwitchesSections() {
        AppHost host = start();
        host.signIn("ivanov", "1234");
        host.tap("id:settingsFragment");
        assertShown(host, "Общие настройки");
        host.tap("id:workSpaceFragment");
        assertShown(host, "Кадры");
    }

    @Test
    public void workspaceMenuOpensSubMenuAndTellsOfUnbuiltSection() {
        AppHost host = start();
        host.signIn("ivanov", "1234");
        // The items come in their sort order.
        List<String> items = host.texts();
        // indexOf gives -1 for a missing item. The first clause rules out a missing employees
        // item, and the second needs it to come before the new-task item.
        assertTrue(items.toString(), items.indexOf("Сотрудники") >= 0 && items.indexOf("Сотрудники") < items.indexOf("Новая задача"));
        host.tap("Кадры");
        assertShown(host, "Поиск сотрудника");
        host.back();
        // A section with no screen yet gives a toast naming it instead of opening.
        host.tap("Склад запчастей");
        assertTrue(host.waitForToast("Раздел \"Склад запчастей\" в разработке"));
    }

    @Test
    public void settingsShowSummary() {
        AppHost host = start();
        host.signIn("ivanov", "1234");
        host.tap("id:settingsFragment");
        assertShown(host, "Иван");
        assertShown(host, "Штрих-код");
    }
}
