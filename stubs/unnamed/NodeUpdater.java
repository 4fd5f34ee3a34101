// Stand-in for androidx.compose.runtime.Updater under a renamed holder name.
package unnamed;

/** Another holder name of the {@link Updater} helpers, and the type one screen gives the node setters ({@link Kb}). */
public class NodeUpdater extends Updater {
    protected NodeUpdater() {
    }
}
