/*
 * A DropdownView that replaces the popup with a multi-choice dialog and shows the checked titles
 * joined by commas. setMultiSelectionItems builds the dialog once and hooks it to taps. Each tap
 * saves the confirmed positions before the dialog opens, so Cancel can restore them.
 */
package app.major.studio.staff.support.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;

import app.major.studio.staff.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiSelectionView extends DropdownView {

    /**
     * Positions confirmed when the dialog last opened; selectedPositions holds the live choice, in
     * the order the boxes were checked.
     */
    List<Integer> tempSelectedPositions = new ArrayList<>();
    List<Integer> selectedPositions = new ArrayList<>();

    public MultiSelectionView(Context context) {
        super(context);
    }

    public MultiSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MultiSelectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setMultiSelectionItems(List<String> items) {
        // Shared with every dialog this builder shows, so checks carry over between openings.
        final boolean[] checkedItems = new boolean[items.size()];
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items.toArray(new String[0]), checkedItems,
                        ((di, position, checked) -> {
                                    if (checked) {
                                        selectedPositions.add(position);
                                    } else if (selectedPositions.contains(position)) {
                                        // Boxing picks remove(Object), dropping the value;
                                        // remove(int) would drop by index.
                                        selectedPositions.remove(Integer.valueOf(position));
                                    }
                                }))
                .setPositiveButton("Ок", (di, i) -> di.dismiss())
                .setNegativeButton("Отмена", (di, i) -> {
                    di.dismiss();
                    // Cancel restores the positions confirmed earlier, along with their checks. The
                    // dismiss listener then writes their text.
                    selectedPositions.clear();
                    selectedPositions.addAll(tempSelectedPositions);
                    Arrays.fill(checkedItems, false);
                    for (int p : tempSelectedPositions) checkedItems[p] = true;
                })
                .setOnDismissListener((di) -> {
                    StringBuilder sb = new StringBuilder();
                    // Joins titles in check order: with items [A, B, C], checking C then A gives
                    // "C, A". Only the text changes; the selected id is left as it was.
                    for (int j = 0; j < selectedPositions.size(); j++) {
                        sb.append(items.get(selectedPositions.get(j)));
                        if (j != selectedPositions.size() - 1) sb.append(", ");
                    }
                    tvText.setText(sb.toString());
                });

        // From here on setItems keeps the inherited list empty; each tap shows a new dialog from
        // the same builder.
        overrideOnClickListener(v -> {
            tempSelectedPositions.clear();
            tempSelectedPositions.addAll(selectedPositions);
            final AlertDialog dialog = dialogBuilder.show();
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        });
    }
}
