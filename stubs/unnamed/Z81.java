// Stand-in for Compose members merged under the renamed name Z81: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Z81; members of other libraries merged under this name are not here. */
public class Z81 {
    public static b91 a(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(b91.class);
    }

    protected Z81() {
    }
}
