/*
 * Keeps field entries in an xh1 map, and equality and hashing depend only on that map. The static
 * b writes one value in protocol buffer wire format as a tag plus a payload, choosing the encoding
 * from the e42 type's ordinal. a freezes the set once: it marks message values immutable, replaces
 * the map's n and q maps with unmodifiable ones, and sets b. The int constructor builds an empty
 * set that is already frozen.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class IX {
    public static final int c;
    /**
     * Field entries; a() swaps this map's n and q maps for unmodifiable versions.
     */
    public final xh1 a;
    /**
     * Set by a() once the set is frozen, so later a() calls return at once.
     */
    public boolean b;

    public IX() {
        this.a = new xh1(16);
    }

    public static void b(FieldWriter codedOutputStream, e42 fieldType, int i, Object obj) throws IOException {
        // Groups have no length prefix. The body sits between a start tag (wire type 3) and an end
        // tag (wire type 4) with the same field number, so the generic tag write below must be
        // skipped.
        if (fieldType == e42.GROUP) {
            A0 groupMessage = (A0) obj;
            codedOutputStream.writeTag(i, 3);
            groupMessage.b(codedOutputStream);
            codedOutputStream.writeTag(i, 4);
            return;
        }
        // Every other type writes one tag whose wire type comes from fieldType.m, then the payload
        // chosen by the ordinal.
        codedOutputStream.writeTag(i, fieldType.m);
        switch (fieldType.ordinal()) {
            case 0:
                // Doubles are written as their raw IEEE 754 bits in eight fixed bytes, so NaN
                // payloads are kept unchanged.
                codedOutputStream.writeFixed64(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1:
                codedOutputStream.writeFixed32(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case 2:
                codedOutputStream.writeUInt64(((Long) obj).longValue());
                return;
            case 3:
                codedOutputStream.writeUInt64(((Long) obj).longValue());
                return;
            case 4:
                codedOutputStream.writeInt32(((Integer) obj).intValue());
                return;
            case 5:
                codedOutputStream.writeFixed64(((Long) obj).longValue());
                return;
            case 6:
                codedOutputStream.writeFixed32(((Integer) obj).intValue());
                return;
            case 7:
                // A boolean is one raw byte, 0 or 1, which is also its one-byte varint form.
                codedOutputStream.writeRawByte((byte) (((Boolean) obj).booleanValue() ? 1 : 0));
                return;
            case 8:
                if (obj instanceof ByteChunk) {
                    codedOutputStream.writeBytes((ByteChunk) obj);
                    return;
                } else {
                    codedOutputStream.writeString((String) obj);
                    return;
                }
            case 9:
                ((A0) obj).b(codedOutputStream);
                return;
            case 10:
                A0 abstractMessage = (A0) obj;
                // The size prefix must equal the number of bytes b then writes, or a reader would
                // misplace every field that follows.
                codedOutputStream.writeUInt32(((SizedMessage) abstractMessage).getSerializedSize(null));
                abstractMessage.b(codedOutputStream);
                return;
            case 11:
                if (obj instanceof ByteChunk) {
                    codedOutputStream.writeBytes((ByteChunk) obj);
                    return;
                }
                // A raw array is written as its length and then its bytes. For example, a 3-byte
                // array emits varint 3 followed by the three bytes.
                byte[] bArr = (byte[]) obj;
                int length = bArr.length;
                codedOutputStream.writeUInt32(length);
                codedOutputStream.writeByteArray(bArr, 0, length);
                return;
            case 12:
                codedOutputStream.writeUInt32(((Integer) obj).intValue());
                return;
            case 13:
                codedOutputStream.writeInt32(((Integer) obj).intValue());
                return;
            case 14:
                codedOutputStream.writeFixed32(((Integer) obj).intValue());
                return;
            case 15:
                codedOutputStream.writeFixed64(((Long) obj).longValue());
                return;
            case 16:
                // Zig-zag encoding for signed 32-bit values.
                int intValue = ((Integer) obj).intValue();
                // Worked values: -1 becomes (-1) ^ (-2) = 1, 1 becomes 0 ^ 2 = 2, and -2 becomes
                // (-1) ^ (-4) = 3, so small magnitudes stay short as varints.
                codedOutputStream.writeUInt32((intValue >> 31) ^ (intValue << 1));
                return;
            case 17:
                // Zig-zag encoding for signed 64-bit values.
                long j = ((Long) obj).longValue();
                codedOutputStream.writeUInt64((j >> 63) ^ (j << 1));
                return;
            default:
                return;
        }
    }

    public final void a() {
        // Freezing happens only once; b makes repeat calls no-ops.
        if (this.b) {
            return;
        }
        for (int i = 0; i < this.a.m.size(); i++) {
            Map.Entry entry = this.a.c(i);
            // Each message value is made immutable twice: through the schema SchemaRegistry
            // returns for its class, and through its own markImmutable.
            if (entry.getValue() instanceof SizedMessage) {
                SizedMessage sizedMessage = (SizedMessage) entry.getValue();
                SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                schemaRegistry.forClass(sizedMessage.getClass()).makeImmutable(sizedMessage);
                sizedMessage.markImmutable();
            }
        }
        xh1 smallSortedMap = this.a;
        if (!smallSortedMap.o) {
            if (smallSortedMap.m.size() <= 0) {
                Iterator it = smallSortedMap.d().iterator();
                if (it.hasNext()) {
                    ((Map.Entry) it.next()).getKey().getClass();
                    throw new ClassCastException();
                }
            } else {
                smallSortedMap.c(0).getKey().getClass();
                throw new ClassCastException();
            }
        }
        xh1 smallSortedMap2 = this.a;
        if (!smallSortedMap2.o) {
            // Empty maps become Collections.emptyMap and others become unmodifiable views; o then
            // records that this has been done.
            smallSortedMap2.n = smallSortedMap2.n.isEmpty() ? Collections.emptyMap() : DesugarCollections.unmodifiableMap(smallSortedMap2.n);
            smallSortedMap2.q = smallSortedMap2.q.isEmpty() ? Collections.emptyMap() : DesugarCollections.unmodifiableMap(smallSortedMap2.q);
            smallSortedMap2.o = true;
        }
        this.b = true;
    }

    @Override
    public final Object clone() {
        IX fieldSet = new IX();
        xh1 smallSortedMap = this.a;
        if (smallSortedMap.m.size() <= 0) {
            Iterator iterator = smallSortedMap.d().iterator();
            if (!iterator.hasNext()) {
                return fieldSet;
            }
            Map.Entry overflowEntry = (Map.Entry) iterator.next();
            if (overflowEntry.getKey() == null) {
                overflowEntry.getValue();
                throw null;
            }
            throw new ClassCastException();
        }
        Map.Entry entry = smallSortedMap.c(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IX) {
                return this.a.equals(((IX) obj).a);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    /**
     * Builds an empty set and freezes it. The second a() call returns at once because b is already
     * true.
     */
    public IX(int i) {
        xh1 smallSortedMap = new xh1(0);
        this.a = smallSortedMap;
        a();
        a();
    }

    static {
        // The static block also builds one frozen empty instance, which is not stored anywhere.
        c = 0;
        new IX(0);
    }
}
