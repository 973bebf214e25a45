package app.major.studio.staff.screen.instructions;

import app.major.studio.models.InstructionFullFilter;

/**
 * On instruction full filter click listener
 */
public interface OnInstructionFilterClickListener {

    /**
     * Called with the group row that was tapped.
     */
    void onFilterClick(InstructionFullFilter filter);

    /**
     * Called from the trailing show-all row.
     */
    void onShowAllInstructions();
}
