/*
 * Request for one menu element by integer ID, which can be replaced through the setter before
 * sending.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class MenuElementRequest extends ApiRequest {

    private int ID;

    public MenuElementRequest(boolean darkMode, int ID) {
        super(darkMode);
        this.ID = ID;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
