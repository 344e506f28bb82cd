/*
 * Holds a public back link to the receiver that owns it.
 */
package unnamed;

/** Per-receiver helper, created on the receiver's first broadcast. */
public final class ReceiverHelper {
    public ReceiverOwner owner;
}
