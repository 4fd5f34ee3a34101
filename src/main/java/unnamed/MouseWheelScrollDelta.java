/*
 * Value type for one wheel scroll step: a packed delta, a time in milliseconds and an immediacy
 * flag. accumulate merges two steps, while equals, hashCode and toString go through PackedValueOps
 * for the packed value.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    public final MouseWheelScrollDelta accumulate(MouseWheelScrollDelta next) {
        // Deltas add through PackedValueOps.plus and the later time wins, but the flag always
        // comes from this receiver, so merging a into b can differ from merging b into a.
        return new MouseWheelScrollDelta(PackedValueOps.plus(this.value, next.value), Math.max(this.timeMillis, next.timeMillis), this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MouseWheelScrollDelta)) {
            return false;
        }
        MouseWheelScrollDelta mouseWheelScrollDelta = (MouseWheelScrollDelta) other;
        if (!PackedValueOps.isEqual(this.value, mouseWheelScrollDelta.value)) {
            return false;
        }
        if (this.timeMillis != mouseWheelScrollDelta.timeMillis) {
            return false;
        }
        return this.shouldApplyImmediately == mouseWheelScrollDelta.shouldApplyImmediately;
    }

    @Override
    public final int hashCode() {
        int result = PackedValueOps.hash(this.value) * 31;
        // The flag hashes to 1231 or 1237 as Boolean.hashCode does, and timeMillis folds its
        // halves by XOR.
        return (result + (int) (this.timeMillis ^ this.timeMillis >>> 32)) * 31 + (this.shouldApplyImmediately ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return StringBuilders.closeWithBoolean(new StringBuilder("MouseWheelScrollDelta(value=").append((Object) PackedValueOps.format(this.value)).append(", timeMillis=")
                .append(this.timeMillis).append(", shouldApplyImmediately="), this.shouldApplyImmediately, ')');
    }
}
