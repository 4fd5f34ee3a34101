/*
 * Holds three object slots and an int captured at construction, and `invoke` picks one of four
 * unrelated callbacks by `variant`, casting the slots to whatever types that branch needs. Variant
 * 0 records each dependency a derived-state calculation reads, keeping the smallest nesting depth
 * seen. Variant 1 places a horizontally scrolling child and updates its scroll anchor. Variant 2
 * rounds a float slider value and selects a bitrate index. Variant 3, and any other value, reacts
 * to selection events.
 */
package unnamed;

public final class ConditionalAction2 implements Function1 {
    /**
     * Chooses the branch in `invoke`; the typed constructors fix it at 2 or 3, so variants 0 and 1
     * come only from the general constructor.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;

    /**
     * General constructor: the variant is the last argument and the index the fourth, unlike the
     * typed constructors' argument order.
     */
    public ConditionalAction2(Object obj, Object obj2, Object obj3, int i2, int i3) {
        this.variant = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.index = i2;
    }

    public ConditionalAction2(int index, Function1 first, MaxBitrateSlider second, AnimatableInt third) {
        this.variant = 2;
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ConditionalAction2(Clock2 first, Function2 second, int index, MutableState third) {
        this.variant = 3;
        this.first = first;
        this.second = second;
        this.index = index;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Object value = obj;
                // Compared by identity, so only the very same derived-state object reading itself
                // throws.
                if (value == ((DependentState) this.first)) {
                    throw new IllegalStateException("A derived state calculation cannot read itself");
                }
                if (value instanceof DependencyRef) {
                    // Depth of this read relative to the calculation; e.g. a counter of 5 with
                    // index 2 gives 3.
                    int group = ((IntRef) this.second).element - this.index;
                    ObjectIntMap objectIntMap = (ObjectIntMap) this.third;
                    int findSlot = objectIntMap.findSlot(value);
                    // Keeps the smallest depth per dependency: an absent key (negative slot)
                    // compares against Integer.MAX_VALUE and stores the new depth, e.g. 3, while
                    // an existing 1 stays 1.
                    objectIntMap.putEntry(Math.min(group, findSlot >= 0 ? objectIntMap.values[findSlot] : Integer.MAX_VALUE), value);
                }
                return Unit.INSTANCE;
            case 1:
                LayoutDirectionScope layoutPhaseScope = (LayoutDirectionScope) obj;
                HorizontalScrollModifier horizontalScrollModifier = (HorizontalScrollModifier) this.first;
                int i2 = horizontalScrollModifier.viewportExtent;
                LineRange lineRange = (LineRange) horizontalScrollModifier.provider.invoke();
                // The provider may return null, in which case no word range is passed to the
                // rectangle computation.
                WordRange words = lineRange != null ? lineRange.words : null;
                boolean z = ((MeasureScope) this.second).getLayoutDirection() == LayoutDirection.Rtl;
                Placeable placeable = (Placeable) this.third;
                int i3 = placeable.size;
                Rect2 selectionRect = AsyncImageKt.computeRect(layoutPhaseScope, i2, horizontalScrollModifier.leadingInset, words, z, i3);
                Orientation orientation = Orientation.Horizontal;
                int i4 = this.index;
                AnchoredScrollState anchoredScrollState = horizontalScrollModifier.anchor;
                anchoredScrollState.updateAnchor(orientation, selectionRect, i4, i3);
                // The scroll offset is negated and rounded before placement, e.g. an offset of
                // 12.6 places the child at x = -13, mirrored for right-to-left layouts.
                LayoutDirectionScope.placeMirrored(layoutPhaseScope, placeable, Math.round(-anchoredScrollState.scrollOffset.getValue()), 0);
                return Unit.INSTANCE;
            case 2:
                int rounded = MediaUtils.roundFloatToInt(((Float) obj).floatValue());
                BitrateSliders.selectIndex(this.index, (Function1) this.first, (MaxBitrateSlider) this.second, (AnimatableInt) this.third, rounded);
                // Unlike the other branches, this one returns Boolean.TRUE rather than Unit.
                return Boolean.TRUE;
            default:
                SelectionEvent event = (SelectionEvent) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                // Selection runs the first slot as a no-argument callback.
                if (event.isSelected()) {
                    ((Clock2) this.first).invoke();
                } else {
                    MutableState mutableState = (MutableState) this.third;
                    // Only a true state is cleared and reported, so repeated deselections call the
                    // listener with (index, false) once until the state is set true again.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.FALSE);
                        ((Function2) this.second).invoke(Integer.valueOf(this.index), Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
