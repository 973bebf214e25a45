package app.major.studio.staff.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.CodePicture;
import app.major.studio.staff.screen.checklist.answers.ChecklistAnswersResultsPagerFragment;

import com.google.zxing.BarcodeFormat;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Checklist types from the workspace, a type's filled-in checklists, one's answers, closing one. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ChecklistsTest {

    @Test
    public void typeToAnswers() {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Настройки"));
        host.signIn("ivanov", "1234");
        host.tap("Чек-листы");
        assertTrue(host.texts().toString(), host.waitForText("Приёмка автомобиля"));
        host.tap("Открытие смены");
        assertTrue(host.texts().toString(), host.waitForText("Смена 16 декабря"));
        host.tap("Смена 15 декабря");
        assertTrue(host.waitForText("Касса"));
        assertTrue(host.texts().toString(), host.texts().contains("Да"));
        host.back();

        // Closing the open one marks it complete once the type is opened again.
        assertTrue(host.waitForText("Смена 16 декабря"));
        host.tap("Смена 16 декабря");
        assertTrue(host.waitForText("Закрыть чек-лист"));
        host.tap("Закрыть чек-лист");
        HrHost.assertToast(host, "Чеклист закрыт");
        assertTrue(host.waitForText("Смена 16 декабря"));
        host.back();
        assertTrue(host.waitForText("Приёмка автомобиля"));
        host.tap("Открытие смены");
        assertTrue(host.waitForText("Смена 16 декабря"));
        assertEquals(host.texts().toString(), 2, Collections.frequency(host.texts(), "Завершено"));
    }

    /** A required answer is asked for, the place's QR checked (another refused), both steps filled in and sent. */
    @Test
    public void fillIn() {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Настройки"));
        host.signIn("ivanov", "1234");
        host.tap("Заполнить чек-лист");
        assertTrue(host.texts().toString(), host.waitForText("Шаг 1 из 2"));
        host.tap("Продолжить");
        assertTrue(host.texts().toString(), host.waitForText("Нельзя продолжить, пока вы не выполните все обязательные пункты"));
        host.tap("OK");
        // The step's views get generated ids, so the field is found as the page's shown EditText.
        EditText field = shownField(host.activity().getWindow().getDecorView());
        field.setText("48000");
        host.step("camera " + CodePicture.of("СТОЯНКА-13", BarcodeFormat.QR_CODE));
        host.tap("id:ivCamera");
        host.allow();
        assertTrue(host.waitForToast("QR код не прошел проверку"));
        host.step("camera " + CodePicture.of("СТОЯНКА-12", BarcodeFormat.QR_CODE));
        host.tap("id:ivCamera");
        assertTrue(host.waitForText("QR-код подтвержден"));
        host.tap("Продолжить");
        assertTrue(host.texts().toString(), host.waitForText("Шаг 2 из 2"));
        // The step counter opens the steps sheet, which lists the steps; a step done is opened from it.
        host.tap("Шаг 2 из 2");
        assertTrue(host.texts().toString(), host.waitForText("Шаги") && host.texts().contains("Шаг 2"));
        host.tap("Шаг 1");
        assertTrue(host.texts().toString(), host.waitForText("Шаг 1 из 2"));
        host.tap("Продолжить");
        assertTrue(host.texts().toString(), host.waitForText("Шаг 2 из 2"));
        host.tap("Завершить");
        assertTrue(host.texts().toString(), host.waitForText("Чек-лист\n«Приёмка Hyundai Solaris»\nпройден"));

        // The stand-in stored the answer: the type's list counts it.
        host.tap("Закрыть");
        host.tap("Чек-листы");
        host.tap("Приёмка автомобиля");
        assertTrue(host.texts().toString(), host.waitForText("Приёмка Hyundai Solaris"));
        assertTrue(host.texts().toString(), host.texts().contains("1/3 ответов"));
    }

    /** The answers of a checklist's two steps are views of their own: no two share an id the page gave them. */
    @Test
    public void answersOfStepsHaveOwnIds() {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Настройки"));
        host.signIn("ivanov", "1234");
        host.tap("Чек-листы");
        host.tap("Открытие смены");
        assertTrue(host.texts().toString(), host.waitForText("Смена 15 декабря"));
        host.tap("Смена 15 декабря");
        assertTrue(host.waitForText("Касса"));
        View results = HrHost.fragment(host, ChecklistAnswersResultsPagerFragment.class).getView();
        assertTrue(distinctIds(results, new HashSet<>()));
    }

    private static boolean distinctIds(View view, Set<Integer> seen) {
        // Ids the page generates (View.generateViewId) lie below the resource ids' package byte.
        if (view.getId() > 0 && (view.getId() & 0xFF000000) == 0 && !seen.add(view.getId())) return false;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!distinctIds(((ViewGroup) view).getChildAt(i), seen)) return false;
            }
        }
        return true;
    }

    private static EditText shownField(View view) {
        if (view instanceof EditText && view.isShown()) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = shownField(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
