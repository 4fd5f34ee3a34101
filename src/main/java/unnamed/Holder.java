/*
 * A mutable holder for a long timestamp, an Object payload and an int priority, with no behavior
 * of its own.
 */
package unnamed;

public final class Holder {
    public long timestamp;
    public Object payload;
    public int priority;
}
