// Stand-in for androidx.compose.animation.core.Easing under a minified name.
package unnamed;

/** An easing curve; animations here settle at once, so curves are not evaluated. */
public class YE {
    public YE() {
    }
}
