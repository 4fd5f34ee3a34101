/*
 * Builds measured grid children for a lazy layout: the constructor captures layout settings and
 * derives child constraints from the incoming ones, then createMeasuredItem looks up an item's
 * keys, measures it through measureChildren and packs everything into a GridChild. The reverse
 * flag picks which of the two bounds is taken from the incoming constraints. layoutScope and
 * measureScope hold the same object.
 */
package unnamed;

import java.util.List;

public final class MeasuredItemFactory extends ItemFactoryBase {
    public final boolean reverse;
    public final MeasureScopeHolder layoutScope;
    public final int itemCount;
    public final int spacing;
    public final AlignmentSpec alignment;
    public final VerticalBias arrangement;
    public final boolean userScrollEnabled;
    public final int crossAxisSize;
    public final int beyondBoundsCount;
    public final long slotSize;
    public final PlaybackStore state;
    public final KeyedSlotAdapter itemProvider;
    public final MeasureScopeHolder measureScope;
    public final long measureConstraints;

    public MeasuredItemFactory(long j, boolean z, KeyedSlotAdapter keyedSlotAdapter, MeasureScopeHolder lazyMeasureScope, int i, int i2, AlignmentSpec alignmentSpec, VerticalBias verticalBias, boolean z2, int i3, int i4, long j2, PlaybackStore playbackStore) {
        super(1);
        this.reverse = z;
        this.layoutScope = lazyMeasureScope;
        this.itemCount = i;
        this.spacing = i2;
        this.alignment = alignmentSpec;
        this.arrangement = verticalBias;
        this.userScrollEnabled = z2;
        this.crossAxisSize = i3;
        this.beyondBoundsCount = i4;
        this.slotSize = j2;
        this.state = playbackStore;
        this.itemProvider = keyedSlotAdapter;
        this.measureScope = lazyMeasureScope;
        // Only one axis takes its bound from the incoming constraints; the other stays unbounded.
        this.measureConstraints = ConstraintsFactory.create(z ? ConstraintBits.maxHeight(j) : Integer.MAX_VALUE, !z ? ConstraintBits.maxWidth(j) : Integer.MAX_VALUE, 5);
    }

    public final GridChild createMeasuredItem(int index, long j) {
        // Two per-index keys come from the provider, a slot key and a value from its key table,
        // and both are passed through to GridChild.
        Object slotKey = this.itemProvider.slotKeyAt(index);
        Object obj = this.itemProvider.key.valueAt(index);

        List windowDims = measureChildren(this.measureScope, index, j);
        // The last item gets no trailing gap: with itemCount 5 and spacing 8, indices 0 to 3 get 8
        // and index 4 gets 0.
        int i = index == this.itemCount - 1 ? 0 : this.spacing;
        // Layout direction is read from the scope on each call, not captured in the constructor.
        ContentDirection layoutDirection = this.layoutScope.measureScope.getLayoutDirection();
        AlignmentSpec alignment = this.alignment;
        int beyondBoundsCount = this.beyondBoundsCount;
        return new GridChild(index, windowDims, this.reverse, alignment, this.arrangement, layoutDirection, this.userScrollEnabled, this.crossAxisSize, beyondBoundsCount, i, this.slotSize, slotKey, obj, this.state.position, j);
    }
}
