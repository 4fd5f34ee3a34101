// Stand-in for androidx.compose.ui.text.TextStyle under a renamed name.
package unnamed;

/** Another name of {@link TextStyle}; styles are made as {@link Ww1}, so they fit every name. */
public final class Ww1 extends TextStyle2 {
    Ww1(long color, long fontSize) {
        super(color, fontSize);
    }
}
