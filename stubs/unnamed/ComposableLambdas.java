// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under a renamed name.
package unnamed;

/** Makes and remembers composable lambdas. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The remembered lambda for {@code key} at this point of composition, updated to {@code block}. */
    public static Dx rememberComposableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        Dx lambda;
        if (remembered == ComposerCompanion.EMPTY) {
            lambda = new Dx(key, block, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (Dx) remembered;
            lambda.update(block);
        }
        return lambda;
    }

    public static Dx composableLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static Dx rememberLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static Dx remember(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static Dx Z(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    /** Room's query with a cancellation signal (CoroutinesRoom.execute, not in a transaction). */
    public static Object performQuery(androidx.room.RoomDatabase db, android.os.CancellationSignal signal,
            java.util.concurrent.Callable callable, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    /** Room's flow of a query, run again each time one of the tables changes. */
    public static ChannelFlowSource createFlow(androidx.room.RoomDatabase db, String[] tableNames,
            java.util.concurrent.Callable callable) {
        return RoomCoroutines.createFlow(db, tableNames, callable);
    }

    // Added for the settings screen.
    private static ImageVector displayIcon;

    /** The display settings icon by name (the tree keeps no paths for it). */
    public static ImageVector displayIcon() {
        if (displayIcon == null) {
            displayIcon = new ImageVector("Filled.Tv", java.util.Collections.emptyList());
        }
        return displayIcon;
    }
}
