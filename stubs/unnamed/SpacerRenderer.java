// Stand-in for androidx.compose.foundation.layout.SpacerKt under the renamed name SpacerRenderer.
package unnamed;

/** {@code Spacer(modifier)}, as {@link Spacers#spacer}. */
public final class SpacerRenderer {
    private SpacerRenderer() {
    }

    public static void spacer(Composer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }
}
