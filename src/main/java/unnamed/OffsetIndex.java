/*
 * Indexes a list of keyed items by their start offset, allowing a single item's size to change
 * while later offsets stay consistent. The constructor lays the items end to end, mapping each key
 * to its list position, running offset and size. updateItemSize then shifts the offsets of entries
 * that follow the resized one.
 */
package unnamed;

import java.util.ArrayList;

public final class OffsetIndex {
    public final ArrayList items;
    public final int startIndex;

    public final Lazy lazyIndex;

    public final ArrayList cache;
    public final MutableState2 offsetMap;
    public int totalSize;

    public OffsetIndex(int i, ArrayList items) {
        this.items = items;
        this.startIndex = i;
        if (i < 0) {
            // A negative start index is rejected here, before any entries are built.
            IndexChecks.failWith("Invalid start index");
        }
        this.cache = new ArrayList();
        this.offsetMap = new MutableState2();
        int size = this.items.size();
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            IndexItem listPositionEntry = (IndexItem) this.items.get(i3);
            // Offsets accumulate sizes in list order. Sizes 10, 20 and 5 give offsets 0, 10 and
            // 30.
            this.offsetMap.put(listPositionEntry.key, new OffsetEntry(i3, i2, listPositionEntry.size));
            i2 += listPositionEntry.size;
        }
        this.lazyIndex = ComposeHelpers.newLazyInitializer(new OffsetIndexInitializer(0, this));
    }

    /**
     * i is a key and i2 its new size. It returns false only when the key is unknown and true
     * otherwise, even when the size did not change.
     */
    public final boolean updateItemSize(int i, int i2) {
        IntObjectMap index = this.offsetMap;
        OffsetEntry index2 = (OffsetEntry) index.get(i);
        if (index2 == null) {
            return false;
        }
        int offset = index2.offset;
        // size holds the change in size, not the size itself. For example, 20 becoming 25 gives 5,
        // so an entry at offset 30 moves to 35 while one at offset 0 stays put.
        int size = i2 - index2.size;
        index2.size = i2;
        if (size != 0) {
            // shift every later entry by the size change, scanning the occupied slots of the table
            Object[] objArr = index.values;
            long[] controlBytes = index.control;
            int n = controlBytes.length - 2;
            if (n >= 0) {
                int g = 0;
                while (true) {
                    long j = controlBytes[g];
                    if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                        // bitMask is 8 for every group but the last, where g equals n and it
                        // becomes 7. After that group the method returns.
                        int bitMask = 8 - (~(g - n) >>> 31);
                        for (int i3 = 0; i3 < bitMask; i3++) {
                            if ((0xffL & j) < 128L) {
                                OffsetEntry entry = (OffsetEntry) objArr[(g << 3) + i3];
                                // The resized entry keeps its own offset; entries that share its
                                // start offset are shifted only when they follow it in list order.
                                if (entry.offset >= offset && !entry.equals(index2)
                                        && !(entry.offset == offset && precedes(entry, i))) {
                                    int shifted = entry.offset + size;
                                    // A shift that would make an offset negative is skipped,
                                    // leaving that entry's offset as it was.
                                    if (shifted >= 0) {
                                        entry.offset = shifted;
                                    }
                                }
                            }
                            j >>= 8;
                        }
                        if (bitMask != 8) {
                            return true;
                        }
                    }
                    if (g == n) {
                        return true;
                    }
                    g++;
                }
            }
        }
        return true;
    }

    /**
     * Walks the items in list order. It returns true if entry appears before the item with key,
     * false if the key comes first, and false if neither is found.
     */
    private boolean precedes(OffsetEntry entry, int key) {
        for (int k = 0; k < this.items.size(); k++) {
            IndexItem item = (IndexItem) this.items.get(k);
            if (item.key == key) {
                return false;
            }
            if (this.offsetMap.get(item.key) == entry) {
                return true;
            }
        }
        return false;
    }
}
