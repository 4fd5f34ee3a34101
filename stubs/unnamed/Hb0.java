// Stand-in for androidx.compose.animation.core.InfiniteTransition under a minified name.
package unnamed;

/** An infinite transition; its animations settle at once on their targets. */
public final class Hb0 {
    public final String label;

    public Hb0(String label) {
        this.label = label;
    }
}
