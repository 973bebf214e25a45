/*
 * Declares one public integer constant, _all, whose value is zero.
 */
package app.major.studio.staff;

public class BR {
  public static final int _all = 0;
}
