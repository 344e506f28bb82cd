/*
 * Stand-in: the models' labels are stored as encoded numbers, and this class decodes nothing.
 * It returns a token made from the number, the same for the same number and different for
 * different ones.
 */
package unnamed;

public final class EncodedStrings {
    private EncodedStrings() {
    }

    public static String decode(long key) {
        // Key 255 gives <ff>. Key -1 gives <ffffffffffffffff>, because negative keys print in
        // two's complement.
        return "<" + Long.toHexString(key) + ">";
    }
}
