/*
 * Receives the loaded numbers together with the text they were requested for, so that stale
 * replies can be recognised and dropped.
 */
package app.major.studio.staff.screen.animals.details.change_id;

import app.major.studio.models.animals.AnimalCreationNumber;

import java.util.List;

public interface OnNumberLoadedListener
{
	void onNumbersLoaded(final String requestedText, List<AnimalCreationNumber> availableNumbers);
}
