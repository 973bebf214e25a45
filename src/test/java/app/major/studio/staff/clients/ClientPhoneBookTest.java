/*
 * Saves a client's card to the device contacts through the ⋮ menu and answers the permission
 * prompt. It then scans the rows held in PhoneBook.ROWS for the client's family name and formatted
 * phone.
 */
package app.major.studio.staff.clients;

import static org.junit.Assert.assertTrue;
import android.content.ContentValues;
import android.provider.ContactsContract;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.PhoneBook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The client card's menu saves the client to the phone's contacts. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ClientPhoneBookTest {

    @Test
    public void savesClientToContacts() {
        AppHost host = ClientCardTest.openCard("smirnov@mail.example", "Смирнов Алексей Петрович");
        host.tap("id:ivBtnMore");
        host.tap("Добавить в тел. книгу");
        // The prompt is answered before the test waits for the success toast.
        host.allow();
        assertTrue(host.waitForToast("Контакт успешно сохранен"));
        boolean name = false;
        boolean phone = false;
        // Name and phone may be stored in separate rows, so each flag is OR-ed across all rows
        // rather than checked within one row.
        for (ContentValues row : PhoneBook.ROWS) {
            name |= "Смирнов".equals(row.getAsString(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));
            phone |= "+7 (903) 111-22-33".equals(row.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER));
        }
        assertTrue(name && phone);
    }
}
