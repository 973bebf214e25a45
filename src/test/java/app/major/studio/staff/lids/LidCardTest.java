package app.major.studio.staff.lids;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.CodePicture;

import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A task card opened from the list, moved on by its buttons with and without a required note and by a QR
 * button that reads the task's code, and a lead's status history.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class LidCardTest {

    @Test
    public void opensCardAndMovesTaskOn() {
        AppHost host = openTask("Трейд-ин", "Оценка автомобиля клиента", "7000107");
        host.waitFor(1000);
        assertTrue(host.texts().containsAll(List.of("Задача", "Примеч.", "Файлы", "Lada Vesta 2019", "Трейд-ин", "Новая")));
        host.tap("Взять в работу");
        host.waitFor(1500);
        // The card reloads in the next status, with the button leaving it.
        assertTrue(host.texts().containsAll(List.of("В работе", "На согласование")));
    }

    @Test
    public void buttonWithRequiredNote() {
        AppHost host = openTask("Сервис", "Согласовать ремонт подвески", "7000105");
        host.tap("Выполнить");
        host.tap("Ок");
        host.waitFor(1500);
        assertTrue(host.texts().toString().contains("Укажите комментарий к переходу «Выполнить»"));
        host.tap("OK");
        host.tap("Выполнить");
        host.type("etNote", "Клиент согласовал по телефону");
        host.tap("Ок");
        host.waitFor(1500);
        assertFalse(host.texts().toString().contains("Укажите комментарий"));
        assertTrue(host.texts().contains("Выполнена"));
    }

    @Test
    public void qrButtonNeedsTheTasksCode() {
        AppHost host = openTask("Сервис", "Согласовать ремонт подвески", "7000105");
        // The work order's QR, another order's first.
        host.step("camera " + CodePicture.of("ЗН-5522", BarcodeFormat.QR_CODE));
        host.tap("Подтвердить по QR");
        host.allow();
        assertTrue(host.waitForText("QR-код не относится к задаче 7000105"));
        host.tap("OK");
        host.step("camera " + CodePicture.of("ЗН-5521", BarcodeFormat.QR_CODE));
        host.tap("Подтвердить по QR");
        assertTrue(host.waitForText("Выполнена"));
    }

    @Test
    public void leadShowsItsStatusHistory() {
        AppHost host = openTask("Продажи", "Звонок клиенту Смирнову", "7000101");
        host.tap("Взять в работу");
        host.waitFor(1500);
        // A move with a note, which the history shows under its caption.
        host.tap("На согласование");
        host.waitFor(1500);
        // A status with two moves shows both buttons, though the status before had one.
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("Выполнить", "Подтвердить по QR")));
        host.tap("Выполнить");
        host.type("etNote", "Клиент подтвердил звонок");
        host.tap("Ок");
        host.waitFor(1500);
        host.tap("Статусы");
        // The host draws no frames, so the pager's page-change scroll is stepped here as frames would.
        View pager = host.findId("viewPager");
        for (int i = 0; i < 50; i++) {
            pager.computeScroll();
            host.waitFor(20);
        }
        host.waitFor(1000);
        assertTrue(host.texts().containsAll(List.of("Взять в работу", "Новая", "В работе", "Иванов Иван")));
        // Each move tells how long the task stood in the status it left: the first since the task was made.
        assertTrue(host.texts().toString(), host.texts().contains("Затрачено 0 мин")
                && host.texts().stream().anyMatch(text -> text.matches("Затрачено \\d+ ч.*")));
        host.swipe("up", "id:rvStatuses");
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("Комментарий", "Клиент подтвердил звонок")));
        // The mover's avatar shows his photo and opens his card.
        assertTrue(host.waitUntil(() -> ((ImageView) host.findId("ivAvatar")).getDrawable() instanceof BitmapDrawable));
        host.tap("id:ivAvatar");
        assertTrue(host.waitForText("Иванов Иван Петрович"));
    }

    /** Signs in and opens the group's task by its caption, waiting for its card. */
    private static AppHost openTask(String group, String caption, String id) {
        AppHost host = LeadHost.signedIn("ivanov", "1234");
        host.waitForText("Показать все задачи");
        host.tap(group);
        host.waitFor(500);
        host.tap(caption);
        assertTrue(host.waitForText("ID " + id));
        return host;
    }
}
