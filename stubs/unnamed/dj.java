// Stand-in for androidx.compose.foundation.layout.BoxKt (Box, rememberBoxMeasurePolicy) under a minified name.
package unnamed;

/** Box pieces: the measure policy of a box and an empty box. */
public class dj {
    protected dj() {
    }

    /** {@code rememberBoxMeasurePolicy(alignment, propagateMinConstraints)}. */
    public static oA0 d(Object alignment, Object propagateMinConstraints) {
        return new gj(alignment, Boolean.TRUE.equals(propagateMinConstraints));
    }

    /** {@code Box(modifier)} with no content: one node. */
    public static void a(Object modifier, Object composer, Object changed) {
        UiNodes.leaf((Composer) composer, (Modifier) modifier);
    }
}
