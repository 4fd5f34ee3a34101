/*
 * Decodes a compressed header stream from source: prefix-coded integers, length-prefixed strings
 * that may be Huffman coded, and a table of recent entries capped at maxTableSize bytes.
 * dynamicTable fills from its end toward its start, so nextTableIndex is the next free slot, the
 * newest entry sits just after it and the oldest is in the last slot. insertEntry and evictEntries
 * keep headerCount and dynamicTableSize equal to the stored entries' count and summed sizes, and
 * getHeaderAt reads a static table before these entries.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

public final class HeaderReader {
   public final o01 source;
   public final ArrayList headerList;
   public int maxTableSize;
   public p60[] dynamicTable;
   public int nextTableIndex;
   public int headerCount;
   public int dynamicTableSize;

   public HeaderReader(G80 rawSource) {
      super();
      this.source = Nh0.h(rawSource);
      this.headerList = new ArrayList();
      this.maxTableSize = 4096;
      this.dynamicTable = new p60[8];
      this.nextTableIndex = 7;
   }

   // Evicts the oldest entries until enough bytes are recovered; returns the number of evicted entries.
   public final int evictEntries(int bytesToRecover) {
      int entriesToEvict = 0;
      if(bytesToRecover > 0) {
         // Walks from the oldest slot toward the newest until enough is freed or none remain; with
         // nextTableIndex 4, sizes 40, 50, 60 in slots 5 to 7 and 70 to recover, it evicts 60 and
         // 50 and returns 2.
         for(int index = this.dynamicTable.length - 1; index >= this.nextTableIndex && bytesToRecover > 0; --index) {
            p60 entry = this.dynamicTable[index];
            Cd0.x(entry);
            int size = entry.c;
            bytesToRecover -= size;
            this.dynamicTableSize -= size;
            --this.headerCount;
            ++entriesToEvict;
         }

         p60[] table = this.dynamicTable;
         // Survivors shift toward the end by that count, so in the example slot 5 moves to slot 7
         // and nextTableIndex becomes 6.
         System.arraycopy(table, this.nextTableIndex + 1, table, this.nextTableIndex + 1 + entriesToEvict, this.headerCount);
         this.nextTableIndex += entriesToEvict;
      }

      return entriesToEvict;
   }

   public final Tk getHeaderAt(int index) throws IOException {
      if(index >= 0) {
         p60[] staticEntries = o80.a;
         if(index <= staticEntries.length - 1) {
            return staticEntries[index].a;
         }
      }

      // Dynamic entries are numbered newest first, starting at nextTableIndex + 1.
      int dynamicIndex = index - o80.a.length;
      int tableIndex = this.nextTableIndex + 1 + dynamicIndex;
      if(tableIndex >= 0) {
         p60[] table = this.dynamicTable;
         if(tableIndex < table.length) {
            p60 entry = table[tableIndex];
            Cd0.x(entry);
            return entry.a;
         }
      }

      StringBuilder message = new StringBuilder("Header index too large ");
      message.append(index + 1);
      throw new IOException(message.toString());
   }

   public final void insertEntry(p60 entry) {
      this.headerList.add(entry);
      int maxSize = this.maxTableSize;
      int size = entry.c;
      // An entry larger than the whole budget is not stored and empties the table.
      if(size > maxSize) {
         Xd.k0(this.dynamicTable, (Object)null);
         this.nextTableIndex = this.dynamicTable.length - 1;
         this.headerCount = 0;
         this.dynamicTableSize = 0;
      } else {
         // With 4096 allowed, 4000 in use and a 200-byte entry, 104 bytes are evicted; zero or
         // less evicts nothing.
         this.evictEntries(this.dynamicTableSize + size - maxSize);
         int newCount = this.headerCount + 1;
         p60[] table = this.dynamicTable;
         if(newCount > table.length) {
            p60[] grown = new p60[table.length * 2];
            // A full array doubles with the old entries in its upper half, so the free slot is the
            // one just below them.
            System.arraycopy(table, 0, grown, table.length, table.length);
            this.nextTableIndex = this.dynamicTable.length - 1;
            this.dynamicTable = grown;
         }

         int insertIndex = this.nextTableIndex--;
         this.dynamicTable[insertIndex] = entry;
         ++this.headerCount;
         this.dynamicTableSize += size;
      }

   }

   public final Tk readString() throws EOFException {
      o01 source = this.source;
      byte firstByte = source.n();
      byte[] emptyBytes = ZY1.a;
      int accumulator = 0;
      boolean huffmanDecode;
      // The top bit flags Huffman coding, and the length uses the other seven bits.
      if((firstByte & 128) == 128) {
         huffmanDecode = true;
      } else {
         huffmanDecode = false;
      }

      long length = this.readInt(firstByte & 255, 127);
      if(huffmanDecode) {
         Wj buffer = new Wj();
         int[] codes = e90.a;
         Cd0.A(source, "source");
         oK0 root = e90.c;
         oK0 node = root;
         int accumulatorBitCount = 0;

         for(long read = 0L; read < length; ++read) {
            byte nextByte = source.n();
            byte[] unusedBytes = ZY1.a;
            accumulator = accumulator << 8 | nextByte & 255;
            accumulatorBitCount += 8;

            while(accumulatorBitCount >= 8) {
               oK0[] children = (oK0[])node.o;
               Cd0.x(children);
               // The top eight unread bits pick a child; a leaf consumes only its own bit count,
               // and decoding restarts at the root.
               node = children[accumulator >>> accumulatorBitCount - 8 & 255];
               Cd0.x(node);
               if((oK0[])node.o == null) {
                  // Leaf: emit its symbol and restart from the root.
                  buffer.O0(node.m);
                  accumulatorBitCount -= node.n;
                  node = root;
               } else {
                  accumulatorBitCount -= 8;
               }
            }
         }

         while(accumulatorBitCount > 0) {
            oK0[] children = (oK0[])node.o;
            Cd0.x(children);
            // Leftover bits are left-aligned with zeros below them; decoding stops at an inner
            // node or at a code longer than the bits left.
            oK0 child = children[accumulator << 8 - accumulatorBitCount & 255];
            Cd0.x(child);
            if((oK0[])child.o != null) {
               break;
            }

            int bitCount = child.n;
            if(bitCount > accumulatorBitCount) {
               break;
            }

            buffer.O0(child.m);
            accumulatorBitCount -= bitCount;
            node = root;
         }

         return buffer.k0(buffer.m);
      } else {
         return source.D(length);
      }
   }

   public final int readInt(int firstByte, int prefixMask) throws EOFException {
      int prefix = firstByte & prefixMask;
      if(prefix < prefixMask) {
         return prefix;
      } else {
         int shift = 0;

         while(true) {
            byte nextByte = this.source.n();
            byte[] emptyBytes = ZY1.a;
            int unsigned = nextByte & 255;
            if((nextByte & 128) == 0) {
               // Groups of seven bits come lowest first: with mask 31, the bytes 154 and then 10
               // give 31 + 26 = 57, then 57 + 1280 = 1337.
               return prefixMask + (unsigned << shift);
            }

            prefixMask += (nextByte & 127) << shift;
            shift += 7;
         }
      }
   }
}
