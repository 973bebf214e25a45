/*
 * Forces every concrete subclass to supply its own hashCode by redeclaring it abstract.
 */
package app.major.studio.models;

public abstract class CarsInterestItem {
    @Override
    public abstract int hashCode();
}
