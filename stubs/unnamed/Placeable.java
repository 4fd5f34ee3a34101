// Stand-in for androidx.compose.ui.layout.Placeable under its readable name.
package unnamed;

/**
 * The readable name of {@link oR0}, a measured child. Nothing here measures, so its width and
 * height stay 0 and placing it records nothing.
 */
public class Placeable extends oR0 {
    public int width;
    public int height;

    public Placeable() {
    }
}
