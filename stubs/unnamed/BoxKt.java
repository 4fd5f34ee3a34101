// Stand-in for androidx.compose.foundation.layout.BoxKt under its readable name.
package unnamed;

/** {@code Box(modifier)} with no content: one node of the screen tree. */
public class BoxKt {
    public static void Box(Object modifier, Composer composer, int changed) {
        UiNodes.leaf(composer, modifier instanceof Modifier ? (Modifier) modifier : null);
    }

    protected BoxKt() {
    }
}
