/*
 * Builds the middle of a model's text. Each call appends one value and then the label of the next
 * field. For example, key 255 adds <ff> after the value.
 */
package unnamed;

/** Writes one value of a model's toString. */
public final class ToStringSupport {
    private ToStringSupport() {
    }

    /** Appends the value, then the label of the next field, which key names. */
    public static void appendValue(long key, String value, StringBuilder builder) {
        builder.append(value).append(EncodedStrings.decode(key));
    }
}
