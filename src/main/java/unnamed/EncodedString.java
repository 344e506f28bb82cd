/*
 * Stand-in: the receiver's action names, class name, extra key, service name and messages are
 * stored as encoded numbers, and this class decodes nothing. toString() returns a token made from
 * the numbers, the same for the same numbers and different for different ones.
 */
package unnamed;

public final class EncodedString {
    /**
     * The array is kept as given, not copied, so later changes to it show in the token.
     */
    private final long[] words;

    public EncodedString(long[] words) {
        this.words = words;
    }

    @Override
    public String toString() {
        // Each word adds a dot and its hex form. A negative word prints as 16 two's-complement hex
        // digits. For example, {1, 255} gives encoded.1.ff, and an empty array gives just encoded.
        StringBuilder token = new StringBuilder("encoded");
        for (long word : words) {
            token.append('.').append(Long.toHexString(word));
        }
        return token.toString();
    }
}
