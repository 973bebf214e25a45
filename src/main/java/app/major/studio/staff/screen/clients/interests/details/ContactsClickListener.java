/*
 * Callbacks for taps on an interest's details: the client, an employee by user id, a contact, a
 * note, or the add action for a contact.
 */
package app.major.studio.staff.screen.clients.interests.details;

import app.major.studio.models.CalendarContactNote;
import app.major.studio.models.InterestClient;
import app.major.studio.models.InterestContact;

public interface ContactsClickListener {
  void onClientClick(InterestClient client);

  void onEmployeeClick(long userId);

  void onContactClick(InterestContact contact);

  void onNoteClick(CalendarContactNote note);

  void onAddClick(InterestContact contact);
}
