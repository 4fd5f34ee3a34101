// Stand-in for androidx.compose.runtime.Updater under a renamed holder name.
package unnamed;

/** Another holder name of the {@link Updater} helpers. */
public final class ComposeSupport extends Updater {
    private ComposeSupport() {
    }

    /** {@code modifier.height(IntrinsicSize.Min)}; inert in the tree. */
    public static UiModifier intrinsicHeight(Object modifier) {
        return InertModifier.of("ComposeSupport.intrinsicHeight", modifier);
    }
}
