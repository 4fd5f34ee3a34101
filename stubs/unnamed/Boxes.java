// Stand-in for Compose members merged under the renamed name Boxes: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Boxes; members of other libraries merged under this name are not here. */
public class Boxes {
    public static LayoutPolicy measurePolicy(Object a0, Object a1) {
        return InertValues.of(LayoutPolicy.class);
    }

    protected Boxes() {
    }

    // Compose: more members the screens call; modifiers are inert in the tree.
    /** {@code Box(modifier)} with no content: an empty node. */
    public static void box(Object modifier, Object composer, int changed) {
        UiNodes.leaf((Composer) composer, modifier instanceof Modifier ? (Modifier) modifier : EmptyModifier.INSTANCE);
    }
}
