// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under a minified name.
package unnamed;

/** The minified holder of {@code rememberComposableLambda}. */
public final class LB {
    private LB() {
    }

    public static Dx Z(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }

    /** Room's query with a cancellation signal (CoroutinesRoom.execute, not in a transaction). */
    public static Object r(androidx.room.RoomDatabase db, android.os.CancellationSignal signal,
            java.util.concurrent.Callable callable, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    /** Room's write in a transaction (CoroutinesRoom.execute with inTransaction). */
    public static Object s(androidx.room.RoomDatabase db, java.util.concurrent.Callable callable,
            kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(db, true, callable, continuation);
    }

    /** Room's flow of a query, run again each time one of the tables changes. */
    public static cZ o(androidx.room.RoomDatabase db, String[] tableNames, java.util.concurrent.Callable callable) {
        return new cZ(androidx.room.CoroutinesRoom.createFlow(db, false, tableNames, callable));
    }

    // Compose: more members the screens call; modifiers are inert in the tree.
    public static UiModifier k0(Object a0) {
        return InertModifier.of("LB.k0", a0);
    }
}
