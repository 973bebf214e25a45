/*
 * Walks the settings screen. In navigation settings it checks that the main bottom-bar item cannot
 * be switched and turns the trainee diary on, reading the saved flags through UserRepository. In
 * general settings it flips the hide switch, changes the column count from four to three through a
 * popup menu, and toggles the dark theme, checking colors on the recreated screen.
 */
package app.major.studio.staff.hr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.major.studio.models.BottomMenuItem;
import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.UserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Bottom-bar items switched in the navigation settings; general settings stored, the dark theme. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class NavigationSettingsTest {

    /**
     * Returns the stored enabled flag of the bottom-bar item with this type. An unknown type fails
     * the test instead of reading as false.
     */
    private static boolean enabled(String type) {
        for (BottomMenuItem item : UserRepository.getBottomMenuItems()) {
            if (item.getType().equals(type)) return item.isEnabled();
        }
        throw new AssertionError(type);
    }

    @Test
    public void settings() {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Настройки"));
        host.signIn("ivanov", "1234");
        host.tap("id:settingsFragment");
        assertTrue(host.waitForText("Настройка навигации приложения"));

        host.tap("Настройка навигации приложения");
        assertTrue(host.waitForText("Дневник стажера"));
        // The main item's switch is disabled, so the user cannot remove it from the bar.
        assertFalse(((CompoundButton) host.findText("Основное")).isEnabled());
        assertFalse(enabled("Дневник стажера"));
        host.tap("Дневник стажера");
        assertTrue(enabled("Дневник стажера"));
        host.back();

        host.tap("Общие настройки");
        assertTrue(host.waitForText("Тёмная тема"));
        boolean hide = UserRepository.getSettingsHideLidButtons();
        host.tap("id:switchHideLidButtons");
        // The new value is compared with the one read before the tap, so the check holds whichever
        // way the switch started.
        assertTrue(UserRepository.getSettingsHideLidButtons() != hide);
        host.tap("4 в ряд");
        HrHost.pick("3 в ряд");
        assertTrue(UserRepository.getSettingsLidFilesSpanCount() == 3);

        // The dark theme: the screen goes dark and its texts light; then back to the light one.
        host.tap("Тёмная тема");
        // (The screen is made anew in the dark theme.)
        assertTrue(host.texts().toString(), host.waitUntil(() -> host.findId("toolbar") != null
                && ((View) host.findId("toolbar").getParent()).getBackground() instanceof ColorDrawable background
                && Color.luminance(background.getColor()) < 0.1f
                && Color.luminance(((TextView) host.findText("Тёмная тема")).getCurrentTextColor()) > 0.5f));
        host.tap("Тёмная тема");
    }
}
