// Stand-in for Compose members merged under the renamed name ProgressIndicatorHelper: LazyColumn, BackHandler and Icon.
package unnamed;

/** LazyColumn, BackHandler and Icon under this merged name; each hands on to the UI stand-in. */
public final class ProgressIndicatorHelper {
    private ProgressIndicatorHelper() {
    }

    /** {@code LazyColumn(...)} with the mask of defaulted arguments last; every item is composed (see {@link LazyListNodes}). */
    public static void lazyColumn(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement, Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Object content, Object composer, int changed, int defaults) {
        LazyListNodes.list(composer, "list", modifier, content);
    }

    /** {@code BackHandler(enabled, onBack)} with the mask of defaulted arguments last. */
    public static void backHandler(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
        BackHandlers.backHandler(enabled, onBack, composer, changed, defaults);
    }

    /** {@code Icon(imageVector, contentDescription, modifier, tint)} with the mask of defaulted arguments last. */
    public static void progressIndicator(Object image, Object contentDescription, Object modifier, long tint, Object composer,
            int changed, int defaults) {
        IconComposable.Icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
