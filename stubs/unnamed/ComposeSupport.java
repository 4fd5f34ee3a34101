// Stand-in for androidx.compose.runtime.Updater under a renamed holder name.
package unnamed;

/** Another holder name of the {@link Updater} helpers. */
public final class ComposeSupport extends Updater {
    private ComposeSupport() {
    }

    /** {@code modifier.height(IntrinsicSize.Min)}; inert in the tree. */
    public static UiModifier intrinsicHeight(Object modifier) {
        return InertModifier.of("ComposeSupport.intrinsicHeight", modifier);
    }

    // The navigation rail's catch-up icon, merged under this holder name.

    private static ImageVector catchUpIcon;

    /** The catch-up section's icon by name (the tree keeps no paths for it). */
    public static ImageVector catchUpIcon() {
        if (catchUpIcon == null) {
            catchUpIcon = new ImageVector("Catch-up", java.util.Collections.emptyList());
        }
        return catchUpIcon;
    }

    // Added for the settings screen.
    /** kotlin.ResultKt.createFailure: a failed Result's value. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    // Added for the source screen's panels.
    /** rememberComposableLambda(key, block, composer), as {@link ComposableLambdas} makes it. */
    public static Dx rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }
}
