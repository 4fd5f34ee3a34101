/*
 * invoke does one of three jobs, chosen by kind. Kind 0 draws content and then renders rect2 with
 * a color filter value inside a saved drawing state. Kind 1 advances a FloatHolder toward a
 * clamped animation value. Any other kind steps an AnimatedValue by one frame and reports the
 * change to a callback. The meaning of amount, state and target depends on kind.
 */
package unnamed;

public final class ThreeWayAction implements V20 {
    public final float amount;
    public final Object state;
    public final Object target;
    public final int kind;

    public ThreeWayAction(float f, Object obj, Object obj2, int i) {
        this.kind = i;
        this.amount = f;
        this.state = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Rect2 rect2 = (Rect2) this.state;
                ColorFilterValue colorFilterValue = (ColorFilterValue) this.target;
                DelegatingContentDrawScope delegatingContentDrawScope = (DelegatingContentDrawScope) obj;
                // The content is drawn before the state is pushed, so the offset and scaling below
                // apply only to the extra layer.
                delegatingContentDrawScope.drawContent2();
                I42 drawScope = delegatingContentDrawScope.delegateScope.drawContext;
                long savedSize = drawScope.C();
                drawScope.w().pushState();
                try {
                    NodeInfoCompat nodeInfoCompat = (NodeInfoCompat) drawScope.m;
                    nodeInfoCompat.offsetBy(this.amount, 0.0f);
                    int pivotBits = (int) (0 >> 32);
                    DrawCommands commands = ((I42) nodeInfoCompat.drawContext).w();
                    commands.scale(Float.intBitsToFloat(pivotBits), Float.intBitsToFloat(pivotBits));
                    commands.save();
                    commands.scale(-Float.intBitsToFloat(pivotBits), -Float.intBitsToFloat(pivotBits));
                    StringBuilders.render(delegatingContentDrawScope, rect2, colorFilterValue);
                } finally {
                    // restore runs in finally, so the drawing state and saved size are reset even
                    // if rendering throws.
                    StringUtils.restore(drawScope, savedSize);
                }
                return NW1.a;
            case 1:
                AnimationRun run = (AnimationRun) obj;
                float f = this.amount;
                float clamped = f > 0.0f ? AppHelpers2.clampMax(((Number) run.value.getValue()).floatValue(), f) : f < 0.0f ? AppHelpers2.clampMin(((Number) run.value.getValue()).floatValue(), f) : 0.0f;
                FloatHolder floatHolder = (FloatHolder) this.state;
                float step = clamped - floatHolder.value;
                // The run is cancelled when the converter returns something other than step, or
                // when the clamped value differs from the run's value. Either way the holder still
                // moves by the full step: holder 3 and clamped 5 give step 2, leaving the holder
                // at 5.
                if (step != ((FloatUnaryOperator) ((ValueHolder) this.target).content).convert(step) || clamped != ((Number) run.value.getValue()).floatValue()) {
                    run.cancel();
                }
                floatHolder.value += step;
                return NW1.a;
            default:
                long frameTime = ((Long) obj).longValue();
                AnimatedValue animatedValue = (AnimatedValue) this.state;
                // Long.MIN_VALUE marks that no frame has been seen yet, so the first frame has
                // zero elapsed time.
                if (animatedValue.lastFrameTime == Long.MIN_VALUE) {
                    animatedValue.lastFrameTime = frameTime;
                }
                float startValue = animatedValue.value;
                FloatVector start = new FloatVector(startValue);
                float scale = this.amount;
                FloatVector goal = AnimatedValue.TARGET;
                long playTime;
                // An amount of 0 jumps straight to the end of the spec's duration. Otherwise the
                // time elapsed since the last frame is divided by amount: 16,000,000 elapsed with
                // amount 2 gives a play time of 8,000,000.
                if (scale == 0.0f) {
                    playTime = animatedValue.spec.durationNanos(new FloatVector(startValue), goal, animatedValue.velocity);
                } else {
                    playTime = MathUtil.roundToLong((frameTime - animatedValue.lastFrameTime) / scale);
                }
                float current = ((FloatVector) animatedValue.spec.valueAt(playTime, start, goal, animatedValue.velocity)).component;
                animatedValue.velocity = (FloatVector) animatedValue.spec.velocityAt(playTime, start, goal, animatedValue.velocity);
                animatedValue.lastFrameTime = frameTime;
                // Each frame restarts from the current value toward TARGET, and the callback
                // receives the old value minus the new one.
                float delta = animatedValue.value - current;
                animatedValue.value = current;
                ((V20) this.target).invoke(Float.valueOf(delta));
                return NW1.a;
        }
    }

    public ThreeWayAction(AnimatedValue animatedValue, float f, V20 callback) {
        this.kind = 2;
        this.state = animatedValue;
        this.amount = f;
        this.target = callback;
    }
}
