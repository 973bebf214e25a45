/*
 * Covers the workspace menu's herd tools: moving scanned animals to another yard, adding new
 * ear-tag codes with their duplicate checks, group events over scanned animals, and resuming
 * bookmarked events from the journal. Each test starts with AnimalHost.start and reads the screen
 * through AppHost's texts and toasts. Two tests count history entries in AppHost.store() with the
 * events helper. One runs inside AppHost.slowNetwork and idles the main looper by hand, so that a
 * late server answer arrives after a newer edit of the same field.
 */
package app.major.studio.staff.animals;

import android.os.Looper;
import android.widget.EditText;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Moving scanned animals, new ear-tag codes, group events and the journal
 * of bookmarked group events, reached from the workspace menu.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class AnimalFarmTest {

    @Test
    public void scannedAnimalsMoveToAnotherYard() {
        AppHost host = AnimalHost.start();
        host.tap("Перегон скота");
        // Scans one tag that belongs to an animal and one, E200AB02, that the following asserts
        // expect under Непривязанные метки.
        AnimalHost.scan(host, "E2000017221101441890", "E200AB02");
        assertTrue(host.texts().toString(), host.waitForText("Непривязанные метки"));
        assertTrue(host.texts().contains("E200AB02"));
        assertTrue(host.texts().contains("Перегон животных"));
        host.tap("Сохранить");
        List<String> texts = host.texts();
        // Saving with no animal selected is refused by toast; tapping the animal's row then
        // selects it for the move.
        assertTrue(texts.toString(), texts.contains("[toast] Не выбраны животные для перегона"));

        host.tap("1001 Зорька");
        host.tap("Сохранить");
        // With an animal selected, Сохранить opens the yard chooser titled Выберите двор instead
        // of moving at once.
        assertTrue(host.waitForText("Карантинный двор"));
        assertTrue(host.texts().toString(), host.texts().contains("Выберите двор"));
        host.tap("Карантинный двор");
        host.waitFor(1000);
        texts = host.texts();
        assertTrue(texts.toString(), texts.contains("[toast] Животные перемещены"));
    }

    @Test
    public void newCodesAreCheckedAndAdded() {
        AppHost host = AnimalHost.start();
        host.tap("Новые бирки");
        assertTrue(host.waitForText("Добавить код"));
        host.type("etText", "5555");
        host.tap("Готово");
        // Готово with a code but no animal type chosen is refused with Выберите тип.
        assertTrue(host.texts().toString(), host.waitForText("Выберите тип"));

        AnimalHost.pick(host, "dropdownType", "Коровы");
        host.type("etText", "3001");
        // 3001 is already a code, so the check flags it while the field is being typed, without
        // Готово.
        assertTrue(host.waitForText("Этот код уже существует"));
        host.type("etText", "5555");
        host.waitFor(1000);
        host.tap("Готово");
        host.waitFor(1000);
        List<String> texts = host.texts();
        // 5555 is accepted, and the toast confirms the codes were added.
        assertTrue(texts.toString(), texts.contains("[toast] Коды успешно добавлены"));

        // The new code is taken now.
        host.tap("Новые бирки");
        host.waitFor(1000);
        AnimalHost.pick(host, "dropdownType", "Коровы");
        host.type("etText", "5555");
        // The same 5555 is now refused just like 3001 was, which shows that the earlier Готово
        // stored it.
        assertTrue(host.waitForText("Этот код уже существует"));
    }

    @Test
    public void aCodeMadeTheSameAsAnotherStaysRefusedWhenItsOldCheckAnswersLate() {
        AppHost host = AnimalHost.start();
        host.tap("Новые бирки");
        assertTrue(host.waitForText("Добавить код"));
        AnimalHost.pick(host, "dropdownType", "Коровы");
        // 5555 goes in the first row and is given a second to be checked; Добавить код then adds
        // the second row, etText#2.
        host.type("etText", "5555");
        host.waitFor(1000);
        host.tap("Добавить код");
        host.type("etText#2", "6666");
        // The check of 6666 goes out; the user makes the field 5555, which is refused; then that check answers.
        EditText second = (EditText) host.findId("etText#2");
        AppHost.slowNetwork(() -> {
            // Two explicit 600 ms idles, rather than a settle, place the edit between the check of
            // 6666 going out and its answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            second.setText("5555");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        });
        host.settle();
        // The late answer for 6666 must not clear the error that 5555 got for repeating the first
        // row.
        assertTrue(host.texts().toString(), host.texts().contains("Вы уже вписали этот код"));
        host.tap("Готово");
        // Готово is refused while a row still shows an error.
        assertTrue(host.waitForToast("Сперва исправьте ошибки"));
    }

    @Test
    public void groupEventIsDoneForTheScannedAnimals() {
        AppHost host = AnimalHost.start();
        host.tap("Групповые события");
        assertTrue(host.waitForText("Вакцинация"));
        host.tap("Вакцинация");
        host.waitFor(1000);
        AnimalHost.scan(host, "E2000017221101441890", "E2000017221101441891");
        // Both scanned animals are listed for the event, 1002 Буренка as well as 1001 Зорька.
        assertTrue(host.texts().toString(), host.waitForText("1002 Буренка"));
        assertTrue(host.texts().contains("1001 Зорька"));

        host.tap("Готово");
        assertTrue(host.waitForText("Вакцинация от ящура"));
        host.tap("Вакцинация от ящура");
        assertTrue(host.texts().toString(), host.waitForText("Вакцина против ящура"));
        host.tap("Сохранить");
        assertTrue(host.waitForToast("Событие успешно выполнено"));
        // One history entry is written per scanned animal, so two carry the event's caption.
        assertEquals(2, events("Вакцинация: Вакцинация от ящура"));
    }

    @Test
    public void groupScanRemovesTheTappedUnattachedTagAndAttachesOne() {
        AppHost host = AnimalHost.start();
        host.tap("Групповые события");
        assertTrue(host.waitForText("Вакцинация"));
        host.tap("Вакцинация");
        host.waitFor(1000);
        AnimalHost.scan(host, "E2000017221101441890", "E200AB02", "E200AB03");
        assertTrue(host.texts().toString(), host.waitForText("E200AB03"));

        // Two unattached tags are different rows: removing the second keeps the first.
        host.tap("id:ivRemoveAnimal#2");
        host.waitFor(1000);
        List<String> texts = host.texts();
        // Only the second unattached row goes: E200AB02 stays and E200AB03 is gone.
        assertTrue(texts.toString(), texts.contains("E200AB02") && !texts.contains("E200AB03"));

        // The row's animal replaces the tag, the other rows stay.
        host.tap("E200AB02");
        // The tapped tag's row is given animal 2002 through AnimalHost.attach, and the screen must
        // then show 2002 Телка in its place.
        AnimalHost.attach(host, "2002", "2002 Телка");
        texts = host.texts();
        assertTrue(texts.toString(), texts.contains("2002 Телка") && texts.contains("1001 Зорька") && !texts.contains("E200AB02"));
    }

    @Test
    public void journalResumesBookmarkedEvents() {
        AppHost host = AnimalHost.start();
        host.tap("Журнал событий");
        // The journal lists the bookmarked group event under its event name.
        assertTrue(host.texts().toString(), host.waitForText("Вакцинация от ящура"));
        host.tap("Вакцинация от ящура");
        assertTrue(host.texts().toString(), host.waitForText("1002 Буренка"));
        // The bookmark's medical event is kept: more preparations are offered from it alone.
        host.tap("id:fabAddPreparation");
        assertTrue(host.waitForText("Отмена"));
        assertFalse(host.texts().toString(), host.texts().contains("Пенициллин"));
        host.tap("Отмена");
        host.tap("Сохранить");
        assertTrue(host.waitForToast("Событие успешно выполнено"));
        assertEquals(2, events("Вакцинация: Вакцинация от ящура"));
        assertTrue(host.waitForText("Взвешивание"));
        // A saved bookmark leaves the journal: Взвешивание is still listed and the vaccination is
        // not.
        assertFalse(host.texts().contains("Вакцинация от ящура"));

        host.tap("Вакцинация");
        // The remaining Вакцинация bookmark opens with its own animal, 2001 Бычок.
        assertTrue(host.texts().toString(), host.waitForText("2001 Бычок"));
    }

    /** How many events of the animals' history the stand-in holds with this caption. */
    private static int events(String caption) {
        // Counts the animalHistory entries whose Caption equals the text exactly; each entry is
        // read as an object holding a Caption string.
        int count = 0;
        for (JsonElement e : AppHost.store().list("animalHistory")) {
            count += caption.equals(e.getAsJsonObject().get("Caption").getAsString()) ? 1 : 0;
        }
        return count;
    }
}
