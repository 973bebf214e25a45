/*
 * A lower-case currency code constant; rub is the only value defined.
 */
package app.major.studio.models;

public @interface Currency {
    String RUB = "rub";
}
