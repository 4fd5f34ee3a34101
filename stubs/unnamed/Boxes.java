// Stand-in for Compose members merged under the renamed name Boxes: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Boxes; members of other libraries merged under this name are not here. */
public class Boxes {
    public static LayoutPolicy measurePolicy(Object a0, Object a1) {
        return InertValues.of(LayoutPolicy.class);
    }

    protected Boxes() {
    }
}
