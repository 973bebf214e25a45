/*
 * A base type that forces every subclass to supply its own hashCode override.
 */
package app.major.studio.models;

public abstract class ContactTypeItem {
    @Override
    public abstract int hashCode();
}
