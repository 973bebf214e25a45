/*
 * Recycler adapter that shows each WizardTaskDescription as one row. Rows come from
 * TaskDescriptionVewHolder.create and are bound to the item at the same position.
 */
package app.major.studio.staff.screen.cars.wizard;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;

/**
 * Lists the name and value pairs of the task about to be created by the wizard.
 */
public class TaskDescriptionAdapter extends BaseAdapter<TaskDescriptionVewHolder> {

    /**
     * The list is kept by reference, not copied. Later changes to it show only after the adapter
     * is notified.
     */
    private final ArrayList<WizardTaskDescription> items;

    public TaskDescriptionAdapter(ArrayList<WizardTaskDescription> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public TaskDescriptionVewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return TaskDescriptionVewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskDescriptionVewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return items.size();
    }

    /**
     * One parameter name and its value.
     */
    public static class WizardTaskDescription {
        /**
         * Both strings are final, so a row's name and value never change after creation.
         */
        private final String paramName;
        private final String paramValue;

        public WizardTaskDescription(String paramName, String paramValue) {
            this.paramName = paramName;
            this.paramValue = paramValue;
        }

        public String getParamName() {
            return paramName;
        }

        public String getParamValue() {
            return paramValue;
        }
    }
}
