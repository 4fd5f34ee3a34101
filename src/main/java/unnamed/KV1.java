/*
 * Resolves a typography style index to one of fifteen Ww1 text styles. The styles come from an IV1
 * that the composer provides for the key a.
 */
package unnamed;

public abstract class KV1 {

    /**
     * Key constructed from JV1.m. composer.j(a) reads the IV1 currently supplied for it.
     */
    public static final yo1 a;

    static {
        JV1 defaults = JV1.m;
        a = new yo1(defaults);
    }

    public static final Ww1 a(int style, Xy composer) {
        IV1 styles = (IV1) composer.j(a);

        // ew.D turns style into a position from 0 to 14, ordered body, display, headline, label,
        // title, each large to small. This order differs from the IV1 field order, so position 4
        // returns styles.b and position 12 returns styles.g. Any other position throws jx.
        switch (ew.D(style)) {
            case 0:
                Ww1 bodyLarge = styles.j;
                return bodyLarge;
            case 1:
                Ww1 bodyMedium = styles.k;
                return bodyMedium;
            case 2:
                Ww1 bodySmall = styles.l;
                return bodySmall;
            case 3:
                Ww1 displayLarge = styles.a;
                return displayLarge;
            case 4:
                Ww1 displayMedium = styles.b;
                return displayMedium;
            case 5:
                Ww1 displaySmall = styles.c;
                return displaySmall;
            case 6:
                Ww1 headlineLarge = styles.d;
                return headlineLarge;
            case 7:
                Ww1 headlineMedium = styles.e;
                return headlineMedium;
            case 8:
                Ww1 headlineSmall = styles.f;
                return headlineSmall;
            case 9:
                Ww1 labelLarge = styles.m;
                return labelLarge;
            case 10:
                Ww1 labelMedium = styles.n;
                return labelMedium;
            case 11:
                Ww1 labelSmall = styles.o;
                return labelSmall;
            case 12:
                Ww1 titleLarge = styles.g;
                return titleLarge;
            case 13:
                Ww1 titleMedium = styles.h;
                return titleMedium;
            case 14:
                Ww1 titleSmall = styles.i;
                return titleSmall;
            default:
                throw new jx(0);
        }
    }
}
