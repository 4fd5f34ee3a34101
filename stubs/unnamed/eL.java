// Stand-in for androidx.compose.ui.unit.Density under its minified name.
package unnamed;

/** Screen density conversions; nothing in the screen tree converts units. */
public interface eL {
}
