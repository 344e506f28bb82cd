/*
 * Keeps one weak reference to the last registered owner. Each register call replaces it, and the
 * owner can still be garbage collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

/** Records the receiver that last made its helper, without keeping it alive. */
public final class ReceiverRegistry {
    /**
     * volatile, so a reference set on one thread is visible to the others.
     */
    private static volatile WeakReference<ReceiverOwner> registered;

    private ReceiverRegistry() {
    }

    public static void register(ReceiverOwner owner) {
        registered = new WeakReference<>(owner);
    }
}
