package app.major.studio.models;

import java.io.Serializable;

/**
 * A key and its value, shown as one row of the storages details dialog. Serializable, so a list of
 * them can go into the dialog's arguments.
 */
public class KeyValue implements Serializable {
    private final String key;
    private final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
