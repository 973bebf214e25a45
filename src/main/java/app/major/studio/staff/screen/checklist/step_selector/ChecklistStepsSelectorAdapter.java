/*
 * Adapter with one row per step, numbered from 1 to stepsTotal, where steps up to stepsDone are
 * enabled. For stepsTotal 5 and stepsDone 2, positions 0 and 1 show steps 1 and 2 as enabled, and
 * steps 3 to 5 appear disabled.
 */
package app.major.studio.staff.screen.checklist.step_selector;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.staff.base.BaseAdapter;

public class ChecklistStepsSelectorAdapter extends BaseAdapter<ChecklistStepSelectorViewHolder> {

    private final int stepsTotal;
    private final int stepsDone;
    private final ChecklistStepsClickListener listener;

    public ChecklistStepsSelectorAdapter(int stepsTotal, int stepsDone, ChecklistStepsClickListener listener){
        this.stepsTotal = stepsTotal;
        this.stepsDone = stepsDone;
        this.listener = listener;
    }

    @Override
    public ChecklistStepSelectorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ChecklistStepSelectorViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ChecklistStepSelectorViewHolder holder, int position) {
        // The listener is set before bind, which then overrides the clickability that
        // setOnClickListener turns on. A tap on step 2 reports position 1.
        if (listener != null)
            holder.itemView.setOnClickListener(view -> listener.onStepSelected(position));

        holder.bind(position + 1, position + 1 <= stepsDone);
    }

    @Override
    public int getItemCount() {
        return stepsTotal;
    }
}
