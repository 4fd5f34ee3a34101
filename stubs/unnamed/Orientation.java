// Stand-in for androidx.compose.foundation.gestures.Orientation under its readable name.
package unnamed;

/** The axis a list, scroller or pager runs along. */
public enum Orientation {
    Vertical,
    Horizontal
}
