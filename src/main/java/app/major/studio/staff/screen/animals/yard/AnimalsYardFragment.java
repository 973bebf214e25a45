/*
 * Tag-reader screen for moving animals. Tags that were read, or a single picked search result, go
 * to the results screen as a string array.
 */
package app.major.studio.staff.screen.animals.yard;

import app.major.studio.models.animals.AnimalByCode;
import app.major.studio.staff.screen.animals.AnimalsReaderDefaultFragment;

public class AnimalsYardFragment extends AnimalsReaderDefaultFragment {

    public static final String PATH = "farm/movelivestock";

    @Override
    protected void proceedFoundTags() {
        // No navigation happens when no tags were read.
        if (tags == null || tags.isEmpty()) {
            return;
        }

        navController.navigate(AnimalsYardFragmentDirections.actionAnimalsYardToAnimalsYardResults(tags.toArray(new String[0])));
    }

    @Override
    protected void onSearchedAnimalSelected(AnimalByCode animal) {
        // This local array shadows the inherited tags field and leaves it unchanged. It wraps the
        // single pick so both paths give the results screen the same argument shape.
        String[] tags = {animal.getTag()};
        navController.navigate(AnimalsYardFragmentDirections.actionAnimalsYardToAnimalsYardResults(tags));
    }

    @Override
    protected String getTitle() {
        return "Перегон животных";
    }

}
