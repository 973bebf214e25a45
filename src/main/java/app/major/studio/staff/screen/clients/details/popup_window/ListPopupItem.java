/*
 * Holds one popup row: an action type from ClientPopupItemType, a display title and a badge count.
 * All three are set once in the constructor and are only read back through getters.
 */
package app.major.studio.staff.screen.clients.details.popup_window;

/**
 * Элемент списка PopupWindow в дополнительных свойствах
 */
public final class ListPopupItem {
    private String type;
    private String title;
    /**
     * This is the badge number; ListPopupWindowAdapter caps its display at 99 and hides the badge
     * at 0 or below.
     */
    private Integer count;

    public ListPopupItem(@ClientPopupItemType String type, String title, Integer count) {
        this.type = type;
        this.title = title;
        this.count = count;
    }

    @ClientPopupItemType
    public String getType() {
        return this.type;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getCount() {
        return this.count;
    }
}
