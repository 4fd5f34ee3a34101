// Stand-in for androidx.compose.ui.Alignment under a minified name.
package unnamed;

/** Places content of a size in a space: {@code a(size, space, direction)} gives the packed offset. */
public interface w7 {
    long a(long size, long space, Sg0 layoutDirection);
}
