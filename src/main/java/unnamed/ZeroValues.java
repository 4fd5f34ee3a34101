/*
 * Shares one ObjectIntHashMap built with 0, while empty() returns a new map on each call.
 */
package unnamed;

public abstract class ZeroValues {
    public static final ObjectIntHashMap EMPTY = new ObjectIntHashMap(0);

    public static final ObjectIntHashMap empty() {
        return new ObjectIntHashMap();
    }
}
