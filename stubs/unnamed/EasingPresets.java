// Stand-in for Compose's standard easings (androidx.compose.animation.core.EasingKt) under the renamed name EasingPresets.
package unnamed;

/** The easing an animation takes when it names none; animations here settle at once, so it is not evaluated. */
public final class EasingPresets {
    public static final YE DEFAULT = new YE();

    private EasingPresets() {
    }
}
