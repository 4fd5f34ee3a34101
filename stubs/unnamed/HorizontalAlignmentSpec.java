// Stand-in for androidx.compose.ui.Alignment.Horizontal under the renamed name HorizontalAlignmentSpec.
package unnamed;

/** Another name of a horizontal alignment ({@link bi}). */
public interface HorizontalAlignmentSpec {
}
