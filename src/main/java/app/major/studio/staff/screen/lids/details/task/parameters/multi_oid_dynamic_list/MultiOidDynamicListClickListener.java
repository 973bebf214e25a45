/*
 * Callback for a tap on a multi-oid row, passing its oids, parameter oid, result listener and
 * title.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.multi_oid_dynamic_list;

import java.util.ArrayList;

public interface MultiOidDynamicListClickListener {
    void onMultiOidDynamicListClick(ArrayList<Long> oids, long parameterOid, MultiOidDynamicValueSelectedListener listener, String title);
}
