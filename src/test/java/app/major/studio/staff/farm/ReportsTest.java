/*
 * Exercises the farm reports screen. One test filters movements by type and by a single day, then
 * reads a storage's remains as a bar chart in two units and reads a crop's line chart. A second
 * test opens one movement's details and its files tab. A third scrolls the movement list past its
 * first page and checks that the loaded rows survive a trip into a movement and back.
 */
package app.major.studio.staff.farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Movements filtered by type, remains of a chosen storage, an article's charts, one
 * movement's details and files.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ReportsTest {

    @Test
    public void movementsRemainsAndArticleCharts() {
        AppHost host = FarmHost.open("Отчёты");
        // "+5000" comes from the unfiltered list, so it must disappear once the filter keeps only
        // "Списание".
        assertTrue(host.waitForText("+5000"));
        host.tap("id:ivFilter");
        host.tap("id:etType");
        assertTrue(host.waitForText("Списание"));
        host.tap("Списание");
        host.tap("Применить");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("−300"));
        assertFalse(host.texts().contains("+5000"));
        // While a filter is set its icon turns white on the filled circle behind it.
        assertNotNull(host.findId("ivFilter").getBackground());
        // A day without movements: the list says there are none.
        host.tap("id:ivFilter");
        host.tap("id:etDate");
        // The calendar labels its days by day of month, so today's day number is the text to tap.
        String today = String.valueOf(java.time.LocalDate.now().getDayOfMonth());
        host.tap(today);
        // The same day is tapped twice so that it is both the start and the end of the chosen
        // dates.
        host.tap(today);
        host.tap("id:confirm_button");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("Перемещений нет"));

        host.tap("Остатки на складах");
        host.tap("Зернохранилище «Северное»");
        host.tap("id:btnSubmit");
        // The storage holds two articles. Winter wheat is 54 т of the 85 т total, which leaves 31
        // т for the other bar.
        assertTrue(host.waitForText("Итого: 85 т"));
        HorizontalBarChart bars = (HorizontalBarChart) host.findId("barChart");
        assertEquals(2, bars.getData().getDataSetByIndex(0).getEntries().size());
        // Kilograms from 1000 up show as tonnes, sums in roubles undivided (the chart's labels, Подробнее's list).
        assertEquals("Пшеница озимая\n54 т", bars.getData().getDataSetByIndex(0).getEntries().get(1).getData());
        host.tap("id:switchType");
        // The switch changes the unit to roubles. Wheat's 756 000 ₽ out of 1 128 000 ₽ leaves 372
        // 000 ₽ for the other article, which the details list must also show.
        assertTrue(host.waitForText("Итого: 1 128 000 ₽"));
        assertEquals("Пшеница озимая\n756 000 ₽", bars.getData().getDataSetByIndex(0).getEntries().get(1).getData());
        host.tap("id:fabShowDetails");
        assertTrue(host.waitForText("372 000 ₽"));
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("756 000 ₽", "372 000 ₽")));
        host.back();
        // Three back presses leave the details list, the remains result and the remains form,
        // which returns to the reports menu.
        host.back();
        host.back();

        host.tap("Культуры");
        host.tap("Пшеница озимая");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("Итого: 66 т"));
        LineChart line = (LineChart) host.findId("lineChart");
        assertTrue(host.waitUntil(() -> line.getLineData() != null));
        // The entry at index 30 holds 66000, which is the same kilogram amount as the total of 66
        // т shown above.
        assertEquals(66000f, line.getLineData().getDataSetByIndex(0).getEntries().get(30).getY(), 0.1);
    }

    @Test
    public void aMovementsDetailsAndFiles() {
        AppHost host = FarmHost.open("Отчёты");
        // The "−2000" row is movement №3002, and its details name the storage it belongs to.
        host.tap("−2000");
        assertTrue(host.waitForText("Перемещение №3002"));
        assertTrue(host.waitForText("Зернохранилище «Северное»"));
        host.tap("Файлы");
        assertTrue(host.waitForText("Накладная 3002.txt"));
    }

    @Test
    public void movementsKeepTheirPagesAfterAMovementsDetails() {
        AppHost host = FarmHost.open("Отчёты");
        assertTrue(host.waitForText("+5000"));
        // Scrolled down past the first page: the second is added.
        for (int i = 0; i < 6; i++) {
            host.swipe("up", "id:rvMovements");
            host.waitFor(500);
        }
        // After six swipes the adapter holds 12 rows, which is more than the first load.
        assertEquals(12, ((RecyclerView) host.findId("rvMovements")).getAdapter().getItemCount());
        host.tap("Пшеница озимая");
        assertTrue(host.waitForText("Перемещение №3012"));
        host.back();
        // The pause gives any reload after returning time to run, so the count below catches a
        // list that has fallen back to its first page.
        host.waitFor(1500);
        assertEquals(12, ((RecyclerView) host.findId("rvMovements")).getAdapter().getItemCount());
    }
}
