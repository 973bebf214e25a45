/*
 * Forces brand and model list items to provide their own hashCode by making it abstract.
 */
package app.major.studio.models;

public abstract class RedeemCarItem {

    @Override
    public abstract int hashCode();
}
