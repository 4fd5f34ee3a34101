/*
 * Measures a box layout whose children stack on top of each other. The box takes the largest child
 * size and is never smaller than the incoming minimum. Children flagged matchParentSize in their
 * Modifier5 parent data are measured afterwards to exactly that box size. The alignment and
 * propagateMinConstraints pair decides equality and hashing, and the lambda passed to layout
 * receives this policy to place the measured children later. Intrinsic sizes go to shared default
 * helpers.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements AlignmentSpec {
    /**
     * Handed on for placement; also the first field compared in equals and hashed in hashCode.
     */
    public final LongCombiner2 alignment;
    /**
     * When false, children are measured with the masked constraints instead of the incoming ones.
     */
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(LongCombiner2 alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /**
     * All four intrinsic measurements delegate to default helpers in StringBuilders and pass this
     * policy along.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, List intrinsicMeasurable, int width) {
        return StringBuilders.defaultMaxIntrinsicWidth(this, intrinsicMeasureScope, intrinsicMeasurable, width);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, List intrinsicMeasurable, int width) {
        return StringBuilders.defaultMaxIntrinsicHeight(this, intrinsicMeasureScope, intrinsicMeasurable, width);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoxMeasurePolicy)) {
            return false;
        }
        BoxMeasurePolicy otherBox = (BoxMeasurePolicy) other;
        LongCombiner2 otherAlignment = otherBox.alignment;
        if (!Intrinsics.areEqual(this.alignment, otherAlignment)) {
            return false;
        }
        return this.propagateMinConstraints == otherBox.propagateMinConstraints;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        Modifier5 parentData;
        Modifier5 parentData2;
        boolean flag;
        Placeable singlePlaceable;
        int width;
        Modifier5 parentData3;
        BoxMeasurePolicy policy = this;
        // With no children the box simply takes the minimum width and height of the constraints.
        if (list.isEmpty()) {
            return measureScope.layout(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.minHeight(constraints), Alignment3.DEFAULT, new Options(19));
        }
        // Masks the packed constraints unless minimum constraints are propagated.
        long childConstraints = policy.propagateMinConstraints ? constraints : constraints & ~0x1fffffffcL;
        // Single-child path: the size comes from this one child, without the placeables array.
        if (list.size() == 1) {
            Measurable measurable = (Measurable) list.get(0);
            Object childData = measurable.getParentData();
            if (childData instanceof Modifier5) {
                parentData = (Modifier5) childData;
            } else {
                parentData = null;
            }
            int height;
            // A child without Modifier5 parent data counts as not matchParentSize.
            boolean isMatchParentSize = parentData != null ? parentData.matchParentSize : false;
            if (!isMatchParentSize) {
                // Example: a minimum of 50x50 and a child measured at 30x80 give a box of 50x80.
                singlePlaceable = measurable.measure(childConstraints);
                width = Math.max(ConstraintsUtil.minWidth(constraints), singlePlaceable.width);
                height = Math.max(ConstraintsUtil.minHeight(constraints), singlePlaceable.height);
            } else {
                // A lone matchParentSize child cannot grow the box, so the box stays at the
                // minimum size and the child is measured with fixed constraints equal to that
                // minimum width and height.
                width = ConstraintsUtil.minWidth(constraints);
                height = ConstraintsUtil.minHeight(constraints);
                int maxWidth2 = ConstraintsUtil.minWidth(constraints);
                int maxHeight2 = ConstraintsUtil.minHeight(constraints);
                boolean heightValid = true;
                boolean widthValid = maxWidth2 >= 0;
                if (maxHeight2 < 0) {
                    heightValid = false;
                }
                // A negative dimension is rejected with IllegalArgumentException before the fixed
                // constraints are built.
                if (!(widthValid & heightValid)) {
                    InlineChecks.throwIllegalArgument("width and height must be >= 0");
                }
                singlePlaceable = measurable.measure(ConstraintsFactory.create(maxWidth2, maxWidth2, maxHeight2, maxHeight2));
            }
            return measureScope.layout(width, height, Alignment3.DEFAULT, new DrawLambda(singlePlaceable, measurable, measureScope, width, height, policy));
        }
        List list2 = list;
        // Each slot is filled exactly once: by the first pass for ordinary children, or by the
        // second pass for matchParentSize ones.
        Placeable[] placeables = new Placeable[list.size()];
        // The size holders start at the minimum constraints and are passed as objects to the
        // placement lambda, so it gets the final values.
        MutableInt maxWidth3 = new MutableInt(0);
        maxWidth3.value = ConstraintsUtil.minWidth(constraints);
        MutableInt maxHeight3 = new MutableInt(0);
        maxHeight3.value = ConstraintsUtil.minHeight(constraints);
        int size = list.size();
        boolean hasMatchParentSizeChildren = false;
        // First pass: only children that do not match the parent are measured, and each one can
        // only enlarge the box.
        for (int index = 0; index < size; index++) {
            Measurable measurable2 = (Measurable) list2.get(index);
            Object childData2 = measurable2.getParentData();
            if (childData2 instanceof Modifier5) {
                parentData3 = (Modifier5) childData2;
            } else {
                parentData3 = null;
            }
            boolean isMatchParentSize2 = parentData3 != null ? parentData3.matchParentSize : false;
            if (!isMatchParentSize2) {
                Placeable placeable = measurable2.measure(childConstraints);
                placeables[index] = placeable;
                maxWidth3.value = Math.max(maxWidth3.value, placeable.width);
                maxHeight3.value = Math.max(maxHeight3.value, placeable.height);
            } else {
                hasMatchParentSizeChildren = true;
            }
        }
        // The second pass runs only when some child matches the parent, after the box size is
        // final.
        if (hasMatchParentSizeChildren) {
            // An unbounded dimension (Integer.MAX_VALUE) gets a minimum of 0 and keeps the
            // unbounded maximum; otherwise minimum and maximum are equal, so children of 100x50
            // and 80x120 under a zero minimum give matching children exactly 100x120.
            int boundedMaxWidth = maxWidth3.value != Integer.MAX_VALUE ? maxWidth3.value : 0;
            int boundedMaxHeight = maxHeight3.value != Integer.MAX_VALUE ? maxHeight3.value : 0;
            long matchParentConstraints = ConstraintsFactory.of(boundedMaxWidth, maxWidth3.value, boundedMaxHeight, maxHeight3.value);
            int size2 = list.size();
            for (int index = 0; index < size2; index++) {
                Measurable measurable3 = (Measurable) list2.get(index);
                Object childData3 = measurable3.getParentData();
                if (childData3 instanceof Modifier5) {
                    parentData2 = (Modifier5) childData3;
                } else {
                    parentData2 = null;
                }
                if (parentData2 != null) {
                    flag = parentData2.matchParentSize;
                } else {
                    flag = false;
                }
                if (flag) {
                    placeables[index] = measurable3.measure(matchParentConstraints);
                }
            }
        }
        // The box reports the accumulated size, and placement of every child is deferred to the
        // lambda.
        return measureScope.layout(maxWidth3.value, maxHeight3.value, Alignment3.DEFAULT, new LazyListContentBuilder(placeables, list2, measureScope, maxWidth3, maxHeight3, policy));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, List intrinsicMeasurable, int width) {
        return StringBuilders.defaultMinIntrinsicHeight(this, intrinsicMeasureScope, intrinsicMeasurable, width);
    }

    @Override
    public final int hashCode() {
        // Combines the alignment hash with 1231 or 1237, the values Boolean.hashCode uses, so the
        // result follows the two fields compared in equals.
        return (this.alignment.hashCode() * 31) + (this.propagateMinConstraints ? 1231 : 1237);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, List intrinsicMeasurable, int width) {
        return StringBuilders.defaultMinIntrinsicWidth(this, intrinsicMeasureScope, intrinsicMeasurable, width);
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndClose(new StringBuilder("BoxMeasurePolicy(alignment=").append(this.alignment).append(", propagateMinConstraints="), this.propagateMinConstraints, ')');
    }
}
