/*
 * Reads and writes packed values through the parcel field, which must be set before any call.
 * writeTextUnit emits a type byte of 0, 1 or 2, then a float only when the unit part is non-zero.
 * readTextUnit maps byte 1 to 4294967296L, byte 2 to 8589934592L and any other byte to 0, and
 * reads a float only for a non-zero unit.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelableCodec {
    public Parcel parcel;

    public long readPackedValue() {
        int i = ColorValue.h;
        long j = this.parcel.readLong();
        // The low six bits are kept when below 16 and otherwise raised by one, with the upper bits
        // untouched; for example, low bits 20 become 21, while 10 stays 10.
        long j2 = j & 63;
        if (j2 < 16) {
            return j;
        }
        long j3 = j2 + 1;
        return (j & (~63)) | j3;
    }

    public long readTextUnit() {
        long j;
        Parcel parcel = this.parcel;
        byte b2 = parcel.readByte();
        if (b2 == 1) {
            j = 4294967296L;
        } else {
            j = b2 == 2 ? 8589934592L : 0L;
        }
        if (TextUnitUtils.packedEquals(j, 0L)) {
            return Zw1.c;
        }
        return CoroutineUtilsKt.createTextUnit(parcel.readFloat(), j);
    }

    public void writeByte(byte b2) {
        this.parcel.writeByte(b2);
    }

    public void writeFloat(float f) {
        this.parcel.writeFloat(f);
    }

    public void writeTextUnit(long j) {
        long unit = Zw1.b(j);
        byte type = 0;
        if (!TextUnitUtils.packedEquals(unit, 0L)) {
            if (TextUnitUtils.packedEquals(unit, 4294967296L)) {
                type = 1;
            } else if (TextUnitUtils.packedEquals(unit, 8589934592L)) {
                type = 2;
            }
        }
        writeByte(type);
        if (!TextUnitUtils.packedEquals(Zw1.b(j), 0L)) {
            writeFloat(Zw1.c(j));
        }
    }
}
