/*
 * Value object for a position in milliseconds, equal and hashed by that one long.
 */
package unnamed;

public final class WithinBufferPosition {
    public final long itemPositionMs;

    public WithinBufferPosition(long positionMs) {
        this.itemPositionMs = positionMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithinBufferPosition) || this.itemPositionMs != ((WithinBufferPosition) obj).itemPositionMs) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long positionMs = this.itemPositionMs;
        // XORs the high and low 32 bits, as Long.hashCode does; 5000 hashes to 5000, while 2^32 +
        // 5 hashes to 4.
        return (int) (positionMs ^ (positionMs >>> 32));
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("WithinBuffer(itemPositionMs=");
        return StringBuilders.appendLongAndClose(this.itemPositionMs, ")", builder);
    }
}
