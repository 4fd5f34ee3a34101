package unnamed;

/** What the outbox holds for a queued write: {@link ReadyOutboxState} is an entry ready to send. */
public interface OutboxState {
}
