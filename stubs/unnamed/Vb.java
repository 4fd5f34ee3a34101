// Stand-in for androidx.compose.animation.core.AnimateAsStateKt (animateFloatAsState) under a minified name.
package unnamed;

/** {@code animateFloatAsState}: the value settles at once on its target. */
public class Vb {
    protected Vb() {
    }

    public static OG0 b(Object target, Object spec, Object label, Object composer, Object changed) {
        return FlowStates.settled(target, composer);
    }
}
