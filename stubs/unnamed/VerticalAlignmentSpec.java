// Stand-in for androidx.compose.ui.Alignment.Vertical under the renamed name VerticalAlignmentSpec.
package unnamed;

/** Another name of a vertical alignment ({@link ci}). */
public interface VerticalAlignmentSpec {
}
