// Stand-in for androidx.compose.material3.Typography under its readable name.
package unnamed;

/**
 * The fifteen material3 text styles of {@link TypographyStyles}, also under the minified field
 * names a..o (display, headline, title, body, label; large, medium, small), plus the app's short
 * names.
 */
public class Typography extends TypographyStyles {
    public final Ww1 a;
    public final Ww1 b;
    public final Ww1 c;
    public final Ww1 d;
    public final Ww1 e;
    public final Ww1 f;
    public final Ww1 g;
    public final Ww1 h;
    public final Ww1 i;
    public final Ww1 j;
    public final Ww1 k;
    public final Ww1 l;
    public final Ww1 m;
    public final Ww1 n;
    public final Ww1 o;
    public final Ww1 headline;
    public final Ww1 title;
    public final Ww1 body;
    public final Ww1 label;
    public final Ww1 caption;
    public final Ww1 labelHeader;

    public Typography() {
        this(new Ww1(16L, 57L), new Ww1(16L, 45L), new Ww1(16L, 36L), new Ww1(16L, 32L), new Ww1(16L, 28L),
                new Ww1(16L, 24L), new Ww1(16L, 22L), new Ww1(16L, 16L), new Ww1(16L, 14L), new Ww1(16L, 16L),
                new Ww1(16L, 14L), new Ww1(16L, 12L), new Ww1(16L, 14L), new Ww1(16L, 12L), new Ww1(16L, 11L));
    }

    private Typography(Ww1 a, Ww1 b, Ww1 c, Ww1 d, Ww1 e, Ww1 f, Ww1 g, Ww1 h, Ww1 i, Ww1 j, Ww1 k, Ww1 l, Ww1 m,
            Ww1 n, Ww1 o) {
        super(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.headline = e;
        this.title = h;
        this.body = k;
        this.label = n;
        this.caption = l;
        this.labelHeader = m;
    }
}
