/*
 * Reads and writes primitive values at an offset inside an object through the Unsafe-backed base
 * class. Bytes and booleans go through the big-endian or little-endian helpers of UnsafeAccess, as
 * BIG_ENDIAN selects. Doubles and floats are stored as raw bit patterns through this accessor's
 * long and int methods. mode picks a switch branch, but in every method both branches run the same
 * code.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessorImpl extends UnsafeMemoryAccessor {
    public final int mode;

    public UnsafeMemoryAccessorImpl(Unsafe unsafe, int i) {
        super(unsafe);
        this.mode = i;
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        switch (this.mode) {
            case 0:
                // Any nonzero byte reads as true, so a stored 2 also counts as true, while
                // putBoolean writes only 1 or 0.
                return UnsafeAccess.BIG_ENDIAN ? UnsafeAccess.getByteBigEndian(offset, target) != 0 : UnsafeAccess.getByteLittleEndian(offset, target) != 0;
            default:
                return UnsafeAccess.BIG_ENDIAN ? UnsafeAccess.getByteBigEndian(offset, target) != 0 : UnsafeAccess.getByteLittleEndian(offset, target) != 0;
        }
    }

    @Override
    public final byte getByte(long offset, Object target) {
        switch (this.mode) {
            case 0:
                // putByte picks its helper by the same BIG_ENDIAN flag, so reads and writes
                // through this class use the matching pair.
                return UnsafeAccess.BIG_ENDIAN ? UnsafeAccess.getByteBigEndian(offset, target) : UnsafeAccess.getByteLittleEndian(offset, target);
            default:
                return UnsafeAccess.BIG_ENDIAN ? UnsafeAccess.getByteBigEndian(offset, target) : UnsafeAccess.getByteLittleEndian(offset, target);
        }
    }

    @Override
    public final double getDouble(long offset, Object target) {
        switch (this.mode) {
            case 0:
                // Reads 8 bytes as a long and reinterprets the bits, so a stored 1.0 comes back
                // from the long 0x3FF0000000000000.
                return Double.longBitsToDouble(getLong(offset, target));
            default:
                return Double.longBitsToDouble(getLong(offset, target));
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        switch (this.mode) {
            case 0:
                // Same approach at 4 bytes: the int 0x3F800000 reads as 1.0f.
                return Float.intBitsToFloat(getInt(offset, target));
            default:
                return Float.intBitsToFloat(getInt(offset, target));
        }
    }

    /**
     * Write methods take the target before the offset, while read methods take the offset first.
     */
    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        switch (this.mode) {
            case 0:
                if (UnsafeAccess.BIG_ENDIAN) {
                    UnsafeAccess.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
                } else {
                    UnsafeAccess.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
                }
                return;
            default:
                if (UnsafeAccess.BIG_ENDIAN) {
                    UnsafeAccess.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
                } else {
                    UnsafeAccess.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
                }
                return;
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte b) {
        switch (this.mode) {
            case 0:
                if (UnsafeAccess.BIG_ENDIAN) {
                    UnsafeAccess.putByteBigEndian(target, offset, b);
                } else {
                    UnsafeAccess.putByteLittleEndian(target, offset, b);
                }
                return;
            default:
                if (UnsafeAccess.BIG_ENDIAN) {
                    UnsafeAccess.putByteBigEndian(target, offset, b);
                } else {
                    UnsafeAccess.putByteLittleEndian(target, offset, b);
                }
                return;
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double d) {
        switch (this.mode) {
            case 0:
                // doubleToLongBits turns every NaN into one canonical bit pattern, so NaN payloads
                // are not kept.
                putLong(target, offset, Double.doubleToLongBits(d));
                return;
            default:
                putLong(target, offset, Double.doubleToLongBits(d));
                return;
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float f) {
        switch (this.mode) {
            case 0:
                // floatToIntBits likewise writes one canonical NaN pattern.
                putInt(offset, target, Float.floatToIntBits(f));
                return;
            default:
                putInt(offset, target, Float.floatToIntBits(f));
                return;
        }
    }

    @Override
    public final boolean supportsUnalignedAccess() {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
