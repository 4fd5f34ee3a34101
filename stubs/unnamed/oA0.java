// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its minified name.
package unnamed;

/** How a layout node measures and places its children; the screen tree keeps the policy but measures nothing. */
public interface oA0 extends AlignmentSpec {
}
