/*
 * Describes one navigation app offered for routing, by tag, display name and optional icon.
 */
package app.major.studio.models;

import android.graphics.drawable.Drawable;

public class NavigationApp {

    /**
     * Tag values meant for the tag field; the constructors accept any string and do not check
     * against them.
     */
    public final static String TAG_GOOGLE_MAPS = "TAG_GOOGLE_MAPS";
    public final static String TAG_YANDEX_MAPS = "TAG_YANDEX_MAPS";
    public final static String TAG_YANDEX_NAV = "TAG_YANDEX_NAV";

    private String tag;
    private String name;
    private Drawable icon;

    public NavigationApp(String tag, String name, Drawable icon) {
        this.tag = tag;
        this.name = name;
        this.icon = icon;
    }

    /**
     * Leaves icon null, so callers of getIcon must handle a missing drawable.
     */
    public NavigationApp(String tag, String name) {
        this.tag = tag;
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }
}
