package app.major.studio.models;

/**
 * A row of the settings screen: its code, title and icon.
 */
public class SettingsItem {
    private final String code;
    private final String title;
    private final int iconRes;

    public SettingsItem(String code, String title, int iconRes) {
        this.code = code;
        this.title = title;
        this.iconRes = iconRes;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }
}
