/*
 * Tags consumption list rows with one of two type codes, returned through getType.
 */
package app.major.studio.models;

public interface CarsConsumptionItem {
    int DATA_ITEM = 1;
    int DATA_KASKO_ITEM = 2;
    Integer getType();
}
