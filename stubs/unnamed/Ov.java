// Stand-in for Compose members merged under the renamed name Ov: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Ov; members of other libraries merged under this name are not here. */
public class Ov {


    protected Ov() {
    }

    // Added by facades for PortalPaths: kotlin.collections.CollectionsKt.listOf(vararg).
    public static java.util.List x0(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
