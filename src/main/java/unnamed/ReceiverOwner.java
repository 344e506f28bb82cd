package unnamed;

/** A receiver that owns a ReceiverHelper. */
public interface ReceiverOwner {
}
