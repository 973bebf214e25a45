/*
 * Menu entry identified by a type string from BottomMenuItemType, with a mutable enabled flag;
 * whether it is the workspace, settings or task entry is worked out once in the constructor.
 * Equality and the hash depend only on type, so an item can be found in a collection whatever its
 * enabled state.
 */
package app.major.studio.models;

import java.util.Objects;

public class BottomMenuItem {
    private final String type;
    private boolean enabled;
    private final boolean workSpace;
    private final boolean settings;
    private final boolean lids;

    /**
     * type must be non-null, because each flag is computed with type.equals.
     */
    public BottomMenuItem(@BottomMenuItemType String type, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
        this.workSpace = type.equals(BottomMenuItemType.WORK_SPACE);
        this.settings = type.equals(BottomMenuItemType.SETTINGS);
        // lids is true only when type equals BottomMenuItemType.LID.
        this.lids = type.equals(BottomMenuItemType.LID);
    }

    public String getType() {
        return type;
    }

    public void setEnabled(boolean isActive) {
        this.enabled = isActive;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isWorkSpace() {
        return workSpace;
    }

    public boolean isSettings() {
        return settings;
    }

    public boolean isLid() {
        return lids;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final BottomMenuItem other = (BottomMenuItem) obj;
        return type.equals(other.type);
    }

    @Override
    public int hashCode() {
        // equality is by type only, so the hash must not depend on the mutable enabled flag
        return Objects.hash(type);
    }

    @Override
    public String toString() {
        // Object.toString prints the class name and the hex of hashCode(), which here is derived
        // from type.
        return super.toString();
    }
}
