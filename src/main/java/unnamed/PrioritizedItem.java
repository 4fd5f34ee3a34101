/*
 * Wraps a U22 payload with an int priority and orders items by priority ascending. Integer.compare
 * avoids the overflow a subtraction would hit, and comparing with any other type throws
 * ClassCastException.
 */
package unnamed;

public final class PrioritizedItem implements Comparable
{
    public final U22 payload;
    public final int priority;

    public PrioritizedItem(final int priority, final U22 payload) {
        this.priority = priority;
        this.payload = payload;
    }

    @Override
    public final int compareTo(final Object o) {
        return Integer.compare(this.priority, ((PrioritizedItem)o).priority);
    }
}
