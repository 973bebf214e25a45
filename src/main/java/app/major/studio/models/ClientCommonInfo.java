package app.major.studio.models;

/**
 * Listed as a COMMON_ITEM row among client info items: a label and its text.
 */
public class ClientCommonInfo implements ClientInfoItem {
    private final String label;
    private final String text;

    public ClientCommonInfo(String label, String text) {
        this.label = label;
        this.text = text;
    }

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }

    @Override
    public Integer getType() {
        return COMMON_ITEM;
    }
}
