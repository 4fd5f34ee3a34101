// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's instance under the renamed name UiNodeCompanion.
package unnamed;

/** The companion object itself; its members are {@link UiNodeOps}'s (callers only touch the instance). */
public final class UiNodeCompanion {
    public static final UiNodeCompanion INSTANCE = new UiNodeCompanion();
    public static final UiNodeCompanion instance = INSTANCE;

    private UiNodeCompanion() {
    }
}
