package app.major.studio.models;

/**
 * Items of a treatments list report a type, which is one of two constant codes for header rows and
 * ordinary rows.
 */
public interface TreatmentsItems {

    int HEADER_ITEM = 0x2A;
    int COMMON_ITEM = 0x16;

    Integer getType();
}
