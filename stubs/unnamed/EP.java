// Stand-in for androidx.compose.animation.core.EasingKt (standard easings) under a minified name.
package unnamed;

/** The standard easings. */
public final class EP {
    public static final YE a = new YE();
    public static final YE b = new YE();

    private EP() {
    }
}
