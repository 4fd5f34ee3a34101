// Stand-in for Guava's CollectPreconditions.checkEntryNotNull under its renamed name.
package unnamed;

/** Refuses a null key or value in a map entry. */
public final class MapChecks {
    private MapChecks() {
    }

    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
