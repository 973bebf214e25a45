/*
 * Supplies the answers of one question to a RecyclerView. setAnswers replaces the whole list and
 * redraws it, and each row shows its answer with a 1-based number. A tap hands the tapped Answer
 * to the listener given at construction. Item ids come from each answer's ID, which lets the
 * caller enable stable ids.
 */
package app.major.studio.staff.screen.instructions.details.questions;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.Answer;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class InstructionsDetailsAnswersAdapter extends BaseAdapter<InstructionDetailsAnswerViewHolder> {
    private List<Answer> items = new ArrayList<>();

    private final AnswerClickListener clickListener;

    InstructionsDetailsAnswersAdapter(AnswerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    void setAnswers(List<Answer> answers) {
        // The caller's list is kept by reference rather than copied, so later changes to it show
        // up here without a notify call.
        items = answers;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InstructionDetailsAnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return InstructionDetailsAnswerViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final InstructionDetailsAnswerViewHolder holder, final int position) {
        // Position 0 is shown as number 1.
        holder.bind(items.get(position), position + 1);
        holder.itemView.setOnClickListener(view -> {
            // The position is read at click time rather than taken from the bound position,
            // because the list may have changed since binding. NO_POSITION means the row no longer
            // has data, so the click is dropped.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                clickListener.onAnswerClick(items.get(adapterPosition));
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getID();
    }

    @Override
    public int getItemCount() {
        // A null list passed to setAnswers counts as empty here.
        return items == null ? 0 : items.size();
    }

    public interface AnswerClickListener {
        void onAnswerClick(Answer answer);
    }
}
