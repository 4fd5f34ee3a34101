// Stand-in for Compose members merged under the renamed name ProgressIndicators: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of ProgressIndicators; members of other libraries merged under this name are not here. */
public class ProgressIndicators {
    public static void circular(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        UiNodes.leaf((Composer) a5, Modifiers.of("progress", a0));
    }

    protected ProgressIndicators() {
    }
}
