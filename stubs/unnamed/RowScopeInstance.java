// Stand-in for androidx.compose.foundation.layout.RowScopeInstance.
package unnamed;

/** The row scope handed to row content; its layout functions are inert here. */
public final class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** {@code Modifier.weight(weight, fill)} in a row; the tree lays nothing out. */
    public UiModifier weight(Object modifier, float weight, boolean fill) {
        return InertModifier.of("RowScope.weight", modifier, weight, fill);
    }
}
