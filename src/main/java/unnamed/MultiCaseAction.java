/*
 * Zero-argument action whose kind selects one of three jobs on a single payload: grouping
 * SourceUtils2 entries into a CacheSnapshot, invoking an O00 requester when present, or invoking a
 * TrackSelectionState2's requester and reporting whether it succeeded.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiCaseAction implements Clock2 {
    public final int kind;
    public final Object payload;

    public MultiCaseAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object p = payload;
        switch (kind) {
            case 0: {
                // Groups the entries by key; a repeated key collects its entries in a ValueList.
                SourceUtils2 sourceUtils = (SourceUtils2) p;
                ArrayList<SlotEntry> items = sourceUtils.items;
                // Sized to the entry count. Keys are Integer values, or CompositeKey(value, extra)
                // when extra is non-null, so equal values with different extras stay apart.
                CacheMap map = new CacheMap(items.size());
                ArrayList<SlotEntry> itemsLocal = sourceUtils.items;
                int n = itemsLocal.size();
                for (int i = 0; i < n; i++) {
                    SlotEntry slotEntry = itemsLocal.get(i);
                    Object obj = Integer.valueOf(slotEntry.value);
                    if (slotEntry.extra != null) {
                        obj = new CompositeKey(slotEntry.value, slotEntry.extra);
                    }
                    // A negative index means the key is absent and encodes its insertion slot as
                    // ~idx; for example, idx = -3 gives slot 2.
                    int idx = map.indexOf(obj);
                    boolean missing = idx < 0;
                    Object valueIn = missing ? null : map.values[idx];
                    Object replacement;
                    // The first entry for a key is stored bare, the second turns the slot into a
                    // ValueList(2) holding both, and later entries are appended to that list.
                    if (valueIn != null) {
                        if (valueIn instanceof ValueList) {
                            ValueList list = (ValueList) valueIn;
                            list.add(slotEntry);
                            replacement = list;
                        } else {
                            ValueList list = new ValueList(2);
                            list.add(valueIn);
                            list.add(slotEntry);
                            replacement = list;
                        }
                    } else {
                        replacement = slotEntry;
                    }
                    if (missing) {
                        int insertIndex = ~idx;
                        map.keys[insertIndex] = obj;
                        map.values[insertIndex] = replacement;
                    } else {
                        map.values[idx] = replacement;
                    }
                }
                return new CacheSnapshot(map);
            }
            case 1: {
                O00 requester = (O00) p;
                // A null requester is skipped, and NW1.a is returned either way.
                if (requester != null) {
                    O00.a(requester);
                }
                return NW1.a;
            }
            default: {
                TrackSelectionState2 state = (TrackSelectionState2) p;
                Object result;
                // Any Throwable from the requester is passed to bj0.j, and its return value
                // becomes the result, so the method returns false only when that result is a
                // kotlin.Result.Failure.
                try {
                    result = O00.a(state.requester);
                } catch (Throwable t) {
                    result = bj0.j(t);
                }
                return !(result instanceof kotlin.Result.Failure);
            }
        }
    }

    /**
     * Fixes kind 2, so invoke takes the requester-checking branch with state as payload.
     */
    public MultiCaseAction(ChannelPair channelPair, TrackSelectionState2 state) {
        this.kind = 2;
        this.payload = state;
    }
}
