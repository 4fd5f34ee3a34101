/*
 * A mutable int counter; equality, hash and text form depend only on count, and the hash is the
 * count itself.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DeltaCounter) {
            return this.count == ((DeltaCounter) obj).count;
        }
        return false;
    }

    public final int hashCode() {
        return this.count;
    }

    public final String toString() {
        return StringUtils.finishInt(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
