/*
 * Lazy list item provider. The item count comes from key.z().m, and keys come first from the
 * store's key array, which starts at store.m, falling back to key.A. Content types come from key.y
 * and index lookup from store.l.
 */
package unnamed;

public final class KeyedSlotAdapter implements ItemProvider2 {
    public final ItemState state;
    public final SectionBuilder key;
    public final ChannelPair slots;
    public final SlotTable store;

    public KeyedSlotAdapter(ItemState itemState, SectionBuilder sectionBuilder, ChannelPair channelPair, SlotTable slotTable) {
        this.state = itemState;
        this.key = sectionBuilder;
        this.slots = channelPair;
        this.store = slotTable;
    }

    @Override
    public final int itemCount() {
        return this.key.z().m;
    }

    @Override
    public final void itemContent(int index, Object key, Xy composer, int changed) {
        // The constant passed to d0 is this call site's group marker.
        composer.d0(-462424778);
        int flags;
        // Bits 1–2 of changed describe index, bits 4–5 key, and bits 7–8 this. Only a zero slot is
        // filled: 4 if composer reports a change, 2 if not.
        if ((changed & 6) == 0) {
            flags = (composer.d(index) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.h(key) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.f(this) ? 256 : 128;
        }
        // 146 is 2 | 16 | 128, meaning every slot reports unchanged; then S decides whether to
        // skip to V.
        if (composer.S(flags & 1, (flags & 147) != 146)) {
            // The packed mask moves key bits down into slot one ((flags>>3)&14), moves index bits
            // up into slot two ((flags<<3)&112), and adds the constant 0xc00.
            MiscUtilsKt.ProvideStateHolder(key, index, this.state.r, ComposableLambdas.Z(-824725566, new ContentRecipe(this, index, 4), composer), composer, ((flags >> 3) & 14) | 0xc00 | ((flags << 3) & 112));
        } else {
            composer.V();
        }
        ComposeNodeHolder scope = composer.t();
        if (scope != null) {
            // Stores an UpdateRecipe holding this, index, key and changed on the non-null scope's
            // pendingTask.
            scope.pendingTask = new UpdateRecipe(this, index, key, changed, 1);
        }
    }

    @Override
    public final Object keyAt(int index) {
        Object storedKey;
        SlotTable slotTable = this.store;
        // Keys array covers indexes from store.m on; with m = 10 and five keys, index 12 reads
        // keys[2], while 9, 16 or a null slot use key.A.
        int offset = index - slotTable.m;
        if (offset >= 0) {
            Object[] keys = (Object[]) slotTable.o;
            if (offset >= keys.length) {
                storedKey = null;
            } else {
                storedKey = keys[offset];
            }
        } else {
            storedKey = null;
        }
        return storedKey == null ? this.key.A(index) : storedKey;
    }

    @Override
    public final Object contentTypeAt(int index) {
        return this.key.y(index);
    }

    @Override
    public final int indexOf(Object item) {
        return this.store.l(item);
    }

    /**
     * Equality and hash depend only on key; state, slots and store are ignored.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyedSlotAdapter)) {
            return false;
        }
        return Cd0.u(this.key, ((KeyedSlotAdapter) other).key);
    }

    public final int hashCode() {
        return this.key.hashCode();
    }
}
