/*
 * Scroll spec with the default animation that computes how far to scroll so a span stays
 * edgeOffset away from both container edges.
 */
package unnamed;

public final class EdgeOffsetScroll implements ScrollDistanceSpec {
    public final float edgeOffset;

    public EdgeOffsetScroll(float f) {
        this.edgeOffset = f;
    }

    @Override
    public final AnimationSpec2 animationSpec() {
        return StringUtils.defaultAnimationSpec();
    }

    @Override
    public final float scrollDistance(float f, float f2, float f3) {
        // The margin is clamped to half of f3. For example, offset 10, f 5, f2 20 and f3 100 give
        // f5 -5, f6 80 and f7 15, so the method returns -5. A span that fits the window, or is
        // wider than it, needs 0.
        float m = AppHelpers2.clampFloat(this.edgeOffset, 0.0f, f3 / 2.0f);
        float f4 = 0.0f;
        float f5 = f - m;
        float f6 = f3 - (m * 2);
        float f7 = f5 + f2;
        if ((f5 >= 0.0f && f7 <= f6) || f2 > f6) {
            f4 = 0.0f;
        } else if (f7 > f6) {
            f4 = f7 - f6;
        } else if (f5 < 0.0f) {
            f4 = f5;
        }
        return f4;
    }
}
