/*
 * Source-retained string annotation listing the allowed menu item types. Android lint uses it to
 * check that a String it annotates is one of these constants; it has no effect at runtime.
 */
package app.major.studio.models;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation from class files, so reflection cannot see it.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef(value = {
        BottomMenuItemType.WORK_SPACE,
        BottomMenuItemType.SETTINGS,
        BottomMenuItemType.KEYS,
        BottomMenuItemType.CLIENT_CREATION,
        BottomMenuItemType.CLIENT_SEARCH,
        BottomMenuItemType.CAR_SEARCH,
        BottomMenuItemType.REDEEM,
        BottomMenuItemType.LID,
        BottomMenuItemType.HOSTESS,
        BottomMenuItemType.DIARY,
        BottomMenuItemType.EMPLOYMENT,
        BottomMenuItemType.EMPLOYEES,
        BottomMenuItemType.CALENDAR,
        BottomMenuItemType.CHATS,
})
public @interface BottomMenuItemType {
    // Fields in an annotation type are implicitly public static final. BottomMenuItem compares
    // types with equals, so changing one of these texts changes which items match it.
    String WORK_SPACE = "Основное";
    String SETTINGS = "Настройки";
    String KEYS = "Мои ключи";
    String CLIENT_CREATION = "Создать клиента";
    String CLIENT_SEARCH = "Поиск клиентов";
    String CAR_SEARCH = "Поиск авто";
    String REDEEM = "Выкуп авто";
    String LID = "Задачи";
    String HOSTESS = "Отделы";
    String DIARY = "Дневник стажера";
    String EMPLOYMENT = "Занятость";
    String EMPLOYEES = "Сотрудники";
    String CALENDAR = "Календарь";
    String CHATS = "Чат";
}
