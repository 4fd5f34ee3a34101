// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under another renamed name.
package unnamed;

/** Another name of {@link IconImage} (an icon's vector image, shown as a placeholder). */
public class TextStyle3 extends IconImage {
    public TextStyle3() {
    }
}
