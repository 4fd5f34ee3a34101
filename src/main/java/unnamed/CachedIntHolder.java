/*
 * Holds one nullable Integer in a volatile field, so a write on one thread is seen by reads on
 * others.
 */
package unnamed;

public final class CachedIntHolder {
    public volatile Integer value;

}
