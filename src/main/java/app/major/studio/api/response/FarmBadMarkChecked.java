/*
 * Holds a code and a status that Gson matches by field name, since no SerializedName is given.
 */
package app.major.studio.api.response;

public class FarmBadMarkChecked {
    private String code;
    private boolean status;

    public String getBarcode() {
        return code;
    }

    public boolean isValid() {
        return status;
    }
}
