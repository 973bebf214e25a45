package app.major.studio.staff.screen.clients.interests.details;

/**
 * A drawable and a color code (see InterestPointIcons) for an interest point icon code.
 */
public class InterestPointIcon {

    private final int icon;
    private final int color;

    public InterestPointIcon(int icon, int color) {
        this.icon = icon;
        this.color = color;
    }

    public int getIcon() {
        return icon;
    }

    public int getColor() {
        return color;
    }
}
