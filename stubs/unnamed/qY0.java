// Stand-in for androidx.compose.material3.ProgressIndicatorKt (CircularProgressIndicator) under a minified name.
package unnamed;

/** An indeterminate progress indicator: one "progress" node. */
public class qY0 {
    protected qY0() {
    }

    public static void a(Object modifier, Object color, Object strokeWidth, Object trackColor, Object strokeCap, Object composer,
            Object changed, Object defaults) {
        UiNodes.leaf((Composer) composer, modifier instanceof Modifier
                ? SemanticsModifiers.role("progress").then((Modifier) modifier) : SemanticsModifiers.role("progress"));
    }
}
