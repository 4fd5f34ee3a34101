/*
 * Holds a string key with a comparator, a mutable flagged switch and an optional role. The
 * constructors chain into one another: the one-argument form falls back to KeyDefaults.DEFAULT as
 * comparator, and the int form also turns flagged on.
 */
package unnamed;

public final class AccessibilityKey {
    public final String key;

    public boolean flagged;

    public final Function2 comparator;

    public String role;

    public AccessibilityKey(String key, Function2 comparator) {
        this.key = key;
        this.comparator = comparator;
    }

    public AccessibilityKey(String key) {
        this(key, KeyDefaults.DEFAULT);
    }

    // the int argument only selects this overload
    public AccessibilityKey(String key, int marker) {
        this(key);
        flagged = true;
    }

    public AccessibilityKey(String key, boolean flagged, Function2 comparator) {
        this(key, comparator);
        this.flagged = flagged;
        // Only this constructor sets role, and it sets it to null.
        role = null;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + key;
    }
}
