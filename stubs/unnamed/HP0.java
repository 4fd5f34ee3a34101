// Stand-in for androidx.compose.ui.graphics.Path.Direction under its minified name.
package unnamed;

/** The minified name of {@link WindingOrder}: PathKt maps its ordinal (0 counter-clockwise, 1 clockwise). */
public interface HP0 {
    int ordinal();
}
