/*
 * Provides the models' hash steps for strings and booleans. Unlike DataClassSupport, these take
 * the running result first and the value last.
 */
package unnamed;

import java.util.Objects;

/** One step of the models' hash fold: (result + hash of value) * multiplier. */
public final class HashMix {
    private HashMix() {
    }

    /** A null string hashes as 0. */
    public static int mixString(int result, int multiplier, String value) {
        return (result + Objects.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int result, int multiplier, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false. For example, result 0 and
        // multiplier 31 give 38161 for true.
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}
