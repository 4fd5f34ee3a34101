// Stand-in for a boxed Compose packed value (IntOffset / IntSize) under the minified name hd0.
package unnamed;

/** A packed pair of ints, boxed: the first in the high 32 bits of {@link #a}, the second in the low. */
public final class hd0 {
    public final long a;

    public hd0(long packed) {
        this.a = packed;
    }
}
