// Stand-in for an outlined Room DAO helper under its minified name.
package unnamed;

import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;

/** K binds a string argument and gives a fresh cancellation signal for the query. */
public final class lK {
    private lK() {
    }

    public static CancellationSignal K(RoomSQLiteQuery query, int index, String value) {
        query.bindString(index, value);
        return new CancellationSignal();
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** {@code StringBuilder(first).append(second)}, as the compiled string templates build text. */
    public static StringBuilder Q(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Ends the current replace group with {@code composer.p(flag)}, starts the next one with
     * {@code key} and returns its remembered value: the compiled "next remembered slot" step.
     */
    public static Object L(int key, Composer composer, boolean flag) {
        composer.p(flag);
        composer.b0(key);
        return composer.P();
    }

    /** {@code LazyListScope.item(key) { content }}: one item, as the add-source form's list adds its rows. */
    public static void F(ej0 scope, String key, Dx content) {
        scope.item(key, null, content);
    }
}
