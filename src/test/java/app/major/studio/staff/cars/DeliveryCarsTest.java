package app.major.studio.staff.cars;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

/** My cars in delivery work, from the workspace; the top of a card opens the car card. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class DeliveryCarsTest {

    @Test
    public void listsMyCarsInWork() {
        AppHost host = CarHost.signedIn("Основное");
        host.tap("Авто в работе");
        CarHost.check(host, "Петров Сергей");
        CarHost.check(host, "В пути");
        if (host.findText("Кузнецов Олег") != null) throw new AssertionError("Another manager's car is listed");

        host.tap("id:viewTopClickHandler");
        CarHost.check(host, "XW8ZZZ61ZRG100001");
    }
}
