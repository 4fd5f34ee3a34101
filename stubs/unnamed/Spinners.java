// Stand-in for material3's CircularProgressIndicator under the renamed holder Spinners (CircularLoaderFactory's indicator under another name).
package unnamed;

/** Another holder name of {@link CircularLoaderFactory}'s progress indicator. */
public class Spinners extends CircularLoaderFactory {
    protected Spinners() {
    }

    /** {@code CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)}: {@link #indicator}. */
    public static void PlaybackSpinner(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Xy composer, int changed,
            int defaults) {
        indicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
