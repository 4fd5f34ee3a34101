/*
 * Draw-cache callback that builds bounds from half the cache width and returns onDraw of a Render
 * with the clock, flag, bounds and a color filter.
 */
package unnamed;

public final class ScaledRenderFunction implements Function1 {
    public final long color;
    public final Clock2 clock;
    public final boolean enabled;

    public ScaledRenderFunction(long color, Clock2 clock, boolean enabled) {
        this.color = color;
        this.clock = clock;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        CacheScope scope = (CacheScope) obj;
        // The high 32 bits of the packed size hold the width as float bits, so a width of 200
        // yields 100.
        Rect2 bounds = UiHelpers.createBounds(scope, Float.intBitsToFloat((int) (scope.params.getSize() >> 32)) / 2.0f);
        ColorFilterValue colorFilterValue = new ColorFilterValue(5, this.color);
        return scope.onDraw(new Render(this.clock, this.enabled, bounds, colorFilterValue));
    }
}
