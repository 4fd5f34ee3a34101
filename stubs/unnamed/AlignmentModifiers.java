// Stand-in for Compose members merged under the renamed name AlignmentModifiers: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of AlignmentModifiers; members of other libraries merged under this name are not here. */
public class AlignmentModifiers {
    /** {@code maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)}: AlignmentFactory's. */
    public static AlignmentSpec alignmentFor(Object a0, Object a1) {
        return a0 instanceof w7 ? AlignmentFactory.alignmentFor((w7) a0, (Boolean) a1) : null;
    }
    public static BoxLayoutFactory boxPolicy(Object a0, Object a1) {
        return InertValues.of(BoxLayoutFactory.class);
    }
    public static AlignmentSpec measurePolicy(Object a0, Object a1) {
        return InertValues.of(AlignmentSpec.class);
    }

    protected AlignmentModifiers() {
    }

    // Compose: more members the screens call; modifiers are inert in the tree.
    /** {@code Box(modifier)} with no content: an empty node. */
    public static void box(Object modifier, Object composer, int changed) {
        UiNodes.leaf((Composer) composer, modifier instanceof Modifier ? (Modifier) modifier : EmptyModifier.INSTANCE);
    }

    /** {@code Box(modifier)} with no content under the name the title row calls, as {@link #box}. */
    public static void BoxContent(Object modifier, Object composer, int changed) {
        box(modifier, composer, changed);
    }
}
