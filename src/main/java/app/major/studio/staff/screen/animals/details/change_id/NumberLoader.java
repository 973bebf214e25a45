/*
 * Loads the numbers that fit the given text and reports them to the listener.
 */
package app.major.studio.staff.screen.animals.details.change_id;

public interface NumberLoader
{
	void loadNumbers(String text, OnNumberLoadedListener listener);
}
