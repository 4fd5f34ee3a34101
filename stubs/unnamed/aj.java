// Stand-in for androidx.compose.foundation.layout's BoxChildDataElement (Modifier.align in a box) under the minified name aj.
package unnamed;

/** A box child's alignment (and whether it matches the parent's size); nothing is laid out. */
public final class aj extends InertModifier {
    public aj(Object alignment, boolean matchParentSize) {
        super("aj", new Object[] {alignment, Boolean.valueOf(matchParentSize)});
    }
}
