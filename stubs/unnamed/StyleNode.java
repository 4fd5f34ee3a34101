// Stand-in for androidx.compose.ui.graphics.vector.VectorNode under the renamed name StyleNode.
package unnamed;

/** A node of a vector image: a group or a path ({@link TextStyleSpec}). */
public abstract class StyleNode {
}
