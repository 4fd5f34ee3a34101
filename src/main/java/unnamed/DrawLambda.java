/*
 * Layout and semantics callback whose generic slots change meaning with mode. Mode 0 places one
 * Placeable inside box constraints using the box policy's alignment. Mode 1 places an array of
 * placeables, each at a precomputed vertical offset and aligned horizontally. Any other mode fills
 * in the accessibility semantics of a bitrate slider.
 */
package unnamed;

public final class DrawLambda implements Function1 {
    public final int mode;
    public final int height;
    public final Object owner;
    public final int width;
    public final Object first;
    public final Object second;
    public final Object extra;

    /**
     * Always mode 0: first is the Placeable, second the Constraints, owner the MeasureScope and
     * extra the BoxMeasurePolicy.
     */
    public DrawLambda(Placeable first, Constraints second, MeasureScope owner, int width, int height, BoxMeasurePolicy extra) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.extra = extra;
    }

    /**
     * Mode 1 expects Placeable[], LayoutBox, MeasureScope and int[] offsets. Other modes expect
     * MaxBitrateSlider, BitrateOption, a Function1 callback and AnimatableInt, with width as the
     * current value and height as the step count.
     */
    public DrawLambda(Object first, Object second, int width, int height, Object owner, Object extra, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.width = width;
        this.height = height;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                LayoutDirectionScope layoutDirectionScope = (LayoutDirectionScope) obj;
                LayoutDirection layoutDirection = ((MeasureScope) this.owner).getLayoutDirection();
                LongCombiner2 longCombiner2 = ((BoxMeasurePolicy) this.extra).alignment;
                AlignmentModifiers.placeBiased(layoutDirectionScope, (Placeable) this.first, (Constraints) this.second, layoutDirection, this.width, this.height, longCombiner2);
                return Unit.INSTANCE;
            case 1:
                LayoutDirectionScope layoutDirectionScope2 = (LayoutDirectionScope) obj;
                Placeable[] placeableArr = (Placeable[]) this.first;
                int index = 0;
                // index walks offsets alongside the placeables, so offsets needs at least as many
                // entries as the array.
                for (Placeable placeable : placeableArr) {
                    int nextIndex = index + 1;
                    Intrinsics.checkNotNull(placeable);
                    Object parentData = placeable.getParentData();
                    RowColumnParentData rowColumnData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
                    LayoutDirection layoutDirection2 = ((MeasureScope) this.owner).getLayoutDirection();
                    LayoutBox layoutBox = (LayoutBox) this.second;
                    // Only a null check; it throws if second is null.
                    layoutBox.getClass();
                    Alignment alignment = rowColumnData != null ? rowColumnData.crossAxisAlignment : null;
                    int crossAxisSize = this.width;
                    // A child's own cross-axis alignment from RowColumnParentData wins. Otherwise
                    // the box's horizontal alignment fits placeable.width inside width, for
                    // example centring width 40 in 100 gives 30.
                    int position = alignment != null ? alignment.alignCrossAxis(crossAxisSize, layoutDirection2, placeable, this.height) : layoutBox.horizontalAlignment.align(placeable.width, crossAxisSize, layoutDirection2);
                    int[] offsets = (int[]) this.extra;
                    LayoutDirectionScope.placeAt(layoutDirectionScope2, placeable, position, offsets[index]);
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            default:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                MaxBitrateSlider maxBitrateSlider = (MaxBitrateSlider) this.first;
                maxBitrateSlider.getClass();
                SemanticsSetters.setContentDescription(receiver, "Maximum bitrate");
                String label = ((BitrateOption) this.second).label;
                SemanticsPropertyKey stateKey = SemanticsProperties.StateDescription;
                KPropertyImpl[] properties = SemanticsSetters.delegatedProperties;
                KPropertyImpl stateProperty = properties[0];
                receiver.set(stateKey, label);
                Object indeterminate = ProgressRangeInfo.Indeterminate;
                // The current value and the step count come from the shared int slots.
                float current = this.width;
                int steps = this.height;
                // Example: height 5 gives a range of 0 to 5 with 4 passed as the step count, and
                // width 2 gives a current value of 2.
                FloatRange range = new FloatRange(0.0f, steps);
                ProgressRangeInfo rangeInfo = new ProgressRangeInfo(current, range, steps - 1);
                SemanticsPropertyKey rangeKey = SemanticsProperties.ProgressBarRangeInfo;
                KPropertyImpl rangeProperty = properties[1];
                receiver.set(rangeKey, rangeInfo);
                Function1 function1 = (Function1) this.owner;
                AnimatableInt animatableInt = (AnimatableInt) this.extra;
                // The SetProgress action has no label and delegates to ConditionalAction2, built
                // from the step count, the callback, the slider and the animatable.
                ConditionalAction2 action = new ConditionalAction2(steps, function1, maxBitrateSlider, animatableInt);
                receiver.set(SemanticsActions.SetProgress, new AccessibilityAction(null, action));
                return Unit.INSTANCE;
        }
    }
}
