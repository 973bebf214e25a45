/*
 * Receives the oid and text of a value picked from a list.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list;

public interface DynamicValueSelectedListener {
    void onDynamicValueSelected(long parameterOid, String value);
}
