// Stand-in for androidx.room.RoomSQLiteQuery.acquire under a renamed holder.
package unnamed;

/** obtainPooledQuery(count, sql) takes a pooled query with room for count arguments. */
public final class AppHelpers {
    private AppHelpers() {
    }

    public static QueryStatement obtainPooledQuery(int argumentCount, String query) {
        return SqlQuery.acquire(query, argumentCount);
    }

    // Kotlin layer: members that R8 merged under this name from the Kotlin standard library.

    /** checkRadix: the radix when it is in 2..36, else IllegalArgumentException. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
    }

    // Added by facades for BlobHash: kotlin.text.CharsKt.checkRadix.
    /** The radix when it is 2 to 36; anything else fails with IllegalArgumentException. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range "
                    + new kotlin.ranges.IntRange(Character.MIN_RADIX, Character.MAX_RADIX));
        }
        return radix;
    }
}
