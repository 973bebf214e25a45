/*
 * Type codes, 88 for a simple item and 42 for a header, that implementers return from getType.
 */
package app.major.studio.models;

public interface DiagnosticsItem {
    int SIMPLE_ITEM = 88;
    int HEADER_ITEM = 42;

    int getType();
}
