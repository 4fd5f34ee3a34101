// Stand-in for androidx.compose.runtime.Updater under a renamed holder name.
package unnamed;

/** Another holder name of the {@link Updater} helpers. */
public final class NodeUpdater extends Updater {
    private NodeUpdater() {
    }
}
