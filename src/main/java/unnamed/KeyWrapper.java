package unnamed;

/**
 * Pairs a key with its writer state. Equality and hash code follow the wrapped key only.
 */
public final class KeyWrapper {

    public final Object key;
    public JsonStreamWriter state;
    public boolean pinned;
    public boolean dirty;

    /**
     * A null key makes equals and hashCode throw.
     */
    public KeyWrapper(Object key) {
        this.key = key;
        this.state = new JsonStreamWriter();
    }

    /**
     * Only the key decides equality and hashing, so state, pinned and dirty can change while the
     * wrapper sits in a hash set.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        KeyWrapper o = (KeyWrapper) other;
        return key.equals(o.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
