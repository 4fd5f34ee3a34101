// Stand-in for Compose members merged under the renamed name p90: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of p90; members of other libraries merged under this name are not here. */
public class p90 {
    public static void a(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        UiNodes.text((Composer) a4, "icon", a1, a2);
    }

    protected p90() {
    }
}
