// Stand-in for androidx.compose.animation.core.RepeatMode under a minified name.
package unnamed;

/** How a repeated animation runs again. Animations here settle at once. */
public enum z41 {
    Restart,
    Reverse
}
