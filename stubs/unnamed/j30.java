// Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow under its minified name.
package unnamed;

/** A flow that can take a context and buffer into itself instead of being wrapped. */
public interface j30 extends ZY {
    /** The minified name of fuse(context, capacity, onBufferOverflow). */
    ZY c(kE context, int capacity, Zj onBufferOverflow);
}
