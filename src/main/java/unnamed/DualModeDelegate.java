/*
 * Measure result that answers every query except c by forwarding to primary. c runs secondary.c
 * and then updates the slot bookkeeping in the shared SubcompositionState. The mode chosen at
 * construction decides which index is recorded before secondary.c runs. In mode 0 the index is
 * postLookaheadIndex, and afterwards precomposed handles whose slot ids are not composed before
 * that index are pruned. In any other mode the index is currentIndex. In both modes,
 * disposeOrReuseFrom is called only after secondary.c, always starting from currentIndex. In the
 * non-zero mode this call happens only when root has no lookahead root.
 */
package unnamed;

import java.util.Map;

public final class DualModeDelegate implements MeasureResult {
    public final int mode;
    public final SubcompositionState owner;
    public final int index;
    public final MeasureResult secondary;
    public final MeasureResult primary;

    /**
     * The argument order differs from the field order: the first result becomes primary, the
     * fourth becomes secondary, and the last int selects the mode.
     */
    public DualModeDelegate(MeasureResult measureResult, SubcompositionState subcompositionState, int i, MeasureResult measureResult2, int i2) {
        this.mode = i2;
        this.owner = subcompositionState;
        this.index = i;
        this.secondary = measureResult2;
        this.primary = measureResult;
    }

    @Override
    public final int a() {
        // Both branches forward to primary; the mode makes a difference only in c.
        switch (this.mode) {
            case 0:
                return this.primary.a();
            default:
                return this.primary.a();
        }
    }

    @Override
    public final int b() {
        switch (this.mode) {
            case 0:
                return this.primary.b();
            default:
                return this.primary.b();
        }
    }

    @Override
    public final void c() {
        switch (this.mode) {
            case 0:
                SubcompositionState state = this.owner;
                // This is recorded before secondary.c runs, and the scan below compares each key's
                // position against this value.
                state.postLookaheadIndex = this.index;
                this.secondary.c();
                // Scan the occupied slots of the handle map and drop every handle whose slot id is no longer in use
                CacheMap longSparseArray = state.precomposedHandles;
                // Control bytes are packed eight to a long; a slot is visited only when its byte
                // has the high bit clear, that is, when the byte is below 128.
                long[] jArr = longSparseArray.metadata;
                // length is the index of the last word scanned, so an array of fewer than two
                // words scans nothing.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i2 = 0;
                    while (true) {
                        long j = jArr[i2];
                        // A word is skipped only when every byte has its high bit set and its low
                        // bit clear, so none of its eight slots would pass the byte test below.
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // i3 is 8 for every word before the last and 7 for word length; for
                            // example, with length 3, words 0 to 2 scan 8 slots each and word 3
                            // scans 7.
                            int i3 = 8 - ((~(i2 - length)) >>> 31);
                            for (int i4 = 0; i4 < i3; i4++) {
                                if ((j & 255) < 128) {
                                    // The slot index is the word index times 8 plus the byte
                                    // position within the word.
                                    int i5 = (i2 << 3) + i4;
                                    Object obj = longSparseArray.keys[i5];
                                    LongStore longSparseArrayBase = (LongStore) longSparseArray.values[i5];
                                    StateStack arrayMap = state.composedSlotIds;
                                    int i6 = arrayMap.indexOf(obj);
                                    // A handle is kept only if its key sits in composedSlotIds
                                    // before postLookaheadIndex. For example, with
                                    // postLookaheadIndex 3, a key at position 1 stays, while a key
                                    // at position 5 or a key not listed is removed.
                                    if (i6 < 0 || i6 >= state.postLookaheadIndex) {
                                        // A key that is listed but lies past the index has its
                                        // position overwritten with UNUSED_SLOT rather than
                                        // removed, so the other positions keep their indices.
                                        if (i6 >= 0) {
                                            Object obj2 = CursorUtils.UNUSED_SLOT;
                                            Object[] objArr = arrayMap.content;
                                            objArr[i6] = obj2;
                                        }
                                        // The handle's store is cleared only when precomposeMap
                                        // also holds the key.
                                        if (state.precomposeMap.contains(obj)) {
                                            longSparseArrayBase.clear();
                                        }
                                        longSparseArray.removeAt(i5);
                                    }
                                }
                                // Shifts in the next control byte of the word.
                                j >>= 8;
                            }
                            // A word with fewer than 8 slots is the last one, so the scan ends
                            // here.
                            if (i3 != 8) {
                                break;
                            }
                        }
                        if (i2 == length) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                }
                // This starts from currentIndex, not from the postLookaheadIndex set above.
                state.disposeOrReuseFrom(state.currentIndex);
                return;
            default:
                SubcompositionState state2 = this.owner;
                // This index is also the start point for disposeOrReuseFrom below.
                state2.currentIndex = this.index;
                this.secondary.c();
                // When a lookahead root exists, c returns after secondary.c without disposing
                // anything here.
                if (state2.root.lookaheadRoot == null) {
                    state2.disposeOrReuseFrom(state2.currentIndex);
                    return;
                }
                return;
        }
    }

    @Override
    public final Map d() {
        switch (this.mode) {
            case 0:
                return this.primary.d();
            default:
                return this.primary.d();
        }
    }

    @Override
    public final Function1 e() {
        switch (this.mode) {
            case 0:
                return this.primary.e();
            default:
                return this.primary.e();
        }
    }
}
