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
}
