/*
 * Declares a callback that receives a displacement option together with its edited position.
 */
package app.major.studio.staff.screen.animals.displacements.edit_position;

import app.major.studio.models.DisplacementOptionModel;

public interface DisplacementOptionEditListener {
    void onPositionEdit(DisplacementOptionModel displacementOption, Integer position);
}
