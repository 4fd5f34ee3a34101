/*
 * Single volatile V20 slot, so a write from one thread is visible to later reads on others.
 */
package unnamed;

public final class VolatileHolder {
    public volatile V20 value;
}
