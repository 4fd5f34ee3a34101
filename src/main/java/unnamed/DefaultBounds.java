/*
 * Holds two static defaults: flags of zero and a mask built by BitPacker.pack(0, 0, 15).
 */
package unnamed;

public abstract class DefaultBounds {
    public static final int defaultFlags;
    public static final long defaultMask;

    static {
        defaultFlags = 0;
        defaultMask = BitPacker.pack(0, 0, 15);
    }
}
