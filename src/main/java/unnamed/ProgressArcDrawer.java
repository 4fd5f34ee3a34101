/*
 * Draw callback for an arc progress indicator. It paints a full 360-degree track in $color, then
 * an indicator arc in $indicatorColor whose start and length come from four animated values read
 * on every call.
 */
package unnamed;

public final class ProgressArcDrawer extends LambdaBase implements UnaryFunction {
    public final long $color;
    public final StrokeSpec $drawStyle;
    public final AnimatedFloat $rotation;
    public final AnimatedFloat $sweepAngle;
    public final AnimatedFloat $startAngle;
    public final AnimatedFloat $trimOffset;
    public final float $strokeWidth;
    public final long $indicatorColor;

    public ProgressArcDrawer(long color, StrokeSpec drawStyle, AnimatedFloat animatedFloat, AnimatedFloat animatedFloat2, AnimatedFloat animatedFloat3, AnimatedFloat animatedFloat4, float strokeWidth, long indicatorColor) {
        super(1);
        this.$color = color;
        this.$drawStyle = drawStyle;
        this.$rotation = animatedFloat;
        this.$sweepAngle = animatedFloat2;
        this.$startAngle = animatedFloat3;
        this.$trimOffset = animatedFloat4;
        this.$strokeWidth = strokeWidth;
        this.$indicatorColor = indicatorColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScopeCanvas drawScopeCanvas = (DrawScopeCanvas) obj;
        StrokeSpec drawStyle = this.$drawStyle;
        ProgressIndicator.drawArc(drawScopeCanvas, 0.0f, 360.0f, this.$color, drawStyle);
        // Rotation turns 216 degrees per unit and wraps to one turn: rotation 2 gives 432 % 360 =
        // 72.
        float fmod = ((Number) this.$rotation.state.getValue()).floatValue() * 216.0f % 360.0f;
        float sweepValue = ((Number) this.$sweepAngle.state.getValue()).floatValue();
        // Arc length is the gap between the sweep and start values; when drawn it is floored at
        // 0.1 degree so that a zero gap still draws.
        float abs = Math.abs(sweepValue - ((Number) this.$startAngle.state.getValue()).floatValue());
        // The start angle is the wrapped rotation shifted back 90 degrees, plus trimOffset and
        // startAngle.
        float floatValue = ((Number) this.$trimOffset.state.getValue()).floatValue() + (fmod + -90.0f);
        float floatValue2 = ((Number) this.$startAngle.state.getValue()).floatValue() + floatValue;
        float capOffset;
        // Cap 0 adds no offset; any other cap moves the start forward, so stroke 4 on radius 20
        // gives 4 / 20 * 57.29578 / 2 ≈ 5.73 degrees.
        if (StrokeCaps.equalsCap(drawStyle.cap, 0)) {
            capOffset = 0.0f;
        } else {
            float radius = ProgressIndicator.DIAMETER / 2;
            // half the stroke width as an angle, radians to degrees
            capOffset = this.$strokeWidth / radius * 57.29578f / 2.0f;
        }
        float start = capOffset + floatValue2;
        ProgressIndicator.drawArc(drawScopeCanvas, start, Math.max(abs, 0.1f), this.$indicatorColor, drawStyle);
        return UnitValue.INSTANCE;
    }
}
