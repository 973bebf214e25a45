/*
 * Provides the one navigation action out of the questions screen: a jump without arguments to the
 * instructions list, named by its action resource id.
 */
package app.major.studio.staff.screen.instructions.details.questions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

public class InstructionsDetailsQuestionsFragmentDirections {
  private InstructionsDetailsQuestionsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionInstructionsDetailsQuestionsToInstructions() {

    // ActionOnlyNavDirections carries no arguments, so the destination receives an empty bundle.
    return new ActionOnlyNavDirections(R.id.action_instructionsDetailsQuestions_to_instructions);
  }
}
