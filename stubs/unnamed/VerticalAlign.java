// Stand-in for androidx.compose.ui.Alignment.Vertical under the renamed name VerticalAlign.
package unnamed;

/** Another name of the vertical alignment type ({@link VerticalAlignment} is one). */
public interface VerticalAlign {
}
