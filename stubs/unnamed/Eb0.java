// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState under a minified name.
package unnamed;

/** An animated value of a transition; animations settle at once, so {@link #o} holds the target. */
public final class Eb0 {
    /** The value's state. */
    public final OG0 o;

    public Eb0(OG0 state) {
        this.o = state;
    }
}
