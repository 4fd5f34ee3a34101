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
        return radix;
    }

    // Compose: effects merged under this name.

    /** {@code LaunchedEffect(key) { block }}. */
    public static void launchedEffect(Composer composer, Object block, Object key) {
        Effects.launched(block, composer, key);
    }

    // The TV icon button, as the navigation rail calls it.

    /**
     * {@code IconButton(onClick, modifier, enabled, colors, ..., content)} with the changed flags and
     * the mask of defaulted arguments last: a button node that runs {@code onClick} and holds the
     * content (colours and shape are not drawn).
     */
    public static void IconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object scale, Object content,
            Object composer, int changed, int defaults) {
        UiNodes.container((Composer) composer, "button", modifier, onClick, content);
    }
}
