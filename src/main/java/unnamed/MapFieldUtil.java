/*
 * Helpers for protobuf lite map fields: merging one MapFieldLite into another, clearing its l flag
 * and computing a map field's encoded size. computeSerializedSize walks every entry and sizes the
 * key as field 1 and the value as field 2, each from its declared type in the MapEntryLite
 * metadata. It then folds each entry into a running total with the outer tag for the given field
 * number.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class MapFieldUtil {
    /**
     * Returns the map to keep, which may differ from f, so callers must store the result. An empty
     * source returns f untouched. Otherwise a target whose l flag is false is first replaced by
     * its b() result; then a() runs and every source entry is put into the target.
     */
    public static MapFieldLite mergeFrom(Object f, Object z) {
        MapFieldLite target = (MapFieldLite) f;
        AbstractMap source = (MapFieldLite) z;
        if (!source.isEmpty()) {
            if (!target.l) {
                target = target.b();
            }

            target.a();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }

    /**
     * Sets l to false on the given map and does nothing else.
     */
    public static void markMutable(Object f) {
        ((MapFieldLite) f).l = false;
    }

    public static int computeSerializedSize(Object f, int fieldNumber, Object z) {
        MapFieldLite map = (MapFieldLite) f;
        MapEntryLite entryLite = (MapEntryLite) z;
        // An empty map returns 0 without reading the entry metadata.
        boolean empty = map.isEmpty();
        int total = 0;
        if (!empty) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                entryLite.getClass();
                // Tag size for the outer field number, computed again for each entry.
                int tagSize = Fv.w0(fieldNumber);
                z42 metadata = entryLite.a;
                int fieldSetMarker = IX.c;
                int keyTagSize = Fv.w0(1);
                b42 groupType = e42.GROUP;
                a42 keyType = (a42) metadata.m;
                // group fields carry both a start and an end tag
                if (keyType == groupType) {
                    keyTagSize *= 2;
                }

                int keySize;
                int keyLength;
                int keyLengthSize;
                // Sizes follow the key type's ordinal: cases 0, 5 and 15 take 8 bytes, cases 1, 6
                // and 14 take 4, case 7 takes 1, and the rest depend on the key's value. Each cast
                // or getClass() call throws when the key is null or of another class. An ordinal
                // above 17 reaches the default and throws RuntimeException.
                switch (keyType.ordinal()) {
                    case 0:
                        ((Double) key).getClass();
                        keySize = 8;
                        break;
                    case 1:
                        ((Float) key).getClass();
                        keySize = 4;
                        break;
                    case 2:
                        keySize = Fv.A0((Long) key);
                        break;
                    case 3:
                        keySize = Fv.A0((Long) key);
                        break;
                    case 4:
                        keySize = Fv.o0((Integer) key);
                        break;
                    case 5:
                        ((Long) key).getClass();
                        keySize = 8;
                        break;
                    case 6:
                        ((Integer) key).getClass();
                        keySize = 4;
                        break;
                    case 7:
                        ((Boolean) key).getClass();
                        keySize = 1;
                        break;
                    case 8:
                        // Case 8 accepts either a ByteString or a String; anything else fails the
                        // String cast.
                        keySize = key instanceof ByteString ? Fv.g0((ByteString) key) : Fv.v0((String) key);
                        break;
                    case 9:
                        keySize = ((w30) (A0) key).a(null);
                        break;
                    case 10:
                        // Case 10 adds the size computed for the length to the length itself,
                        // while case 9 takes the a(null) result alone, with no length part.
                        keyLength = ((w30) (A0) key).a(null);
                        keyLengthSize = Fv.y0(keyLength);
                        keySize = keyLength + keyLengthSize;
                        break;
                    case 11:
                        if (key instanceof ByteString) {
                            keySize = Fv.g0((ByteString) key);
                            break;
                        }
                        // A plain byte[] is length-prefixed: 300 bytes, for example, cost 300 plus
                        // the size computed for 300. A ByteString goes through its own size call
                        // instead.
                        keyLength = ((byte[]) key).length;
                        keyLengthSize = Fv.y0(keyLength);
                        keySize = keyLength + keyLengthSize;
                        break;
                    case 12:
                        keySize = Fv.y0((Integer) key);
                        break;
                    case 13:
                        keySize = Fv.o0((Integer) key);
                        break;
                    case 14:
                        ((Integer) key).getClass();
                        keySize = 4;
                        break;
                    case 15:
                        ((Long) key).getClass();
                        keySize = 8;
                        break;
                    case 16: {
                        int intValue = (Integer) key;
                        // Case 16 zigzag-maps the int before sizing it, so -1 becomes 1 and 1
                        // becomes 2; case 17 does the same for longs with a 63-bit shift.
                        keySize = Fv.y0(intValue >> 31 ^ intValue << 1);
                        break;
                    }
                    case 17: {
                        long longValue = (Long) key;
                        keySize = Fv.A0(longValue << 1 ^ longValue >> 63);
                        break;
                    }
                    default:
                        throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
                }

                // The key field size is the key's tag plus its payload size.
                int keyFieldSize = keySize + keyTagSize;
                int valueTagSize = Fv.w0(2);
                c42 valueType = (c42) metadata.n;
                // The value field uses tag number 2 and the same doubling rule for groups.
                if (valueType == groupType) {
                    valueTagSize *= 2;
                }

                int valueSize;
                int valueLength;
                int valueLengthSize;
                // Same ordinal table as for keys, applied to the value's type; in case 17 the two
                // shifts are written in the other order, which XOR makes equivalent.
                switch (valueType.ordinal()) {
                    case 0:
                        ((Double) value).getClass();
                        valueSize = 8;
                        break;
                    case 1:
                        ((Float) value).getClass();
                        valueSize = 4;
                        break;
                    case 2:
                        valueSize = Fv.A0((Long) value);
                        break;
                    case 3:
                        valueSize = Fv.A0((Long) value);
                        break;
                    case 4:
                        valueSize = Fv.o0((Integer) value);
                        break;
                    case 5:
                        ((Long) value).getClass();
                        valueSize = 8;
                        break;
                    case 6:
                        ((Integer) value).getClass();
                        valueSize = 4;
                        break;
                    case 7:
                        ((Boolean) value).getClass();
                        valueSize = 1;
                        break;
                    case 8:
                        valueSize = value instanceof ByteString ? Fv.g0((ByteString) value) : Fv.v0((String) value);
                        break;
                    case 9:
                        valueSize = ((w30) (A0) value).a(null);
                        break;
                    case 10:
                        valueLength = ((w30) (A0) value).a(null);
                        valueLengthSize = Fv.y0(valueLength);
                        valueSize = valueLengthSize + valueLength;
                        break;
                    case 11:
                        if (value instanceof ByteString) {
                            valueSize = Fv.g0((ByteString) value);
                            break;
                        }
                        valueLength = ((byte[]) value).length;
                        valueLengthSize = Fv.y0(valueLength);
                        valueSize = valueLengthSize + valueLength;
                        break;
                    case 12:
                        valueSize = Fv.y0((Integer) value);
                        break;
                    case 13:
                        valueSize = Fv.o0((Integer) value);
                        break;
                    case 14:
                        ((Integer) value).getClass();
                        valueSize = 4;
                        break;
                    case 15:
                        ((Long) value).getClass();
                        valueSize = 8;
                        break;
                    case 16: {
                        int intValue = (Integer) value;
                        valueSize = Fv.y0(intValue >> 31 ^ intValue << 1);
                        break;
                    }
                    case 17: {
                        long longValue = (Long) value;
                        valueSize = Fv.A0(longValue >> 63 ^ longValue << 1);
                        break;
                    }
                    default:
                        throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
                }

                // The entry payload is the value field plus the key field. DrawHelper.accumulate
                // receives it twice, along with the outer tag size and the running total, and its
                // result becomes the new total.
                int entrySize = valueSize + valueTagSize + keyFieldSize;
                total = DrawHelper.accumulate(entrySize, entrySize, tagSize, total);
            }
        }
        return total;
    }
}
