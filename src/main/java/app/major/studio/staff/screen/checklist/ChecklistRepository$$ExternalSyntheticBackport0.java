/*
 * Returns obj when it is non-null, otherwise the factory's result, throwing NullPointerException
 * if the factory or its result is null.
 */
package app.major.studio.staff.screen.checklist;

import java.util.Objects;
import java.util.function.Supplier;

// Backport of Objects.requireNonNullElseGet
public final class ChecklistRepository$$ExternalSyntheticBackport0 {
    public static Object getOrCreate(Object obj, Supplier factory) {
        return obj != null ? obj : Objects.requireNonNull(Objects.requireNonNull(factory, "supplier").get(), "supplier.get()");
    }
}
