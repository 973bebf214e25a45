package app.major.studio.staff.cars;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

/** The car card and its pages, and an issuance action; a blocked one shows its message. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class CarCardTest {

    @Test
    public void showsCardPagesAndActions() {
        AppHost host = CarHost.signedIn("Основное");
        host.tap("Карточка авто");
        CarHost.check(host, "XW8ZZZ61ZRG100001");
        CarHost.check(host, "На складе");
        // The car's photo comes from the stand-in.
        if (!host.waitUntil(() -> host.findId("imageView") instanceof ImageView image && image.getDrawable() instanceof BitmapDrawable)) {
            throw new AssertionError("No car photo");
        }

        host.tap("Акции");
        CarHost.check(host, "Скидка дилера");
        // The offer's price is the base price less its discount.
        CarHost.check(host, "Цена со скидкой 2 650 000,00 ₽");
        // With trade-in the offer's price is less the trade-in discount too.
        host.tap("Скидка дилера");
        CarHost.check(host, "Цена со скидкой 2 600 000,00 ₽");
        CarHost.check(host, "Дополнительные скидки");
        host.back();
        host.tap("Выдача");
        CarHost.check(host, "Установка сигнализации");
        CarHost.check(host, "1 750 000,00 ₽");
        // The bank approved the credit request and the trade-in valuation is agreed.
        CarHost.check(host, "1 заявки, одобрено 1");
        CarHost.check(host, "Открыть");
        CarHost.check(host, "Принят");

        host.tap("id:fabAddClientWant");
        CarHost.check(host, "Передача автомобиля");
        host.tap("Выдача клиенту");
        CarHost.check(host, "Договор не оплачен полностью");
        host.tap("Понятно");

        host.tap("id:fabAddClientWant");
        host.tap("Передача автомобиля");
        CarHost.check(host, "Перегон автомобиля");
        CarHost.check(host, "XW8ZZZ61ZRG100001");
    }
}
