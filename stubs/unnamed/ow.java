// Stand-in for the column/row MeasurePolicy of Compose foundation under the minified name ow.
package unnamed;

/** A column or row measure policy; the screen tree keeps it on the node and measures nothing. */
public class ow implements oA0 {
    public ow() {
    }
}
