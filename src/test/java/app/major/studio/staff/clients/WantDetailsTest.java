package app.major.studio.staff.clients;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.navigation.Navigation;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.clients.details.ClientDetailsFragmentDirections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A want's details. No screen leads there (the client card's action to it is never used), so the test
 * takes that action from the client card itself.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class WantDetailsTest {

    @Test
    public void showsWantDetails() {
        AppHost host = ClientCardTest.openCard("smirnov@mail.example", "Смирнов Алексей Петрович");
        Navigation.findNavController(host.activity(), R.id.fragmentNavHost)
                .navigate(ClientDetailsFragmentDirections.actionClientDetailsToClientWantDetails(7002L));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.waitForText("Покупка автомобиля с пробегом"));
        assertTrue(host.texts().containsAll(java.util.List.of("Покупка авто с пробегом", "Петрова Анна", "Закрыта")));
        host.tap("id:tvEdit");
        assertTrue(host.waitForToast("В разработке"));
    }
}
