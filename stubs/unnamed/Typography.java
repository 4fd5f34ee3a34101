// Stand-in for androidx.compose.material3.Typography under its readable name.
package unnamed;

/**
 * The fifteen material3 text styles, under the minified field names a..o (display, headline,
 * title, body, label; large, medium, small) and the readable ones, plus the app's short names.
 */
public class Typography {
    public final Ww1 a = new Ww1(16L, 57L);
    public final Ww1 b = new Ww1(16L, 45L);
    public final Ww1 c = new Ww1(16L, 36L);
    public final Ww1 d = new Ww1(16L, 32L);
    public final Ww1 e = new Ww1(16L, 28L);
    public final Ww1 f = new Ww1(16L, 24L);
    public final Ww1 g = new Ww1(16L, 22L);
    public final Ww1 h = new Ww1(16L, 16L);
    public final Ww1 i = new Ww1(16L, 14L);
    public final Ww1 j = new Ww1(16L, 16L);
    public final Ww1 k = new Ww1(16L, 14L);
    public final Ww1 l = new Ww1(16L, 12L);
    public final Ww1 m = new Ww1(16L, 14L);
    public final Ww1 n = new Ww1(16L, 12L);
    public final Ww1 o = new Ww1(16L, 11L);
    public final Ww1 displayLarge = a;
    public final Ww1 displayMedium = b;
    public final Ww1 displaySmall = c;
    public final Ww1 headlineLarge = d;
    public final Ww1 headlineMedium = e;
    public final Ww1 headlineSmall = f;
    public final Ww1 titleLarge = g;
    public final Ww1 titleMedium = h;
    public final Ww1 titleSmall = i;
    public final Ww1 bodyLarge = j;
    public final Ww1 bodyMedium = k;
    public final Ww1 bodySmall = l;
    public final Ww1 labelLarge = m;
    public final Ww1 labelMedium = n;
    public final Ww1 labelSmall = o;
    public final Ww1 headline = headlineMedium;
    public final Ww1 title = titleMedium;
    public final Ww1 body = bodyMedium;
    public final Ww1 label = labelMedium;
    public final Ww1 caption = bodySmall;
    public final Ww1 labelHeader = labelLarge;

    public Typography() {
    }
}
