/*
 * Stores one client search: a phone or an e-mail, together with a local id, a display name, the
 * save time and whether it is shown. localId and savedDate start at -1, and the name starts as an
 * empty string.
 */
package app.major.studio.staff.screen.clients.filter;

public class ClientFilter {
    public String phone = null;
    public String email = null;
    public long localId = -1;
    public String localFilterName = "";
    public long savedDate = -1;
    public boolean visible = false;

    public ClientFilter() {
    }

    public ClientFilter(long localId) {
        this.localId = localId;
    }

    /**
     * Emptiness depends on phone and email alone; the id, name, date and visibility are ignored.
     */
    public boolean isEmpty() {
        return phone == null && email == null;
    }

    /**
     * Copies every field one by one; the strings are shared, which strings allow because they are
     * immutable.
     */
    public ClientFilter copy() {
        ClientFilter newFilter = new ClientFilter();
        newFilter.phone = phone;
        newFilter.email = email;
        newFilter.localId = localId;
        newFilter.localFilterName = localFilterName;
        newFilter.savedDate = savedDate;
        newFilter.visible = visible;
        return newFilter;
    }

    @Override
    public String toString() {
        return "ClientFilter{" +
                "phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", localId=" + localId +
                ", localFilterName='" + localFilterName + '\'' +
                ", savedDate=" + savedDate +
                ", visible=" + visible +
                '}';
    }
}
