// Stand-in for Compose members merged under the renamed name LazyLists: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of LazyLists; members of other libraries merged under this name are not here. */
public class LazyLists {

    protected LazyLists() {
    }

    /** {@code BackHandler(enabled, onBack)}, merged under this name. */
    public static void backHandler(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
        BackHandlers.backHandler(enabled, onBack, composer, changed, defaults);
    }

    /** {@code LazyColumn(...)} with the mask of defaulted arguments last; every item is composed (see {@link LazyListNodes}). */
    public static void lazyColumn(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement, Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Object content, Object composer, int changed, int defaults) {
        LazyListNodes.list(composer, "list", modifier, content);
    }

    /** {@code LazyRow(...)} with the mask of defaulted arguments last; every item is composed (see {@link LazyListNodes}). */
    public static void lazyRow(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement, Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Object content, Object composer, int changed, int defaults) {
        LazyListNodes.list(composer, "row", modifier, content);
    }
}
