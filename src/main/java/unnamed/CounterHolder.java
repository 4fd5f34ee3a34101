/*
 * Owns one mutable state per instance, starting at a zero PackedSize.
 */
package unnamed;

public final class CounterHolder implements HasCounter {
    public final LayoutState2 counter;

    public CounterHolder() {
        this.counter = ComposeHelpers.createMutableState(new PackedSize(0L));
    }
}
