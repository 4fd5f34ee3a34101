// Stand-in for androidx.compose.material3's colour tokens (the defaults a colour scheme falls back to) under a renamed name.
package unnamed;

/**
 * The default colours that StyleDefaults.create takes for the slots its caller leaves out, under
 * their minified names a..z. The screen tree does not draw, so the values only need to be
 * plausible: the app's dark palette (background, surface, light text, muted text, one accent, red
 * for errors).
 */
public final class DefaultThemeColors {
    public static final long a = Colors.argb(0xFF4F8CFFL);
    public static final long b = Colors.argb(0xFF0B0D12L);
    public static final long c = Colors.argb(0xFF4F8CFFL);
    public static final long d = Colors.argb(0xFFECEDEEL);
    public static final long e = Colors.argb(0xFF4F8CFFL);
    public static final long f = Colors.argb(0xFF9BA1A6L);
    public static final long g = Colors.argb(0xFF0B0D12L);
    public static final long h = Colors.argb(0xFF171A21L);
    public static final long i = Colors.argb(0xFFECEDEEL);
    public static final long j = Colors.argb(0xFF9BA1A6L);
    public static final long k = Colors.argb(0xFF0B0D12L);
    public static final long l = Colors.argb(0xFF171A21L);
    public static final long m = Colors.argb(0xFFECEDEEL);
    public static final long n = Colors.argb(0xFF0B0D12L);
    public static final long o = Colors.argb(0xFFECEDEEL);
    public static final long p = Colors.argb(0xFF171A21L);
    public static final long q = Colors.argb(0xFFECEDEEL);
    public static final long r = Colors.argb(0xFF171A21L);
    public static final long s = Colors.argb(0xFF9BA1A6L);
    public static final long t = Colors.argb(0xFF4F8CFFL);
    public static final long u = Colors.argb(0xFFECEDEEL);
    public static final long v = Colors.argb(0xFF0B0D12L);
    public static final long w = Colors.argb(0xFFE5484DL);
    public static final long x = Colors.argb(0xFF0B0D12L);
    public static final long y = Colors.argb(0xFFE5484DL);
    public static final long z = Colors.argb(0xFFECEDEEL);

    private DefaultThemeColors() {
    }
}
