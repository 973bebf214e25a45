/*
 * Callback asking to open a value picker for one parameter, with selection and loading callbacks
 * and a title.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list;

import app.major.studio.staff.base.LoadingListener;

public interface DynamicListClickListener {
    void onDynamicListClick(long parameterOid, DynamicValueSelectedListener dynamicValueSelectedListener, LoadingListener loadingListener, String title);
}
