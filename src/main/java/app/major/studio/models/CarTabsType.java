/*
 * String keys for car tabs, declared in an annotation so that String parameters can be marked with
 * it.
 */
package app.major.studio.models;

public @interface CarTabsType {
    String ISSUANCE = "issuance";
    String INFO = "info";
    String OPTIONS = "options";
    String CONSUMPTION = "consumption";
    String STOCKS = "stocks";
    String DIAGNOSTICS = "diagnostics";
    String BODY = "body";
}
