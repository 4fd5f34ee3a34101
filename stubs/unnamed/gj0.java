// Stand-in for Compose members merged under the renamed name gj0: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of gj0; members of other libraries merged under this name are not here. */
public class gj0 {
    public static PB0 s(Object a0) {
        return InertValues.of(PB0.class);
    }

    protected gj0() {
    }
}
