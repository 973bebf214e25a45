/*
 * Receives a picked selection as comma-joined oids and matching display values.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.multi_oid_dynamic_list;

public interface MultiOidDynamicValueSelectedListener {
    void onMultiOidDynamicValueSelected(String diagnoseOids, String values);
}
