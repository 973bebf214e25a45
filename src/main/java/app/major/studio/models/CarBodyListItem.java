/*
 * Empty marker interface that lets CarBodyCategory, its parts and CarBodyNote share one list.
 */
package app.major.studio.models;

public interface CarBodyListItem {
}
