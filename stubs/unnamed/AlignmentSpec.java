// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the renamed name AlignmentSpec (the box measure policy an alignment picks).
package unnamed;

/** A measure policy under another name; {@link oA0}, the minified name, extends it. */
public interface AlignmentSpec {
}
