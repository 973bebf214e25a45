/*
 * Records events for animals reached by scanning their tags, checking the app's validation on the
 * way and then the data it saved through AppHost.store(). Weighing must refuse an empty form and
 * ask for confirmation of a weight over 1000 kg before writing a history entry. A new disease must
 * refuse a missing treatment, cap a preparation's count and add only the preparation that was
 * ticked. An open disease task is given a treatment, saved, then closed as recovered.
 */
package app.major.studio.staff.animals;

import android.widget.CheckBox;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import stub.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A farm event and a disease with its treatment recorded for the animal from its card,
 * and an open disease treated and closed from the card's tasks.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class AnimalEventTest {

    @Test
    public void weighingIsCheckedAndRecorded() {
        AppHost host = AnimalHost.start();
        host.tap("Животноводство");
        AnimalHost.scan(host, "E2000017221101441890");
        assertTrue(host.waitForText("1001 Зорька"));
        host.tap("id:fabWeight");
        assertTrue(host.waitForText("Смена номера"));
        host.tap("Взвешивание");
        // The form is taken as ready once the text "(Комментарий)" is among the screen's texts.
        assertTrue(host.waitUntil(() -> host.texts().contains("(Комментарий)")));
        host.tap("Сохранить");
        assertTrue(host.waitForToast("Заполните обязательные поля"));

        // 1200 is over the 1000 kg limit, so saving stops at a confirmation dialog instead of
        // recording at once.
        AnimalHost.fill(host, "Вес, кг", "1200");
        host.tap("Сохранить");
        assertTrue(host.texts().toString(), host.waitForText("Вес больше 1000 кг"));
        host.tap("Уверен");
        assertTrue(host.waitForToast("Событие успешно выполнено"));
        assertTrue(host.waitForText("Голштинская"));
        // The history caption joins the event name and the weight with its unit, as "Взвешивание:
        // 1200 кг".
        assertNotNull(AppHost.store().find("animalHistory", "Caption", "Взвешивание: 1200 кг"));
    }

    @Test
    public void diseaseIsRegisteredWithItsTreatment() {
        AppHost host = AnimalHost.start();
        host.tap("Животноводство");
        AnimalHost.scan(host, "E2000017221101441890");
        assertTrue(host.waitForText("1001 Зорька"));
        host.tap("id:fabWeight");
        assertTrue(host.waitForText("Смена номера"));
        host.tap("Заболевание");
        assertTrue(host.waitUntil(() -> host.texts().contains("(Диагноз)")));
        host.tap("Готово");
        // Готово with no treatment added opens a warning, dismissed with Понятно before the
        // diagnosis is filled in.
        assertTrue(host.texts().toString(), host.waitForText("Не добавлено лечение"));
        host.tap("Понятно");

        AnimalHost.fill(host, "Диагноз", "Мастит");
        host.tap("id:fabAdd");
        host.type("etNotes", "Покой, осмотр через 3 дня");
        AnimalHost.pick(host, "dvPrognosis", "Благоприятный");
        host.tap("id:fabAdd");
        host.tap("Добавить мероприятие");
        host.tap("Антибиотикотерапия");
        assertTrue(host.waitForText("Пенициллин"));
        // A preparation's count stays under 10000, as its dialog says.
        host.tap("Пенициллин");
        host.type("etCountPreparation", "20000");
        host.tap("id:flSubmit");
        // 20000 is over the cap, so the dialog shows its limit and is left with flCancel rather
        // than submitted.
        assertTrue(host.texts().toString(), host.waitForText("Максимальное кол-во препарата 9999"));
        host.tap("id:flCancel");
        // The preparations without an event come unticked, with no count; the one the user taps takes the
        // count set in its dialog, and only it is added.
        host.tap("id:fabAdd");
        host.tap("Добавить препараты");
        assertTrue(host.waitForText("Тетравит (мл.)"));
        // findId's "#n" suffix names the n-th view with that id, so this checks the first four
        // rows' boxes.
        for (int i = 1; i <= 4; i++) assertFalse(((CheckBox) host.findId("checkbox#" + i)).isChecked());
        host.tap("Тетравит (мл.)");
        host.type("etCountPreparation", "2");
        host.tap("id:flSubmit");
        // Submitting a count of 2 ticks only the tapped row, the first; the second row stays
        // unticked.
        assertTrue(((CheckBox) host.findId("checkbox#1")).isChecked());
        assertFalse(((CheckBox) host.findId("checkbox#2")).isChecked());
        host.tap("Готово");
        assertTrue(host.waitForText("Препараты без мероприятия"));
        // The summary of preparations without an event holds Тетравит and leaves out Вакцина
        // против ящура.
        assertTrue(host.texts().toString(), host.texts().contains("Тетравит") && !host.texts().contains("Вакцина против ящура"));
        host.tap("Готово");
        assertTrue(host.waitForText("Покой, осмотр через 3 дня"));
        assertTrue(host.texts().toString(), host.texts().contains("Мероприятия и препараты:"));
        host.tap("Готово");
        assertTrue(host.waitForToast("Заболевание создано"));
        assertTrue(host.texts().toString(), host.waitForText("Заболевание: Мастит"));
    }

    @Test
    public void diseaseTaskIsTreatedAndClosed() {
        AppHost host = AnimalHost.start();
        host.tap("Животноводство");
        AnimalHost.scan(host, "E2000017221101441891");
        // The card of the tag ending 891 lists an open disease, Пододерматит, whose entry opens
        // its task.
        host.tap("Заболевание: Пододерматит");
        assertTrue(host.waitForText("Хромота"));
        host.tap("id:fabAdd");
        host.type("etNotes", "Ванночки с медным купоросом");
        AnimalHost.pick(host, "dvPrognosis", "Благоприятный");
        host.tap("Готово");
        // Да answers a dialog that follows Готово; only after it does the new treatment appear in
        // the task.
        host.tap("Да");
        assertTrue(host.waitForText("Ванночки с медным купоросом"));
        host.tap("Сохранить");
        assertTrue(host.waitForToast("Заболевание сохранено"));
        // The saved task 8000901 now carries a Treatment field in the store.
        assertTrue(AppHost.store().find("tasks", "OID", "8000901").has("Treatment"));
        assertTrue(host.waitForText("Лечение не выбрано"));

        host.tap("Выздоровело");
        assertTrue(host.waitForToast("Выполнено"));
        assertTrue(host.waitForText("Нет задач"));
        // Closing as Выздоровело changes the stored task's StatusOID to 312 and empties the card's
        // task list.
        assertEquals("312", Store.str(AppHost.store().find("tasks", "OID", "8000901"), "StatusOID"));
    }
}
