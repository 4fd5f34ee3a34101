// Stand-in for androidx.tv.material3's surface colour defaults under a renamed holder name.
package unnamed;

/** The colours of a clickable surface; the screen tree draws none, so the value only carries them. */
public final class SurfaceDefaults {
    private SurfaceDefaults() {
    }

    /** {@code ClickableSurfaceDefaults.colors(containerColor, contentColor)} with the mask of defaulted arguments last. */
    public static Object colors(long containerColor, long contentColor, Object composer, int defaults) {
        return new long[] {containerColor, contentColor};
    }
}
