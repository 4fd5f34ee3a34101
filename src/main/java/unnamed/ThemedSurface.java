/*
 * Composable lambda that calls AppHelpers2.a again with the captured elevation, duration, enabled
 * flag and theme, passing changedFlags with bit 0 set through ComposerUtils.G.
 */
package unnamed;

public final class ThemedSurface implements Z20 {
    public final float elevation;
    public final long durationMs;
    public final boolean enabled;
    public final Modifier4 theme;
    public final int changedFlags;

    public ThemedSurface(float elevation, long durationMs, boolean enabled, Modifier4 theme, int changedFlags) {
        this.elevation = elevation;
        this.durationMs = durationMs;
        this.enabled = enabled;
        this.theme = theme;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        Xy composer = (Xy) p1;
        AppHelpers2.a(this.elevation, this.durationMs, this.enabled, this.theme, composer, ComposerUtils.G(this.changedFlags | 1));
        return NW1.a;
    }

}
