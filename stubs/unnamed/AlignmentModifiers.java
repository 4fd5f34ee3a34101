// Stand-in for Compose members merged under the renamed name AlignmentModifiers: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of AlignmentModifiers; members of other libraries merged under this name are not here. */
public class AlignmentModifiers {
    public static AlignmentSpec alignmentFor(Object a0, Object a1) {
        return InertValues.of(AlignmentSpec.class);
    }
    public static AlignmentSpec boxMeasurePolicy(Object a0, Object a1) {
        return InertValues.of(AlignmentSpec.class);
    }
    public static BoxLayoutFactory boxPolicy(Object a0, Object a1) {
        return InertValues.of(BoxLayoutFactory.class);
    }
    public static AlignmentSpec measurePolicy(Object a0, Object a1) {
        return InertValues.of(AlignmentSpec.class);
    }

    protected AlignmentModifiers() {
    }
}
