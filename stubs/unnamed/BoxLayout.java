// Stand-in for a Compose UI, foundation or material3 value type under the renamed name BoxLayout, which the screen tree does not use.
package unnamed;

/** A placeholder value of BoxLayout; a measure policy, so it passes where {@link MeasurePolicy} is asked for. */
public class BoxLayout extends MeasurePolicy {
    public BoxLayout() {
    }

    // The Box pieces AppHelpers2's dot calls.
    /** The measure policy of a Box with the given content alignment; the tree lays nothing out. */
    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return InertValues.of(MeasurePolicy.class);
    }

    /** {@code Box(modifier)} with no content: one leaf node. */
    public static void emptyBox(Object modifier, Object composer, int changed) {
        UiNodes.leaf((Composer) composer, modifier instanceof Modifier ? (Modifier) modifier : null);
    }
}
