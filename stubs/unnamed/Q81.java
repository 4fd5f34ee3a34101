// Stand-in for Compose members merged under the renamed name Q81: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Q81; members of other libraries merged under this name are not here. */
public class Q81 {
    public static P81 b(Object a0) {
        return InertValues.of(P81.class);
    }

    protected Q81() {
    }

    // Added for MediaDetailsRows: CircleShape, the provider dots' clip.
    public static P81 a() {
        return InertValues.of(P81.class);
    }

    // Added for MediaLabels: CircleShape as a field.
    public static final P81 a = InertValues.of(P81.class);
}
