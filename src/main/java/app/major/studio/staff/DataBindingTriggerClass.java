/*
 * Declares an empty public class with no fields or methods.
 */
package app.major.studio.staff;

public class DataBindingTriggerClass {
}
