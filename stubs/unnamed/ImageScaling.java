// Stand-in for androidx.compose.ui.layout.ContentScale's constants under the renamed name ImageScaling.
package unnamed;

/** How an image fills its box; nothing is drawn, so these are placeholders. */
public final class ImageScaling {
    /** ContentScale.Crop. */
    public static final Object a = new Object();

    private ImageScaling() {
    }
}
