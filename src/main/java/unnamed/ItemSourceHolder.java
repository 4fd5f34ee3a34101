/*
 * Wraps a TimeOffset as a TimeValue without adding any behaviour.
 */
package unnamed;

public final class ItemSourceHolder implements TimeValue {
    public final TimeOffset source;

    public ItemSourceHolder(TimeOffset source) {
        this.source = source;
    }
}
