/*
 * Stores a set of ints in an open-addressing table whose control bytes are read eight at a time as
 * one long, so a single probe step tests a whole group of slots. add, contains and remove share
 * the same hash split and triangular probe: the top 25 bits of the mixed hash pick the start slot
 * and the low 7 bits are kept in the control byte. add calls findFirstAvailableSlot to place new
 * entries. Once growthLimit is spent it either rehashes in place or grows through
 * initializeStorage. remove leaves deleted markers that only a rehash or growth clears.
 */
package unnamed;

/**
 * Open-addressing set of ints. Each slot has one control byte in {@code metadata}: values below
 * 128 hold the low seven hash bits of a full slot, 128 marks an empty slot, 254 a deleted one and
 * 255 the end sentinel.
 */
public final class IntHashSet {
    /**
     * Number of usable slots, also used directly as the probe mask (hash1 & capacity), so probe
     * indices run 0 to capacity and slot capacity holds the end sentinel; elements has exactly
     * capacity entries.
     */
    public int capacity;
    public int size;
    /**
     * How many more empty slots add may fill before it must rehash or grow; reusing a deleted slot
     * does not reduce it, and removeElementAt does not give it back.
     */
    public int growthLimit;
    /**
     * Control bytes packed eight per long: slot i sits in word i >> 3 at bit (i & 7) * 8.
     */
    public long[] metadata = HashTableSizing.EMPTY_GROUP;
    /**
     * Element for each slot, meaningful only where the control byte marks the slot full.
     */
    public int[] elements = IntArrays.EMPTY;

    public IntHashSet(int initialCapacity) {
        // Zero is accepted; only negative capacities are rejected.
        if (initialCapacity < 0) {
            RuntimeErrors.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        initializeStorage(HashTableSizing.unloadedCapacity(initialCapacity));
    }

    public IntHashSet() {
        this(6);
    }

    public final boolean add(int element) {
        int previousSize = this.size;
        int hash = element * -862048943;
        int spread = hash ^ hash << 16;
        // hash1, the top 25 bits of spread, picks the first probe slot; hash2, the low 7 bits, is
        // the byte stored in the control array, so bytes that differ from it skip the element
        // compare.
        int hash1 = spread >>> 7;
        int hash2 = spread & 0x7f;
        int mask = this.capacity;
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            // Joins the bytes from probeOffset onward across two words into one 8-slot group. The
            // -(long) shift >> 63 term is all ones only when shift is non-zero, because a Java
            // shift by 64 - 0 acts as a shift by 0 and would OR the whole next word in. Example:
            // probeOffset 11 gives word 1, shift 24; low holds slots 11 to 15 and the next word
            // shifted by 40 supplies slots 16 to 18.
            long group = -(long) shift >> 63 & metadata[wordIndex + 1] << 64 - shift | low;
            long hash2Long = hash2;
            long matches = group ^ hash2Long * 72340172838076673L;
            // Sets the high bit of bytes where group equals hash2; the test can flag extra bytes,
            // so each candidate is confirmed against elements before it counts.
            long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (bits != 0L) {
                    // Trailing zeros divided by 8 give the byte position of the lowest candidate
                    // in the group; the mask wraps the slot index back to the table start.
                    index = probeOffset + (Long.numberOfTrailingZeros(bits) >> 3) & mask;
                    if (this.elements[index] != element) {
                        // Clears the lowest candidate bit and tries the next one.
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    // Probing stops only at a group holding an empty slot (high bit set, bit 1
                    // clear); deleted and sentinel bytes have bit 1 set, so chains that pass
                    // through deleted slots stay reachable.
                    if ((~group << 6 & group & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        // Triangular probing: offsets grow by 8, 16, 24 and so on. Example with
                        // mask 31 from slot 3: 3, 11, 27, then 51 & 31 = 19.
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    // The element is absent, so this picks the slot it would occupy; a deleted
                    // slot earlier on its chain may be reused.
                    index = findFirstAvailableSlot(hash1);
                    // Only filling an empty slot spends growthLimit, so with the budget at zero a
                    // deleted slot can still be reused without restructuring.
                    if (this.growthLimit == 0 && (this.metadata[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
                        int currentCapacity = this.capacity;
                        // Compares size * 32 with capacity * 25 as unsigned longs. Example:
                        // capacity 15 with size 11 gives 352 <= 375, so the table is rehashed in
                        // place; size 12 gives 384 and the table grows.
                        if (currentCapacity > 8
                                && Long.compare(this.size * 32L ^ 0x8000000000000000L, currentCapacity * 25L ^ 0x8000000000000000L) <= 0) {
                            // Few live entries: clear deleted slots and rehash in place.
                            long[] table = this.metadata;
                            int tableCapacity = this.capacity;
                            int[] values = this.elements;
                            int groupCount = tableCapacity + 7 >> 3;
                            for (int i = 0; i < groupCount; i++) {
                                long special = table[i] & 0x8080808080808080L;
                                // Per byte, ~special + (special >>> 7) gives 0x80 for bytes with
                                // the high bit set and 0xFF for full ones, and the 0xFE mask turns
                                // these into 128 and 254. Every former empty, deleted or sentinel
                                // slot becomes empty, and every live entry is marked 254 as still
                                // to be placed.
                                table[i] = 0xfefefefefefefefeL & ~special + (special >>> 7);
                            }
                            int lastIndex = ArrayOps.lastIndex(table);
                            int beforeLast = lastIndex - 1;
                            // The conversion above turned the sentinel into an empty byte, so the
                            // top byte of the second-to-last word is written back as 255, and the
                            // first word is copied into the last for the cloned bytes.
                            table[beforeLast] = table[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                            table[lastIndex] = table[0];
                            int slot = 0;
                            while (slot != tableCapacity) {
                                int slotWord = slot >> 3;
                                long word = table[slotWord];
                                int slotShift = (slot & 7) << 3;
                                long control = word >> slotShift & 0xffL;
                                // Only slots marked 254, live entries not yet placed, need work;
                                // every other byte is skipped.
                                if (control == 128L || control != 254L) {
                                    slot++;
                                    continue;
                                }
                                int movedHash = values[slot] * -862048943;
                                int movedSpread = movedHash ^ movedHash << 16;
                                int movedHash1 = movedSpread >>> 7;
                                int target = findFirstAvailableSlot(movedHash1);
                                int start = movedHash1 & tableCapacity;
                                // If the new slot and the current one fall in the same 8-slot
                                // probe group counted from start, the entry stays put and only
                                // gets its hash byte back.
                                if ((target - start & tableCapacity) / 8 == (slot - start & tableCapacity) / 8) {
                                    table[slotWord] = table[slotWord] & ~(255L << slotShift) | (long) (movedSpread & 0x7f) << slotShift;
                                    // Keeps the cloned copy of the first word current, with its
                                    // top byte set to 128.
                                    table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    slot++;
                                    continue;
                                }
                                int targetWord = target >> 3;
                                long targetValue = table[targetWord];
                                int targetShift = (target & 7) << 3;
                                // An empty target takes the entry outright and this slot becomes
                                // empty.
                                if ((targetValue >> targetShift & 0xffL) == 128L) {
                                    table[targetWord] = targetValue & ~(255L << targetShift) | (long) (movedSpread & 0x7f) << targetShift;
                                    table[slotWord] = table[slotWord] & ~(255L << slotShift) | 128L << slotShift;
                                    values[target] = values[slot];
                                    values[slot] = 0;
                                } else {
                                    table[targetWord] = (long) (movedSpread & 0x7f) << targetShift | targetValue & ~(255L << targetShift);
                                    int swapped = values[target];
                                    values[target] = values[slot];
                                    values[slot] = swapped;
                                    // The target held another unplaced entry: the two are swapped,
                                    // and slot steps back so the loop reprocesses this slot with
                                    // the swapped-in value.
                                    slot--;
                                }
                                table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                slot++;
                            }
                            // No deleted slots remain after the pass, so the budget is rebuilt as
                            // loadedCapacity minus the live count.
                            this.growthLimit = HashTableSizing.loadedCapacity(this.capacity) - this.size;
                        } else {
                            // Grow into a larger table and reinsert all live entries.
                            int newCapacity = HashTableSizing.nextCapacity(this.capacity);
                            long[] oldMetadata = this.metadata;
                            int[] oldElements = this.elements;
                            int oldCapacity = this.capacity;
                            // initializeStorage keeps size, so the new growthLimit already
                            // accounts for the entries about to be reinserted; these go straight
                            // to findFirstAvailableSlot with no duplicate check, since they came
                            // from this set.
                            initializeStorage(newCapacity);
                            long[] newMetadata = this.metadata;
                            int[] newElements = this.elements;
                            int newMask = this.capacity;
                            for (int i = 0; i < oldCapacity; i++) {
                                // Control values below 128 mark full slots; only those are copied.
                                if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                    int value = oldElements[i];
                                    int valueHash = value * -862048943;
                                    int valueSpread = valueHash ^ valueHash << 16;
                                    int target = findFirstAvailableSlot(valueSpread >>> 7);
                                    int targetWord = target >> 3;
                                    int targetShift = (target & 7) << 3;
                                    newMetadata[(target - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[targetWord] = newMetadata[targetWord] & ~(255L << targetShift)
                                            | (long) (valueSpread & 0x7f) << targetShift;
                                    newElements[target] = value;
                                }
                            }
                        }
                        // The table has changed, so the slot chosen earlier is recomputed.
                        index = findFirstAvailableSlot(hash1);
                    }
                    this.size++;
                    int limit = this.growthLimit;
                    long[] table = this.metadata;
                    int insertWord = index >> 3;
                    long insertValue = table[insertWord];
                    int insertShift = (index & 7) << 3;
                    // The budget drops only when an empty slot is filled, not when a deleted one
                    // is reused.
                    this.growthLimit = limit - ((insertValue >> insertShift & 0xffL) == 128L ? 1 : 0);
                    int insertMask = this.capacity;
                    // (index - 7 & mask) + (mask & 7) is the clone position: for index 2 with mask
                    // 15 it gives 11 + 7 = 18, in the last word, so the updated first word is
                    // mirrored there; for index 7 or above it resolves to index itself and the
                    // store repeats.
                    table[(index - 7 & insertMask) + (insertMask & 7) >> 3] = table[insertWord] = insertValue & ~(255L << insertShift) | hash2Long << insertShift;
                }
                this.elements[index] = element;
                // True only when a new slot was filled; an existing element is rewritten in place
                // and size stays unchanged.
                return this.size != previousSize;
            }
        }
    }

    public final boolean contains(int element) {
        int hash = -862048943 * element;
        int spread = hash ^ hash << 16;
        int hash2 = spread & 0x7f;
        int mask = this.capacity;
        int probeOffset = spread >>> 7 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = hash2 * 72340172838076673L ^ group;
            long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (bits != 0L) {
                    index = (Long.numberOfTrailingZeros(bits) >> 3) + probeOffset & mask;
                    if (elements[index] != element) {
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    // Same stop rule as add: a group with an empty slot ends the chain, so the
                    // element is absent.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /** Returns the first empty or deleted slot on the probe sequence of {@code hash1}. */
    public final int findFirstAvailableSlot(int hash1) {
        int mask = this.capacity;
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Flags bytes with the high bit set and bit 0 clear, which matches empty (128) and
            // deleted (254) but not the sentinel (255) or full bytes. The loop has no other exit,
            // so it depends on the table keeping a free slot.
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                return probeOffset + (Long.numberOfTrailingZeros(available) >> 3) & mask;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & mask;
        }
    }

    public final void initializeStorage(int initialCapacity) {
        int newCapacity;
        if (initialCapacity > 0) {
            // A positive request gives at least 7 slots; zero shares HashTableSizing.EMPTY_GROUP
            // instead of allocating.
            newCapacity = Math.max(7, HashTableSizing.normalizeCapacity(initialCapacity));
        } else {
            newCapacity = 0;
        }
        capacity = newCapacity;
        long[] newMetadata;
        if (newCapacity == 0) {
            newMetadata = HashTableSizing.EMPTY_GROUP;
        } else {
            // The word count covers capacity slots, the sentinel and a trailing word for cloned
            // bytes. Example: capacity 15 gives (30 & ~7) >> 3 = 3 words, 24 bytes.
            newMetadata = new long[(newCapacity + 15 & ~7) >> 3];
            ArrayOps.fill(newMetadata, -9187201950435737472L);
        }
        this.metadata = newMetadata;
        int sentinelWord = newCapacity >> 3;
        long word = newMetadata[sentinelWord];
        // The sentinel sits at slot capacity: for capacity 15 that is word 1, bit 56, the top
        // byte.
        long sentinel = 255L << ((newCapacity & 7) << 3);
        newMetadata[sentinelWord] = word & ~sentinel | sentinel;
        // Subtracts the current size, so a growth that keeps size starts with part of the budget
        // already spent on the entries it will reinsert.
        growthLimit = HashTableSizing.loadedCapacity(capacity) - size;
        elements = new int[newCapacity];
    }

    public final boolean remove(int element) {
        int hash = -862048943 * element;
        int spread = hash ^ hash << 16;
        int hash2 = spread & 0x7f;
        int mask = this.capacity;
        int probeOffset = spread >>> 7 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = hash2 * 72340172838076673L ^ group;
            long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (bits != 0L) {
                    index = (Long.numberOfTrailingZeros(bits) >> 3) + probeOffset & mask;
                    if (elements[index] != element) {
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    index = -1;
                }
                boolean found = index >= 0;
                if (found) {
                    removeElementAt(index);
                }
                return found;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntHashSet)) {
            return false;
        }
        IntHashSet set = (IntHashSet) other;
        // Equal sizes plus every element of this set being found in the other is enough for
        // equality, so no reverse check is made.
        if (set.size != size) {
            return false;
        }
        int[] elements = this.elements;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // 8 for every group before the last and 7 for the last, which leaves out the
                    // sentinel byte. Example: 3 metadata words give lastGroup 1, so group 1 scans
                    // slots 8 to 14 and stops before sentinel slot 15.
                    int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((0xffL & group) < 128L && !set.contains(elements[(groupIndex << 3) + slot])) {
                            return false;
                        }
                        group >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastGroup) {
                    return true;
                }
                groupIndex++;
            }
        }
        return true;
    }

    /** Marks the slot at {@code index} as deleted. */
    public final void removeElementAt(int index) {
        size--;
        long[] metadata = this.metadata;
        int mask = this.capacity;
        int word = index >> 3;
        int shift = (index & 7) << 3;
        // Writes 254 rather than 128 so that probe chains through this slot still reach later
        // entries. size drops but growthLimit is not restored, so the slot counts against the
        // budget until a rehash clears it.
        metadata[(index - 7 & mask) + (mask & 7) >> 3] = metadata[word] = metadata[word] & ~(255L << shift) | 254L << shift;
    }

    @Override
    public final int hashCode() {
        int[] elements = this.elements;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        int hash = 0;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            hash = 0;
            while (true) {
                long group = metadata[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((0xffL & group) < 128L) {
                            // Sums elements with int overflow wrapping; a sum ignores slot order,
                            // so sets that are equal under equals hash the same.
                            hash += elements[(groupIndex << 3) + slot];
                        }
                        group >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return hash;
                    }
                }
                if (groupIndex == lastGroup) {
                    return hash;
                }
                groupIndex++;
            }
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        int[] elements = this.elements;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int count = 0;
            while (true) {
                long group = metadata[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((0xffL & group) < 128L) {
                            int element = elements[(groupIndex << 3) + slot];
                            if (count == -1) {
                                builder.append("...");
                                return builder.toString();
                            }
                            if (count != 0) {
                                builder.append(", ");
                            }
                            // Elements appear in slot order, not insertion order, separated by a
                            // comma and a space.
                            builder.append(element);
                            count++;
                        }
                        group >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                groupIndex++;
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
