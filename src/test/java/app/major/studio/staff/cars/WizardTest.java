package app.major.studio.staff.cars;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

/** LEAD-14: a task is created through the step wizard from the workspace item. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class WizardTest {

    @Test
    public void createsTaskThroughSteps() {
        AppHost host = CarHost.signedIn("Основное");
        host.tap("Новая задача");
        CarHost.check(host, "Шаг 1 из 2");
        // The required field left empty keeps the wizard on its step.
        host.tap("Далее");
        CarHost.check(host, "Заполните поле");
        // The wizard gives its fields new ids, so the step's text field is found inside llParameters.
        EditText field = firstField(host.findId("llParameters"));
        field.setText("Склад — салон");
        host.tap("Далее");
        CarHost.check(host, "Шаг 2 из 2");
        host.tap("Готово");
        host.tap("Создать задачу");
        assertTrue(host.waitForToast("Задача создана"));
        String task = AppHost.store().list("wizardTasks").get(0).toString();
        assertTrue(task, task.contains("\"Code\":\"Route\",\"Value\":\"Склад — салон\""));
    }

    private static EditText firstField(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText field = firstField(((ViewGroup) view).getChildAt(i));
                if (field != null) return field;
            }
        }
        return null;
    }
}
