// Stand-in for androidx.compose.ui.draw.ClipKt (Modifier.clip) under a renamed holder name.
package unnamed;

/** {@code modifier.clip(shape)}; the tree draws nothing, so the modifier is inert. */
public class Clipping {
    protected Clipping() {
    }

    public static UiModifier clip(Object modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
