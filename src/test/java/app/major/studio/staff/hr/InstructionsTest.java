/*
 * Tests instruction flows from the workspace. One test accepts an instruction, then opens one
 * guarded by control questions, answers wrongly and expects the refusal toast. Another declines an
 * instruction and checks that the latest toast is not the accepted one. A third stores a copy of
 * an existing instruction without its Type before sign-in, so it is listed under the catch-all
 * group. Buttons on a card are only tapped once loaded sees the card's date line.
 */
package app.major.studio.staff.hr;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Instructions from the workspace; one accepted, one with a control test failed by a wrong answer. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class InstructionsTest {

    @Test
    public void instructions() {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Настройки"));
        host.signIn("ivanov", "1234");
        host.tap("Инструкции");
        assertTrue(host.texts().toString(), host.waitForText("Охрана труда"));
        // The title bar names the screen.
        assertTrue(host.texts().toString(), host.texts().contains("Инструкции"));

        host.tap("Показать все задачи");
        assertTrue(host.waitForText("Правила работы в автосалоне"));
        // Instructions not yet accepted are marked new.
        assertTrue(host.texts().toString(), host.texts().contains("Новая"));
        host.tap("Правила работы в автосалоне");
        assertTrue(host.texts().toString(), loaded(host));
        host.tap("id:clButtonFirst");
        host.waitFor(1000);
        HrHost.assertToast(host, "Инструкция принята");

        assertTrue(host.texts().toString(), host.waitForText("Порядок выдачи автомобиля"));
        host.tap("Порядок выдачи автомобиля");
        assertTrue(loaded(host));
        host.tap("id:clButtonFirst");
        // This instruction has control questions, so the first button opens them instead of
        // accepting, and the app says so in a toast.
        HrHost.assertToast(host, "Для принятия инструкции необходимо ответить на ряд вопросов");
        assertTrue(host.texts().toString(), host.waitForText("Что проверяют перед выдачей автомобиля?"));
        // A wrong answer among the questions makes the last answer end in the refusal toast rather
        // than acceptance.
        host.tap("Только цвет кузова");
        assertTrue(host.waitForText("Кто подписывает акт приёма-передачи?"));
        host.tap("Клиент и менеджер");
        HrHost.assertToast(host, "Инструкция НЕ принята, т.к. в контрольных вопросах имеются ошибки");
    }

    /** An instruction declined is not reported as accepted. */
    @Test
    public void declined() {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Настройки"));
        host.signIn("ivanov", "1234");
        host.tap("Инструкции");
        host.tap("Показать все задачи");
        assertTrue(host.waitForText("Правила работы в автосалоне"));
        host.tap("Правила работы в автосалоне");
        assertTrue(loaded(host));
        host.tap("Отклонить");
        // Back on the list once the answer is saved.
        assertTrue(host.texts().toString(), host.waitForText("Порядок выдачи автомобиля"));
        // String.valueOf turns a missing toast text into "null", so the check also passes when no
        // toast was shown at all.
        assertNotEquals("Инструкция принята", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /** An instruction without a group is listed under "Прочее". */
    @Test
    public void ungrouped() {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Настройки"));
        // The copy is stored before sign-in, so the app loads it along with the others. deepCopy
        // leaves the OID 6001 record untouched, and removing Type leaves the copy without a group.
        JsonObject instruction = AppHost.store().find("instructions", "OID", "6001").deepCopy();
        instruction.addProperty("OID", 6003);
        instruction.remove("Type");
        instruction.addProperty("Name", "Пожарная безопасность");
        AppHost.store().list("instructions").add(instruction);
        host.signIn("ivanov", "1234");
        host.tap("Инструкции");
        assertTrue(host.texts().toString(), host.waitForText("Прочее"));
        host.tap("Прочее");
        assertTrue(host.texts().toString(), host.waitForText("Пожарная безопасность"));
    }

    /** The card's buttons act on the loaded instruction: wait for its date line. */
    private static boolean loaded(AppHost host) {
        // Polls until the view with id tvAboutTitle is a TextView whose text starts with "от ",
        // which the card shows once the instruction is loaded.
        return host.waitUntil(() -> host.findId("tvAboutTitle") instanceof TextView date
                && date.getText().toString().startsWith("от "));
    }
}
