// Stand-in for the column/row MeasurePolicy of Compose foundation under the minified name b91.
package unnamed;

/** A column or row measure policy; the screen tree keeps it on the node and measures nothing. */
public class b91 implements oA0 {
    public b91() {
    }
}
