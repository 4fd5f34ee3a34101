/*
 * Converts a float through state.a, storing in state.e whether the result is positive and in
 * state.f whether it is negative.
 */
package unnamed;

public final class DirectionTracker implements FloatUnaryOperator {
    public final DeltaScrollState state;

    public DirectionTracker(DeltaScrollState state) {
        this.state = state;
    }

    @Override
    public final float convert(float value) {
        // NaN returns 0 without calling state.a or touching either flag.
        if (Float.isNaN(value)) {
            return 0.0f;
        }
        DeltaScrollState state = this.state;
        float newVal = ((Number) state.a.invoke(Float.valueOf(value))).floatValue();
        state.e.setValue(Boolean.valueOf(newVal > 0.0f));
        state.f.setValue(Boolean.valueOf(newVal < 0.0f));
        return newVal;
    }
}
