// Stand-in for Compose members merged under the renamed name Spacers: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Spacers; members of other libraries merged under this name are not here. */
public class Spacers {
    public static void spacer(Object a0, Object a1) {
        UiNodes.leaf((Composer) a0, Modifiers.of("layout", a1));
    }
    public static void spacer(Object a0, Object a1, Object a2) {
        UiNodes.leaf((Composer) a1, Modifiers.of("layout", a0));
    }

    protected Spacers() {
    }
}
