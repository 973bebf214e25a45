/*
 * Covers two trainee-diary flows. The first opens the diary from its bottom-bar item and checks
 * the listed notes and a comment. It then walks the create dialog through its refusals in order:
 * first no action chosen, then no description. After that a note is saved and a comment is added
 * through a note's long-press menu. The second test opens trainees' diaries from the workspace,
 * chooses an employee from the employee field and comments on one of that employee's notes.
 */
package app.major.studio.staff.hr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The trainee diary from the bottom bar, a new note, a comment; an empty note is refused; a mentor's review. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class DiaryTest {

    @Test
    public void diary() {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Дневник стажера", "Настройки"));
        host.signIn("ivanov", "1234");
        host.tap("Дневник стажера");
        assertTrue(host.texts().toString(), host.waitForText("Прочитал регламент выдачи автомобилей"));
        assertTrue(host.texts().contains("Хорошо, завтра разберём вопросы"));
        // This note text must not be listed in this user's diary.
        assertFalse(host.texts().contains("Оформил договор купли-продажи"));

        // Nothing chosen, then no description, is refused; then the note is saved.
        host.tap("id:fabAddNote");
        assertTrue(host.waitForText("Создание записи"));
        // Gives the dialog half a second before the first tap on create, so the first refusal is
        // checked on the dialog as shown.
        host.waitFor(500);
        host.tap("id:btnCreate");
        HrHost.assertToast(host, "Выберите действие");
        host.tap("id:etTheme");
        // HrHost.pick taps an item of the latest popup menu, so the theme and the action are each
        // chosen from the menu their field's tap opened.
        HrHost.pick("Обучение");
        host.tap("id:etAction");
        HrHost.pick("Тест-драйв");
        host.tap("id:btnCreate");
        HrHost.assertToast(host, "Заполните описание");
        host.type("etDescription", "Изучил комплектации новой модели");
        host.tap("id:btnCreate");
        assertTrue(host.waitForText("Прочитал регламент выдачи автомобилей"));
        // The new note is looked for at the list's last adapter position, so the list is scrolled
        // there first. It is then scrolled back to the top, where the first note is long-pressed.
        RecyclerView notes = (RecyclerView) host.findId("rvNotes");
        notes.scrollToPosition(notes.getAdapter().getItemCount() - 1);
        assertTrue(host.texts().toString(), host.waitForText("Изучил комплектации новой модели"));
        notes.scrollToPosition(0);
        host.waitFor(300);

        // A comment on a note through its long-press menu.
        host.hold("Прочитал регламент выдачи автомобилей");
        HrHost.pick("Комментировать");
        assertTrue(host.waitForText("Комментировать"));
        host.type("etComment", "Вопрос по гарантии");
        host.tap("id:btnComment");
        assertTrue(host.texts().toString(), host.waitForText("Вопрос по гарантии"));
    }

    @Test
    public void mentor() {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Настройки"));
        host.signIn("ivanov", "1234");
        host.tap("Дневники стажеров");
        assertTrue(host.waitForText("Выбрать дату"));
        // The employee field opens the list of trainees. Choosing one shows that employee's notes
        // in place of the date prompt.
        host.tap("id:clEmployee");
        assertTrue(host.texts().toString(), host.waitForText("Смирнова Ольга Викторовна"));
        host.tap("Смирнова Ольга Викторовна");
        assertTrue(host.texts().toString(), host.waitForText("Принял автомобиль клиента на сервис"));
        host.hold("Принял автомобиль клиента на сервис");
        HrHost.pick("Комментировать");
        host.type("etComment", "Уточни сроки ремонта");
        host.tap("id:btnComment");
        assertTrue(host.texts().toString(), host.waitForText("Уточни сроки ремонта"));
    }
}
