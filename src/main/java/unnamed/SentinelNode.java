/*
 * Carries only a sealed flag, which seal() sets and unseal() clears; its text form stays the same
 * regardless of that flag.
 */
package unnamed;

/**
 * Node whose string form is {@code <tail>}.
 */
public final class SentinelNode extends BaseEvent {

    public boolean isSealed;

    @Override
    public final void seal() {
        isSealed = true;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }

    @Override
    public final void unseal() {
        isSealed = false;
    }
}
