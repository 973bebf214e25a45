/*
 * Inventory progress: nothing scanned, scanned but different, or matching exactly.
 */
package app.major.studio.models;

public enum  MovementInventoryStatus {
    EMPTY, IN_PROGRESS, FILLED
}
