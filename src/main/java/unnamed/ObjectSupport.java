/*
 * Wraps Objects.equals so the models compare nullable fields with one call and no null checks of
 * their own.
 */
package unnamed;

import java.util.Objects;

/** Equality helpers of the models. */
public final class ObjectSupport {
    private ObjectSupport() {
    }

    /** Null-safe equality: two nulls are equal, a null and a value are not. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
