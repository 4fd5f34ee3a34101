// Stand-in for androidx.compose.ui.Alignment's one-axis alignments (Alignment.Horizontal / Alignment.Vertical) under a renamed name.
package unnamed;

/** What a row or column aligns its children by, on one axis; the screen tree aligns nothing. */
public interface Alignment2 {
}
