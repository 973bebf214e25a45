/*
 * String names for the three status colours: green, red and yellow.
 */
package app.major.studio.models;

public @interface Color {
    String GREEN = "green";
    String RED = "red";
    String YELLOW = "yellow";

}
