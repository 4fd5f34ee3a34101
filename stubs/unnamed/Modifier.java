// Stand-in for androidx.compose.ui.Modifier under its readable name.
package unnamed;

import java.util.List;

/**
 * A modifier: an ordered chain of elements set on a node. Here the chain only carries elements;
 * the ones that are {@link SemanticsElement}s tell the screen tree what a node does.
 */
public interface Modifier {
    /** This chain followed by {@code other}. */
    default UiModifier then(Modifier other) {
        return Modifiers.combine(this, other);
    }

    /** The minified name of {@link #then}. */
    default UiModifier h(Modifier other) {
        return then(other);
    }

    /** Adds this chain's elements, in order, to {@code out}. */
    default void collectElements(List<Object> out) {
        out.add(this);
    }
}
