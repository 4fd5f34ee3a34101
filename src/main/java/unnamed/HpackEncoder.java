/*
 * Turns a list of HeaderEntry objects into HPACK-style bytes in out, using prefix integers,
 * optional Huffman strings and a dynamic table of recently sent headers. encodeHeaders first
 * writes any pending table size update. For each header it then picks an indexed or literal form,
 * writes it through encodeInteger and encodeString, and stores literals flagged for indexing with
 * insert. The table array fills from its end toward index 0, so headIndex+1 holds the newest entry
 * and the last slot holds the oldest; insert and evictUntil keep dynamicTableCount and
 * dynamicTableSize in step with the array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
    public final Buffer2 out;
    public final boolean useHuffman = true;
    /**
     * Smallest table size requested since the last update was written; Integer.MAX_VALUE means no
     * smaller size is pending.
     */
    public int pendingSizeMin;
    public boolean pendingTableSizeUpdate;
    public int maxTableSize;
    public HeaderEntry[] dynamicTable;
    /**
     * Slot the next insert writes to, one before the newest entry; it moves toward index 0 as
     * entries are added.
     */
    public int headIndex;
    public int dynamicTableCount;
    public int dynamicTableSize;

    public HpackEncoder(Buffer2 buffer2) {
        this.out = buffer2;
        this.pendingSizeMin = Integer.MAX_VALUE;
        this.maxTableSize = 4096;
        this.dynamicTable = new HeaderEntry[8];
        this.headIndex = 7;
    }

    /**
     * Frees at least i size units by dropping the oldest entries from the array's end, then slides
     * the survivors right and nulls the gap. Example: with length 8, headIndex 4, entries in slots
     * 5..7, i of 50, and entries of size 40 at slots 7 and 6, both are dropped, entry 5 moves to
     * slot 7 and headIndex becomes 6.
     */
    public final void evictUntil(int i) {
        int length = this.dynamicTable.length - 1;
        int evicted = 0;
        if (i > 0) {
            while (true) {
                int head = this.headIndex;
                if (length < head || i <= 0) {
                    break;
                }
                HeaderEntry entry = this.dynamicTable[length];
                Cd0.x(entry);
                i -= entry.size;
                int tableSize = this.dynamicTableSize;
                HeaderEntry entry2 = this.dynamicTable[length];
                Cd0.x(entry2);
                this.dynamicTableSize = tableSize - entry2.size;
                this.dynamicTableCount--;
                evicted++;
                length--;
            }
            HeaderEntry[] table = this.dynamicTable;
            int head = this.headIndex;
            System.arraycopy(table, head + 1, table, head + 1 + evicted, this.dynamicTableCount);
            HeaderEntry[] table2 = this.dynamicTable;
            int head2 = this.headIndex;
            Arrays.fill(table2, head2 + 1, head2 + 1 + evicted, (Object) null);
            this.headIndex += evicted;
        }
    }

    public final void insert(HeaderEntry entry) {
        int max = this.maxTableSize;
        int entrySize = entry.size;
        // An entry larger than the whole table empties the table and is not stored itself.
        if (entrySize > max) {
            HeaderEntry[] table = this.dynamicTable;
            ListUtils.fill(table, null, 0, table.length);
            this.headIndex = this.dynamicTable.length - 1;
            this.dynamicTableCount = 0;
            this.dynamicTableSize = 0;
            return;
        }
        // Evicts exactly the overflow the new entry would cause; a zero or negative amount leaves
        // the table as it is.
        evictUntil((this.dynamicTableSize + entrySize) - max);
        int count = this.dynamicTableCount + 1;
        HeaderEntry[] table2 = this.dynamicTable;
        // A full array is doubled, with the old entries copied into the upper half so their order
        // and end-anchored layout stay the same.
        if (count > table2.length) {
            HeaderEntry[] grown = new HeaderEntry[table2.length * 2];
            System.arraycopy(table2, 0, grown, table2.length, table2.length);
            this.headIndex = this.dynamicTable.length - 1;
            this.dynamicTable = grown;
        }
        int slot = this.headIndex;
        this.headIndex = slot - 1;
        this.dynamicTable[slot] = entry;
        this.dynamicTableCount++;
        this.dynamicTableSize += entrySize;
    }

    /**
     * Values below prefixMask share one byte with the flag bits. Larger values fill the prefix,
     * then write the rest in 7-bit groups, lowest first, with bit 128 meaning more follow.
     * Example: 1337 with mask 31 leaves 1306, written as bits|31, 154 (128|26), 10.
     */
    public final void encodeInteger(int value, int prefixMask, int bits) {
        Buffer2 buffer2 = this.out;
        if (value < prefixMask) {
            buffer2.writeByte(value | bits);
            return;
        }
        buffer2.writeByte(bits | prefixMask);
        int remaining = value - prefixMask;
        while (remaining >= 128) {
            buffer2.writeByte(128 | (remaining & 127));
            remaining >>>= 7;
        }
        buffer2.writeByte(remaining);
    }

    public final void encodeString(Tk data) {
        Cd0.A(data, "data");
        boolean z = this.useHuffman;
        Buffer2 output = this.out;
        int bitCount = 0;
        if (z) {
            int[] codes = HuffmanTable.CODES;
            byte[] bytes = ByteSupport.BYTES;
            int length = data.d();
            long bits = 0;
            for (int i3 = 0; i3 < length; i3++) {
                bits += (long) HuffmanTable.CODE_LENGTHS[data.i(i3) & 255];
            }
            // Huffman is used only when its padded byte count is strictly smaller than the raw
            // length; otherwise the raw bytes go out with length flag 0 instead of 128.
            if (((int) ((bits + 7) >> 3)) < data.d()) {
                Buffer2 encoded = new Buffer2();
                int[] codes2 = HuffmanTable.CODES;
                byte[] bytes2 = ByteSupport.BYTES;
                int length2 = data.d();
                long accumulator = 0;
                for (int i4 = 0; i4 < length2; i4++) {
                    byte value = data.i(i4);
                    int index = value & 255;
                    int code = HuffmanTable.CODES[index];
                    byte codeLength = HuffmanTable.CODE_LENGTHS[index];
                    accumulator = (accumulator << codeLength) | code;
                    bitCount += codeLength;
                    while (bitCount >= 8) {
                        bitCount -= 8;
                        encoded.writeByte((int) (accumulator >> bitCount));
                    }
                }
                if (bitCount > 0) {
                    // The last partial byte is padded with 1 bits in its low positions.
                    encoded.writeByte((int) ((accumulator << (8 - bitCount)) | (255 >>> bitCount)));
                }
                Tk huffmanBytes = encoded.readByteString(encoded.size);
                encodeInteger(huffmanBytes.d(), 127, 128);
                output.write(huffmanBytes);
                return;
            }
        }
        encodeInteger(data.d(), 127, 0);
        output.write(data);
    }

    public final void encodeHeaders(ArrayList list) {
        // When pendingSizeMin is below the current maximum, that smaller size is written first and
        // the current maximum follows; both are 5-bit-prefix integers flagged with 32.
        if (this.pendingTableSizeUpdate) {
            int i = this.pendingSizeMin;
            if (i < this.maxTableSize) {
                encodeInteger(i, 31, 32);
            }
            this.pendingTableSizeUpdate = false;
            this.pendingSizeMin = Integer.MAX_VALUE;
            encodeInteger(this.maxTableSize, 31, 32);
        }
        for (int i2 = 0; i2 < list.size(); i2++) {
            HeaderEntry header = (HeaderEntry) list.get(i2);
            Tk headerName = header.name.p();
            Integer num = (Integer) StaticHeaderTable.NAME_INDEX.get(headerName);
            Tk headerValue = header.value;
            int headerIndex;
            int headerNameIndex;
            if (num != null) {
                // NAME_INDEX gives a 0-based position, so headerIndex becomes the 1-based index.
                // For indexes 2 to 7, the entry at that index and the one after it are tried for
                // an exact value match. Example: position 1 gives index 2, or index 3 if only the
                // next entry's value matches.
                int staticIndex = num;
                headerIndex = staticIndex + 1;
                // Only a few static entries carry values worth matching exactly.
                if (2 <= headerIndex && headerIndex < 8) {
                    HeaderEntry[] staticTable = StaticHeaderTable.TABLE;
                    if (Cd0.u(staticTable[staticIndex].value, headerValue)) {
                        headerNameIndex = headerIndex;
                    } else if (Cd0.u(staticTable[headerIndex].value, headerValue)) {
                        staticIndex += 2;
                        headerNameIndex = headerIndex;
                        headerIndex = staticIndex;
                    } else {
                        headerNameIndex = headerIndex;
                        headerIndex = -1;
                    }
                } else {
                    headerNameIndex = headerIndex;
                    headerIndex = -1;
                }
            } else {
                headerNameIndex = -1;
                headerIndex = -1;
            }
            // Dynamic indexes continue after the static table, so the newest entry at headIndex+1
            // gets TABLE.length + 1. An exact name-and-value match ends the scan; the first
            // name-only match is kept only when the static table had no name match.
            if (headerIndex == -1) {
                int i5 = this.headIndex + 1;
                int length = this.dynamicTable.length;
                for (; i5 < length; i5++) {
                    HeaderEntry candidate = this.dynamicTable[i5];
                    Cd0.x(candidate);
                    if (Cd0.u(candidate.name, headerName)) {
                        HeaderEntry candidate2 = this.dynamicTable[i5];
                        Cd0.x(candidate2);
                        if (Cd0.u(candidate2.value, headerValue)) {
                            headerIndex = StaticHeaderTable.TABLE.length + (i5 - this.headIndex);
                            break;
                        }
                        if (headerNameIndex == -1) {
                            headerNameIndex = (i5 - this.headIndex) + StaticHeaderTable.TABLE.length;
                        }
                    }
                }
            }
            if (headerIndex != -1) {
                encodeInteger(headerIndex, 127, 128);
            } else {
                if (headerNameIndex == -1) {
                    this.out.writeByte(64);
                    encodeString(headerName);
                    encodeString(headerValue);
                    insert(header);
                } else {
                    Tk prefix = HeaderEntry.PSEUDO_PREFIX;
                    headerName.getClass();
                    Cd0.A(prefix, "prefix");
                    // Names that start with PSEUDO_PREFIX, other than EXEMPT_NAME, are written
                    // without indexing (4-bit prefix, flag 0) and kept out of the dynamic table;
                    // all other names use flag 64 with a 6-bit prefix and are inserted.
                    if (headerName.m(0, prefix, prefix.d()) && !Cd0.u(HeaderEntry.EXEMPT_NAME, headerName)) {
                        encodeInteger(headerNameIndex, 15, 0);
                        encodeString(headerValue);
                    } else {
                        encodeInteger(headerNameIndex, 63, 64);
                        encodeString(headerValue);
                        insert(header);
                    }
                }
            }
        }
    }
}
