/*
 * Holds two LoadingStateFactory instances for light and dark defaults, builds ThemeColors from
 * explicit values or per-slot defaults, and reads one colour back from a ThemeColors by index.
 * getCurrentStyleValue links the parts: it takes the ThemeColors the composer holds for
 * defaultLight and looks up one slot in it through getStyleValue.
 */
package unnamed;

public abstract class StyleDefaults {
    public static final LoadingStateFactory defaultLight = new LoadingStateFactory(DefaultFactories.z);
    public static final LoadingStateFactory defaultDark = new LoadingStateFactory(DefaultFactories.A);

    // Bits set in the masks pick the default colour instead of the passed value.
    public static ThemeColors create(long value1, long value2, long value3, long value4, long value5, long value6, long value7, long value8, long value9, long value10, long value11, long value12, long value13, long value14, long value15, long value16, long value17, long value18, long value19, int defaultsMask, int extraDefaultsMask) {
        // Ten parameters have a mask bit: value3 (4), value4 (8), value5 (32), value6 (64), value8
        // (16384), value14 (8388608), value16 (134217728), value17 (1073741824), value18 (the sign
        // bit) and value19 (bit 1 of extraDefaultsMask). For example, defaultsMask = 4 replaces
        // value3 with DefaultThemeColors.n and leaves value4 as given.
        long colorN = (defaultsMask & 4) != 0 ? DefaultThemeColors.n : value3;
        long colorH = (defaultsMask & 8) != 0 ? DefaultThemeColors.h : value4;
        // Slots like this one take a DefaultThemeColors value whatever the masks hold. By
        // contrast, value1, value2, value7, value9 to value13 and value15 are always used as
        // passed.
        long colorC = DefaultThemeColors.c;
        long colorP = (defaultsMask & 32) != 0 ? DefaultThemeColors.p : value5;
        long colorI = (defaultsMask & 64) != 0 ? DefaultThemeColors.i : value6;
        long colorQ = DefaultThemeColors.q;
        long colorJ = DefaultThemeColors.j;
        long colorY = DefaultThemeColors.y;
        long colorK = DefaultThemeColors.k;
        long colorZ = DefaultThemeColors.z;
        long colorL = DefaultThemeColors.l;
        long colorE = (defaultsMask & 16384) != 0 ? DefaultThemeColors.e : value8;
        long colorD = DefaultThemeColors.d;
        long colorB = DefaultThemeColors.b;
        long colorF = (defaultsMask & 8388608) != 0 ? DefaultThemeColors.f : value14;
        long colorA = DefaultThemeColors.a;
        long colorG = DefaultThemeColors.g;
        long colorM = (defaultsMask & 134217728) != 0 ? DefaultThemeColors.m : value16;
        long colorO = DefaultThemeColors.o;
        long colorR = DefaultThemeColors.r;
        long colorS = (defaultsMask & 1073741824) != 0 ? DefaultThemeColors.s : value17;
        long colorT = (defaultsMask & Integer.MIN_VALUE) != 0 ? DefaultThemeColors.t : value18;
        long colorU = (extraDefaultsMask & 1) != 0 ? DefaultThemeColors.u : value19;
        long colorV = DefaultThemeColors.v;
        long colorW = DefaultThemeColors.w;
        long colorX = DefaultThemeColors.x;
        // value1 fills two slots, the first and the twentieth, and the argument order here must
        // line up exactly with the ThemeColors constructor.
        return new ThemeColors(value1, value2, colorN, colorH, colorC, colorP, colorI, colorQ, colorJ, colorY, colorK, colorZ, colorL, value7, colorE, value9, value10, value11, value12, value1, colorD, colorB, value13, colorF, colorA, colorG, value15, colorM, colorO, colorR, colorX, colorS, colorT, colorU, colorV, colorW);
    }

    public static final long getStyleValue(ThemeColors style, int index) {
        // Indices without a case, such as 11, 12, 15 or anything above 45 after normalizeIndex,
        // fall through to ColorValue.g.
        switch (StringUtils.normalizeIndex(index)) {
            case 0:
                return style.n;
            case 1:
                return style.w;
            case 2:
                return style.y;
            case 3:
                return style.v;
            case 4:
                return style.e;
            case 5:
                return style.u;
            case 6:
                return style.o;
            case 7:
                return style.x;
            case 8:
                return style.z;
            case 9:
                return style.b;
            case 10:
                return style.d;
            case 13:
                return style.g;
            case 14:
                return style.i;
            case 17:
                return style.q;
            case 18:
                return style.s;
            case 19:
                return style.k;
            case 20:
                return style.m;
            case 23:
                return style.A;
            case 24:
                return style.B;
            case 25:
                return style.a;
            case 26:
                return style.c;
            case 29:
                return style.C;
            case 30:
                return style.f;
            case 31:
                return style.h;
            case 34:
                return style.p;
            case 35:
                return style.D;
            case 36:
                return style.F;
            case 37:
                return style.G;
            case 38:
                return style.H;
            case 39:
                return style.I;
            case 40:
                return style.J;
            case 41:
                return style.E;
            case 42:
                return style.t;
            case 43:
                return style.r;
            case 44:
                return style.j;
            case 45:
                return style.l;
            default:
                return ColorValue.g;
        }
    }

    public static final long getCurrentStyleValue(int index, Composer composer) {
        // The cast relies on the composer holding a ThemeColors for the defaultLight key.
        return getStyleValue((ThemeColors) composer.j(defaultLight), index);
    }
}
