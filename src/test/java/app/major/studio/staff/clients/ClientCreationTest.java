/*
 * Searches by a phone that matches no client and takes the offered path to create a person. It
 * checks that the form refuses a submit with no name or gender, then fills both in and expects the
 * new card to show the name and the searched phone in its formatted form.
 */
package app.major.studio.staff.clients;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A phone that finds nobody leads to creating a person; the new client's card opens. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ClientCreationTest {

    @Test
    public void createsPersonWhenPhoneFindsNobody() throws Exception {
        AppHost host = new AppHost(AppHost.bottomBar("Поиск клиентов", "Основное"));
        host.signIn("ivanov", "1234");
        host.waitFor(1000);
        host.type("etPhone", "9990001122");
        host.tap("id:btnSearch");
        assertTrue(host.waitForText("Клиенты не найдены"));
        host.tap("Новый человек");
        // The first submit is left empty on purpose, so both validation messages are checked
        // before any field is filled.
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("Укажите имя"));
        assertTrue(host.waitForText("Выберите пол"));
        host.type("etSurname", "Орлов");
        host.type("etName", "Павел");
        host.tap("id:etGender");
        host.tap("Мужской");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("Орлов Павел"));
        assertTrue(host.waitForText("+7 (999) 000-11-22"));
    }
}
