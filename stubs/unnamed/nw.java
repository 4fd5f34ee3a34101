// Stand-in for Compose members merged under the renamed name nw: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of nw; members of other libraries merged under this name are not here. */
public class nw {
    public static ow a(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(ow.class);
    }

    protected nw() {
    }
}
