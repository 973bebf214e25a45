/*
 * Walks the milk-transfer wizard from its workspace tile: two storages from dropdowns, a product,
 * its count and batch parameter, then the check page and creation. After the toast the test reads
 * the saved move from the app's backing store to see the destination and the position's values as
 * they were sent.
 */
package app.major.studio.staff.animals;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A dairy transfer between storages with a counted position and its parameter.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class DisplacementTest {

    @Test
    public void transferIsCreatedWithItsPositions() {
        AppHost host = AnimalHost.start();
        host.tap("Передача молока");
        host.waitFor(1000);
        host.tap("Далее");
        assertTrue(host.texts().contains("Выберите склад"));

        // The source is picked first, and the wait lets the destination dropdown load before it is
        // picked.
        AnimalHost.pick(host, "dropdownFrom", "Родильное отделение");
        host.waitFor(1000);
        AnimalHost.pick(host, "dropdownTo", "Молочный блок 1");
        host.tap("Далее");
        assertTrue(host.waitForText("Молозиво"));
        host.tap("Молозиво");
        // The position's form is ready once its batch parameter's label is on screen.
        assertTrue(host.waitUntil(() -> host.texts().contains("(Партия)")));
        host.tap("Готово");
        assertTrue(host.texts().contains("Введите количество"));
        // A count longer than a number the form holds is refused like a missing one.
        host.type("etCount", "99999999999");
        host.tap("Готово");
        assertTrue(host.texts().contains("Введите количество"));
        // The batch field has a generated id, so AnimalHost.fill finds it by its hint.
        host.type("etCount", "20");
        AnimalHost.fill(host, "Партия", "П-12");
        host.tap("Готово");
        host.tap("Далее");
        assertTrue(host.waitForText("Проверка перемещения"));
        assertTrue(host.texts().contains("Молозиво"));
        host.tap("Создать перемещение");
        assertTrue(host.waitForToast("Перемещение создано"));

        // The first saved move must carry the destination's OID for the storage picked above.
        JsonObject move = AppHost.store().list("milkMoves").get(0).getAsJsonObject();
        assertEquals("913", move.get("StorageToOID").getAsString());
        String goods = move.get("GoodsSet").toString();
        // The goods are checked as JSON text: the count is stored as the number 20, and the batch
        // value is kept.
        assertTrue(goods, goods.contains("\"Value\":20") && goods.contains("П-12"));
    }
}
