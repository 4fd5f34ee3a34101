// Stand-in for androidx.compose.foundation.layout.BoxChildDataNode under a minified name.
package unnamed;

/** A box child's parent data: its own alignment {@code z}, or null. */
public class bj {
    public w7 z;

    public bj() {
    }
}
