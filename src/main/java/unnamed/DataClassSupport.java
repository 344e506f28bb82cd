/*
 * Holds the per-field steps the models use to build equals, hashCode and toString. Each mix call
 * adds a field's hash to the running result and multiplies the sum. appendAndClose finishes the
 * text with its last value.
 */
package unnamed;

/** Hash fold steps for numbers and the closing step of the models' toString. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int mixLong(long value, int result, int multiplier) {
        // Long.hashCode folds the high 32 bits into the low 32 bits. For example, result 0, value
        // 5 and multiplier 31 give 155.
        return (result + Long.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /** Appends the last value and the closing character, and returns the whole text. */
    public static String appendAndClose(StringBuilder builder, String value, char close) {
        return builder.append(value).append(close).toString();
    }
}
