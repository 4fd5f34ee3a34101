/*
 * Value that pairs a grid index with the key of a removed item; equality and hashing use both
 * fields.
 */
package unnamed;

public final class PendingRefocus {
    public final int gridIndex;
    public final String removedKey;

    public PendingRefocus(int gridIndex, String removedKey) {
        // A null key throws here, which lets hashCode call removedKey.hashCode() safely.
        Intrinsics.checkNotNullParameter(removedKey, "removedKey");
        this.gridIndex = gridIndex;
        this.removedKey = removedKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingRefocus)) {
            return false;
        }
        PendingRefocus other = (PendingRefocus) obj;
        if (this.gridIndex != other.gridIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.removedKey, other.removedKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: index 2 with key "a", whose hash is 97, gives 97 + 62 = 159.
        return this.removedKey.hashCode() + (this.gridIndex * 31);
    }

    @Override
    public final String toString() {
        return "PendingRefocus(gridIndex=" + this.gridIndex + ", removedKey=" + this.removedKey + ")";
    }
}
