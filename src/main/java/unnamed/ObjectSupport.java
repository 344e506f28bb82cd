package unnamed;

/** Equality helpers of the models. */
public final class ObjectSupport {
    private ObjectSupport() {
    }

    /** Null-safe equality: two nulls are equal, a null and a value are not. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
