// Stand-in for members merged under the renamed name UiRuntime: Compose's LazyColumn and BackHandler, and kotlinx.coroutines' launch.
package unnamed;

/** LazyColumn and BackHandler hand on to the UI stand-in, launch to the coroutine layer. */
public final class UiRuntime {
    private UiRuntime() {
    }

    /** {@code LazyColumn(...)} with the mask of defaulted arguments last; every item is composed (see {@link LazyListNodes}). */
    public static void lazyColumn(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement, Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Object content, Object composer, int changed, int defaults) {
        LazyListNodes.list(composer, "list", modifier, content);
    }

    /** {@code BackHandler(enabled, onBack)} with the mask of defaulted arguments last. */
    public static void backHandler(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
        BackHandlers.backHandler(enabled, onBack, composer, changed, defaults);
    }

    /** {@code scope.launch(context, start, block)} with the mask of defaulted arguments last. */
    public static Nn1 launch(Object scope, Object context, Object start, Object block, int defaults) {
        return CoroutineLauncher.launch(scope, context, start, block, defaults);
    }
}
