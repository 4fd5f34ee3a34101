// Stand-in for the default-value functions of androidx.compose.material3's colour-scheme locals (LocalColorScheme's lightColorScheme()) under a renamed name.
package unnamed;

/**
 * The functions that give a colour-scheme local its value where no theme provides one. Both
 * give the default scheme of {@link DefaultThemeColors}: the screen tree does not draw, so a
 * light and a dark default need not differ.
 */
public final class DefaultFactories {
    public static final U20 z = new U20() {
        @Override
        public Object invoke() {
            return defaultScheme();
        }
    };
    public static final U20 A = z;

    private DefaultFactories() {
    }

    private static ThemeColors defaultScheme() {
        return new ThemeColors(
                DefaultThemeColors.a,
                DefaultThemeColors.b,
                DefaultThemeColors.c,
                DefaultThemeColors.d,
                DefaultThemeColors.e,
                DefaultThemeColors.f,
                DefaultThemeColors.g,
                DefaultThemeColors.h,
                DefaultThemeColors.i,
                DefaultThemeColors.j,
                DefaultThemeColors.k,
                DefaultThemeColors.l,
                DefaultThemeColors.m,
                DefaultThemeColors.n,
                DefaultThemeColors.o,
                DefaultThemeColors.p,
                DefaultThemeColors.q,
                DefaultThemeColors.r,
                DefaultThemeColors.s,
                DefaultThemeColors.t,
                DefaultThemeColors.u,
                DefaultThemeColors.v,
                DefaultThemeColors.w,
                DefaultThemeColors.x,
                DefaultThemeColors.y,
                DefaultThemeColors.z,
                DefaultThemeColors.a,
                DefaultThemeColors.b,
                DefaultThemeColors.c,
                DefaultThemeColors.d,
                DefaultThemeColors.e,
                DefaultThemeColors.f,
                DefaultThemeColors.g,
                DefaultThemeColors.h,
                DefaultThemeColors.i,
                DefaultThemeColors.j);
    }
}
