/*
 * Open-addressing hash map from object keys to int values, organised as a control-byte table. The
 * long array a packs one control byte per slot, b holds the keys, c holds the values, d is both
 * the slot count and the probe mask, e is the size, and f is the number of inserts left before a
 * resize. Lookup (d) and insert (c) hash the key, scan eight control bytes at a time, and confirm
 * candidates by key equality. A control byte below 128 marks a full slot and carries a 7-bit hash
 * tag; 128 means empty, 254 means deleted, and 255 is the sentinel written at position d. The
 * bytes after the sentinel mirror the first slots, so a group read near the end wraps around. c
 * only claims a slot; g then writes the key and value, and f removes an entry by writing a deleted
 * marker.
 */
package unnamed;

public final class wG0 {
    /**
     * Every probe index is ANDed with d, and the sentinel byte sits at index d, right after the
     * last slot.
     */
    public int d;
    public int e;
    /**
     * Recomputed from d and e by ga1.a. It is lowered only when an insert takes an empty slot, and
     * c resizes once it reaches 0.
     */
    public int f;
    /**
     * These shared defaults stay in place until e(...) allocates real arrays; a() skips the
     * metadata reset while a still is ga1.a.
     */
    public long[] a = ga1.a;
    public Object[] b = rV1.e;
    public int[] c = gd0.a;

    public wG0(int capacity) {
        // Zero is accepted. A negative capacity goes to qi0.K with a message, and the constructor
        // never completes normally.
        if (!(capacity >= 0)) {
            qi0.K("Capacity must be a positive value.");
            throw null;
        }
        e(ga1.d(capacity));
    }

    /**
     * Empties the map without shrinking it. The size drops to 0, the metadata is rewritten through
     * Xd.j0, the byte at index d is set back to 255, and keys 0 to d are passed to Xd.i0 with
     * null. Values are left as they are, because they are read only for slots marked full.
     */
    public final void a() {
        e = 0;
        long[] metadata = this.a;
        if (metadata != ga1.a) {
            Xd.j0(metadata, -9187201950435737472L);
            long[] groups = this.a;
            int capacity = this.d;
            int index = capacity >> 3;
            long word = groups[index];
            // For example, with capacity 15 this is word 1, shift 56, so the top byte of word 1
            // becomes 255.
            long mask = 255L << ((capacity & 7) << 3);
            groups[index] = word & ~mask | mask;
        }
        Xd.i0(b, null, 0, this.d);
        f = ga1.a(this.d) - e;
    }

    // Finds the first empty or deleted slot on the probe sequence for the hash.
    public final int b(int hash) {
        int capacity = this.d;
        int probeOffset = hash & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.a;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            // Reads eight control bytes starting at probeOffset, even across a word boundary: the
            // low bytes come from this word and the high bytes from the next. When shift is 0,
            // Java treats << 64 as << 0, so the mask -(long)shift >> 63, which is all ones only
            // when shift > 0, drops that term.
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // A byte qualifies when its top bit is set and its lowest bit is clear. That holds for
            // 128 (empty) and 254 (deleted), but not for 255 (sentinel) or full bytes below 128.
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                // For example, offset 13, capacity 15 and a hit in byte 4 give 17 & 15 = 1, the
                // slot whose mirror byte sits at position 17.
                return probeOffset + (Long.numberOfTrailingZeros(available) >> 3) & capacity;
            }
            probeIndex += 8;
            // Each miss moves the start 8, 16, 24 and so on further than the last one, masked; for
            // example, start 3 with capacity 31 visits 11, 27 and then 19.
            probeOffset = probeOffset + probeIndex & capacity;
        }
    }

    // Returns the key's slot, or the complement of a newly claimed slot; rehashes or grows when no slot is left.
    public final int c(Object key) {
        // Scrambles hashCode with a multiply and an xor-shift, with a null key hashing as 0. The
        // upper 25 bits set where probing starts, and the low 7 bits become the tag, so a full
        // byte is always below 128.
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int mixed = hash ^ hash << 16;
        int h1 = mixed >>> 7;
        int h2 = mixed & 0x7f;
        int capacity = this.d;
        int probeOffset = h1 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.a;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long tag = h2;
            long matches = group ^ tag * 72340172838076673L;
            // The XOR zeroes every byte equal to the tag, and this test flags zero bytes. Each
            // flagged slot is then confirmed by comparing keys, so a tag collision alone never
            // returns a slot.
            for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int index = probeOffset + (Long.numberOfTrailingZeros(bits) >> 3) & capacity;
                if (Intrinsics.areEqual(this.b[index], key)) {
                    return index;
                }
            }
            // The group holds an empty byte (top bit set, bit 6 clear, so only 128 passes). That
            // ends the probe chain: the key is absent, and a slot is claimed for it.
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                // b also accepts deleted slots, so the chosen slot can lie earlier on the chain
                // than the empty byte found here.
                int slot = b(h1);
                // Reusing a deleted slot costs no budget, so a resize is needed only when f is 0
                // and the chosen slot is not a deleted one.
                if (this.f == 0 && (this.a[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                    int currentCapacity = this.d;
                    // XOR with the sign bit makes Long.compare unsigned. Tables of more than 8
                    // slots that are at most 25/32 full are rehashed in place. For example,
                    // capacity 15 with 11 entries (352 <= 375) is rehashed, while with 12 entries
                    // (384 > 375) it grows.
                    if (currentCapacity > 8 && Long.compare(e * 32L ^ 0x8000000000000000L, currentCapacity * 25L ^ 0x8000000000000000L) <= 0) {
                        // Rehash in place, dropping deleted slots.
                        long[] groups = this.a;
                        int cap = this.d;
                        Object[] keys = this.b;
                        int[] values = this.c;
                        int groupCount = cap + 7 >> 3;
                        for (int g = 0; g < groupCount; g++) {
                            long full = groups[g] & 0x8080808080808080L;
                            // Converts every control byte: full bytes become 254, meaning not yet
                            // placed, and empty or deleted bytes become 128.
                            groups[g] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                        }
                        int lastIndex = Xd.o0(groups);
                        int previousIndex = lastIndex - 1;
                        // The top byte of groups[lastIndex - 1] is set to 255, and
                        // groups[lastIndex] takes a copy of word 0, so reads past the end see
                        // current bytes.
                        groups[previousIndex] = groups[previousIndex] & 0xffffffffffffffL | 0xff00000000000000L;
                        groups[lastIndex] = groups[0];
                        int i = 0;
                        while (i != cap) {
                            int wordIdx = i >> 3;
                            long word = groups[wordIdx];
                            int bitShift = (i & 7) << 3;
                            long control = word >> bitShift & 0xffL;
                            // Only slots marked 254 hold entries still to be placed; all other
                            // slots are skipped.
                            if (control == 128L || control != 254L) {
                                i++;
                                continue;
                            }
                            Object movedKey = keys[i];
                            int movedHash = (movedKey != null ? movedKey.hashCode() : 0) * -862048943;
                            int movedMixed = movedHash ^ movedHash << 16;
                            int movedH1 = movedMixed >>> 7;
                            int target = b(movedH1);
                            int start = movedH1 & cap;
                            // If the best free slot and the current slot lie in the same 8-slot
                            // step from the probe start, the entry stays where it is and only its
                            // tag is written back.
                            if ((target - start & cap) / 8 == (i - start & cap) / 8) {
                                groups[wordIdx] = groups[wordIdx] & ~(255L << bitShift) | (long) (movedMixed & 0x7f) << bitShift;
                                groups[groups.length - 1] = groups[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                i++;
                                continue;
                            }
                            int targetWord = target >> 3;
                            long targetBits = groups[targetWord];
                            int targetShift = (target & 7) << 3;
                            // The target is empty, so the key and value move there and the old
                            // slot becomes empty.
                            if ((targetBits >> targetShift & 0xffL) == 128L) {
                                groups[targetWord] = (long) (movedMixed & 0x7f) << targetShift | targetBits & ~(255L << targetShift);
                                groups[wordIdx] = groups[wordIdx] & ~(255L << bitShift) | 128L << bitShift;
                                keys[target] = keys[i];
                                keys[i] = null;
                                values[target] = values[i];
                                values[i] = 0;
                            } else {
                                // The target still holds an unplaced entry, so the two entries
                                // swap. The i-- makes the loop examine slot i again with the entry
                                // that was swapped in.
                                groups[targetWord] = (long) (movedMixed & 0x7f) << targetShift | targetBits & ~(255L << targetShift);
                                Object swappedKey = keys[target];
                                keys[target] = keys[i];
                                keys[i] = swappedKey;
                                int swappedValue = values[target];
                                values[target] = values[i];
                                values[i] = swappedValue;
                                i--;
                            }
                            groups[groups.length - 1] = groups[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            i++;
                        }
                        // The deleted markers are gone after the pass, so the budget is recomputed
                        // from capacity and size.
                        this.f = ga1.a(this.d) - e;
                    } else {
                        // Grow and reinsert every full slot.
                        int newCapacity = ga1.b(this.d);
                        long[] oldMetadata = this.a;
                        Object[] oldKeys = this.b;
                        int[] oldValues = this.c;
                        int oldCapacity = this.d;
                        e(newCapacity);
                        long[] newMetadata = this.a;
                        Object[] newKeys = this.b;
                        int[] newValues = this.c;
                        int capacityMask = this.d;
                        for (int j = 0; j < oldCapacity; j++) {
                            // Only full slots, whose control byte is below 128, are copied;
                            // deleted and empty slots are dropped.
                            if ((oldMetadata[j >> 3] >> ((j & 7) << 3) & 0xffL) < 128L) {
                                Object oldKey = oldKeys[j];
                                int oldHash = (oldKey != null ? oldKey.hashCode() : 0) * -862048943;
                                int oldMixed = oldHash ^ oldHash << 16;
                                int index = b(oldMixed >>> 7);
                                int wordIdx = index >> 3;
                                int bitShift = (index & 7) << 3;
                                // The tag is written both at the slot and at its mirror position,
                                // (index - 7 & mask) + (mask & 7). For example, mask 15 and index
                                // 2 give 11 + 7 = 18, a byte past the sentinel; for index 7 or
                                // more, both positions are the same byte.
                                newMetadata[(index - 7 & capacityMask) + (capacityMask & 7) >> 3] = newMetadata[wordIdx] = (long) (oldMixed & 0x7f) << bitShift
                                        | newMetadata[wordIdx] & ~(255L << bitShift);
                                newKeys[index] = oldKey;
                                newValues[index] = oldValues[j];
                            }
                        }
                    }
                    // The layout has changed, so the insert slot is searched for again.
                    slot = b(h1);
                }
                e++;
                int growthLeft = this.f;
                long[] updated = this.a;
                int slotWord = slot >> 3;
                long current = updated[slotWord];
                int slotShift = (slot & 7) << 3;
                // The budget drops only when the claimed slot was empty (128); reusing a deleted
                // slot leaves it unchanged.
                this.f = growthLeft - ((current >> slotShift & 0xffL) != 128L ? 0 : 1);
                int updatedCapacity = this.d;
                updated[(slot - 7 & updatedCapacity) + (updatedCapacity & 7) >> 3] = updated[slotWord] = current & ~(255L << slotShift) | tag << slotShift;
                // The negative complement tells the caller the key was new. No key or value is
                // stored here, so the caller must fill b and c at ~result, as g does.
                return ~slot;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & capacity;
        }
    }

    // Returns the key's slot, or -1 when absent.
    public final int d(Object key) {
        int probeIndex = 0;
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int mixed = hash ^ hash << 16;
        int h2 = mixed & 0x7f;
        int capacity = this.d;
        int h1 = mixed >>> 7;
        while (true) {
            int probeOffset = h1 & capacity;
            long[] metadata = this.a;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = h2 * 72340172838076673L ^ group;
            for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int index = (Long.numberOfTrailingZeros(bits) >> 3) + probeOffset & capacity;
                if (Intrinsics.areEqual(b[index], key)) {
                    return index;
                }
            }
            // An empty byte in the group ends the probe chain, so the key is absent.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return -1;
            }
            probeIndex += 8;
            // Steps the same way as b: 8, 16, 24 and so on beyond the previous start, masked on
            // the next pass.
            h1 = probeOffset + probeIndex;
        }
    }

    // Allocates storage sized for the given capacity.
    public final void e(int capacity) {
        int newCapacity;
        if (capacity > 0) {
            // A non-zero request gets at least 7 slots, or the value ga1.c returns if that is
            // larger.
            newCapacity = Math.max(7, ga1.c(capacity));
        } else {
            newCapacity = 0;
        }
        d = newCapacity;
        long[] metadata;
        if (newCapacity == 0) {
            metadata = ga1.a;
        } else {
            // The words hold the slots, the sentinel and the mirror bytes: capacity 7 gives 2
            // words, and capacity 15 gives 3.
            metadata = new long[(newCapacity + 15 & ~7) >> 3];
            Xd.j0(metadata, -9187201950435737472L);
        }
        this.a = metadata;
        int index = newCapacity >> 3;
        long word = metadata[index];
        long mask = 255L << ((newCapacity & 7) << 3);
        metadata[index] = word & ~mask | mask;
        // e is not reset here, so when growing, the budget already accounts for the entries about
        // to be copied in.
        f = ga1.a(d) - e;
        b = new Object[newCapacity];
        c = new int[newCapacity];
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof wG0)) {
            return false;
        }
        wG0 other = (wG0) o;
        // The sizes must match first. After that, each full entry here must appear in other with
        // the same value, and with unique keys this means both maps hold the same pairs.
        if (other.e != e) {
            return false;
        }
        Object[] keys = this.b;
        int[] values = this.c;
        long[] metadata = this.a;
        // The scan stops one word before the end, which excludes the final word, whose bytes only
        // mirror word 0 and are not slots of their own.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Words in which no byte can be full are skipped whole.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // The count is 8 for every word before lastGroup and 7 for lastGroup itself,
                    // because ~(group - lastGroup) is negative only when the two are equal.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slots; j++) {
                        // The lowest byte of word is the current slot's control byte; shifting by
                        // 8 after each slot brings the next one down.
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + j;
                            Object key = keys[index];
                            int value = values[index];
                            int otherIndex = other.d(key);
                            if (otherIndex < 0 || value != other.c[otherIndex]) {
                                return false;
                            }
                        }
                        word >>= 8;
                    }
                    // A 7-slot pass means lastGroup has just been scanned, so the iteration is
                    // finished.
                    if (slots != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    // Marks the slot as deleted.
    public final void f(int index) {
        // The index must name a full slot, taken from d or c. The deleted marker 254 is also
        // written at the mirror position, and d and c walk past it because only 128 ends a chain.
        // The value is left in place.
        e--;
        long[] metadata = this.a;
        int capacity = this.d;
        int wordIndex = index >> 3;
        int shift = (index & 7) << 3;
        metadata[(index - 7 & capacity) + (capacity & 7) >> 3] = metadata[wordIndex] = metadata[wordIndex] & ~(255L << shift) | 254L << shift;
        b[index] = null;
    }

    // Stores the value under the key.
    public final void g(int value, Object key) {
        // c returns either an existing slot or the complement of a new one. Both paths end with
        // the key and value written, so an existing key's value is replaced.
        int index = c(key);
        if (index < 0) {
            index = ~index;
        }
        b[index] = key;
        this.c[index] = value;
    }

    @Override
    public final int hashCode() {
        Object[] keys = this.b;
        int[] values = this.c;
        long[] metadata = this.a;
        int lastGroup = metadata.length - 2;
        int hash = 0;
        if (lastGroup >= 0) {
            int group = 0;
            hash = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slots; j++) {
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + j;
                            Object key = keys[index];
                            // Summing value XOR key hash makes the result independent of slot
                            // order, so maps holding the same pairs hash alike, consistent with
                            // equals.
                            hash += values[index] ^ (key != null ? key.hashCode() : 0);
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        }
        return hash;
    }

    @Override
    public final String toString() {
        if (e == 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder("{");
        Object[] keys = this.b;
        int[] values = this.c;
        long[] metadata = this.a;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slots; j++) {
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + j;
                            Object key = keys[index];
                            int value = values[index];
                            // Appending the map itself would call this toString again without end,
                            // so it is printed as text instead.
                            if (key == this) {
                                key = "(this)";
                            }
                            builder.append(key);
                            builder.append("=");
                            builder.append(value);
                            written++;
                            // The separator goes only between entries, by counting the ones
                            // written against the size e.
                            if (written < e) {
                                builder.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        String s = builder.append('}').toString();
        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        return s;
    }

    public wG0() {
        // The default capacity request is 6.
        this(6);
    }
}
