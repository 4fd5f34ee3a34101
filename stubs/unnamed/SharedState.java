// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under another renamed name.
package unnamed;

/** Another name of {@link ImageVector}, for icons cached under this name. */
public class SharedState extends ImageVector {
    public SharedState() {
    }
}
