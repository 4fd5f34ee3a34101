// Stand-in for Compose UI's LayoutCoordinates under the renamed name LayoutScope.
package unnamed;

/**
 * Where a laid-out node is: its size and how its local positions map to the root and the window.
 * Positions and sizes are packed (x / width in the high, y / height in the low 32 bits; positions
 * as float bits, sizes as ints).
 */
public interface LayoutScope {
    /** The node's packed size in pixels. */
    long getSize();

    /** localToRoot: a local position in the root's coordinates. */
    long localToRoot(long position);

    /** localToWindow: a root position in the window's coordinates (the stand-in's window is its root). */
    long packOffset(long position);
}
