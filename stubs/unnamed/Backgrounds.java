// Stand-in for androidx.compose.foundation.BackgroundKt (Modifier.background) under a renamed holder name.
package unnamed;

/** {@code modifier.background(color, shape)}; the tree draws nothing, so the modifier is inert. */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static UiModifier background(Object modifier, long color, Object shape) {
        return ColorUtils.background(modifier, color, shape);
    }
}
