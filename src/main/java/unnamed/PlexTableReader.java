/*
 * Reads one entry of a table stored in a ByteBuffer. bufferAccessor points a per-thread yC0 cursor
 * at the entry at index. codepointCount and codepointAt read an int vector from field 16 of that
 * entry and return 0 when bufWrap.a(16) is 0. Each of these calls bufferAccessor again, so the one
 * cursor a thread gets from cursorCache is repositioned before each read, and any cursor returned
 * earlier on that thread is overwritten. toString combines field 4 and the vector into text.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PlexTableReader {
    public static final ThreadLocal<yC0> cursorCache = new ThreadLocal<>();

    public final Wt1 table;

    public final int index;

    public volatile int cachedOffset = 0;

    public PlexTableReader(Wt1 table, int index) {
        this.table = table;
        this.index = index;
    }

    /**
     * Follows a relative offset: the int at a(16) + l is added to its own position to reach the
     * vector, whose first int is the count. With l = 100 and a(16) = 8, position 108 holds the
     * offset; if it is 12, the count is read at 120.
     */
    public int codepointCount() {
        int uOffset;
        pt0 bufWrap = bufferAccessor();
        int fieldOffset = bufWrap.a(16);
        if (fieldOffset != 0) {
            ByteBuffer content = (ByteBuffer) bufWrap.o;
            int itemSize = fieldOffset + bufWrap.l;
            int uOffset2 = itemSize + content.getInt(itemSize);
            uOffset = ((ByteBuffer) bufWrap.o).getInt(uOffset2);
        } else {
            uOffset = 0;
        }
        return uOffset;
    }

    public int codepointAt(int j) {
        int uOffset;
        pt0 bufWrap = bufferAccessor();
        int fieldOffset = bufWrap.a(16);
        if (fieldOffset != 0) {
            ByteBuffer dataBuffer = (ByteBuffer) bufWrap.o;
            int _bb = fieldOffset + bufWrap.l;
            // The +4 skips the count int, and each element is 4 bytes. Continuing the example, j =
            // 2 reads at 120 + 4 + 8 = 132, so callers keep j below codepointCount(), as toString
            // does.
            int tmp = _bb + dataBuffer.getInt(_bb) + 4;
            int elemOffset = j * 4;
            uOffset = ((ByteBuffer) bufWrap.o).getInt(tmp + elemOffset);
        } else {
            uOffset = 0;
        }
        return uOffset;
    }

    /** Positions this thread's cursor on the table entry at {@link #index}. */
    public yC0 bufferAccessor() {
       ThreadLocal<yC0> threadLocal = cursorCache;
      // One yC0 per thread, created on first use and reused after, so threads never share a
      // cursor.
      yC0 acc = threadLocal.get();
      if (acc == null) {
        acc = new yC0();
        threadLocal.set(acc);
      }
        pt0 buf = (zC0) table.l;
        pt0 accBuf = acc;
        // Field 6 of table.l holds a vector of relative offsets. index 3 picks the int at vector
        // data + 12, and adding that int to its own position gives the entry's start.
        int offset = buf.a(6);
        if (offset != 0) {
            ByteBuffer dataBuffer = (ByteBuffer) buf.o;
            int _bb = offset + buf.l;
            int tmp = _bb + dataBuffer.getInt(_bb) + 4;
            int elemOffset = index * 4;
            int elemOffset2 = tmp + elemOffset;
            int offs = elemOffset2 + ((ByteBuffer) buf.o).getInt(elemOffset2);
            accBuf.o = buf.o;
            if (accBuf.o != null) {
                accBuf.l = offs;
                int vtableLength = accBuf.l;
                // The int at the entry's start is subtracted from it to get m, and the short
                // stored at m goes to n. A start of 200 holding 16 gives m = 184.
                int vtableSize = ((ByteBuffer) accBuf.o).getInt(vtableLength);
                int i = vtableLength - vtableSize;
                accBuf.m = i;
                accBuf.n = ((ByteBuffer) accBuf.o).getShort(i);
            } else {
                accBuf.l = 0;
                accBuf.m = 0;
                accBuf.n = 0;
            }
        }
        return acc;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(", id:");
        pt0 bufWrap = bufferAccessor();
        // Field 4 is read as an int at o + l and printed in hex, or 0 when a(4) returns 0.
        int o = bufWrap.a(4);
        builder.append(Integer.toHexString(o != 0 ? ((ByteBuffer) bufWrap.o).getInt(o + bufWrap.l) : 0));
        builder.append(", codepoints:");
        int codepointCount = codepointCount();
        // The count is read once before the loop. Each codepointAt call moves the cursor again,
        // and the output ends with a space after the last value.
        for (int i = 0; i < codepointCount; i++) {
            builder.append(Integer.toHexString(codepointAt(i)));
            builder.append(" ");
        }
        return builder.toString();
    }
}
