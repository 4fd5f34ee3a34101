/*
 * A two-argument composable callback whose body is chosen by kind, with seven shared instances
 * covering kinds 0 to 6. Kinds 0 to 5 take a composer and an integer flag word. They skip work
 * when the flag's low two bits equal 2 and composer.E() is true; otherwise they emit content.
 * Kinds 0, 1, 4 and 5 draw a fixed label through zw1.b, kind 3 draws a tinted element through
 * dj.a, and kind 2 never draws. Any other kind converts a Wv color instead.
 */
package unnamed;

public final class MenuAction implements Z20 {
    public static final MenuAction markSeriesWatched = new MenuAction(0);
    public static final MenuAction resetProgress = new MenuAction(1);
    public static final MenuAction noop = new MenuAction(2);
    public static final MenuAction scrim = new MenuAction(3);
    public static final MenuAction confirmResetProgress = new MenuAction(4);
    public static final MenuAction confirmRemoveFavourite = new MenuAction(5);
    public static final MenuAction colorSaver = new MenuAction(6);

    public final int kind;

    public MenuAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Xy composer = (Xy) p1;
                // Only the low two bits of p2 decide skipping. For example, p2 = 6 gives 6 & 3 =
                // 2, so the label is skipped through V when composer.E() is true, while p2 = 7
                // gives 3 and always draws.
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Draws the fixed label with most optional parameters left as 0, null or
                    // false, so the default style applies.
                    zw1.b("Mark series watched", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return NW1.a;
            }
            case 1: {
                Xy composer = (Xy) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    zw1.b("Reset progress", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return NW1.a;
            }
            case 2: {
                // There is no else branch here, so this kind emits nothing whichever way the check
                // goes; it only calls V when skipping.
                Xy composer = (Xy) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                }
                return NW1.a;
            }
            case 3: {
                Xy composer = (Xy) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Passes 0.24F and AnimationSpecs2.surfaceColor to Wv.b, combines the result
                    // with ah1.c and Bd0.o through v42.o, and hands that to dj.a.
                    dj.a(v42.o(ah1.c, Wv.b(0.24F, AnimationSpecs2.surfaceColor), Bd0.o), composer, 0);
                }
                return NW1.a;
            }
            case 4: {
                Xy composer = (Xy) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    zw1.b("Reset progress?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return NW1.a;
            }
            case 5: {
                Xy composer = (Xy) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Unlike the other labels, this one reads text style g from the value
                    // composer.j returns for KV1.a and passes AnimationSpecs2.errorColor as its
                    // color.
                    Ww1 textStyle = ((IV1) composer.j(KV1.a)).g;
                    zw1.b("Remove from Favourites?", null, AnimationSpecs2.errorColor, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                }
                return NW1.a;
            }
            default: {
                // The default branch receives different argument types: p1 must be a y91 or the
                // cast throws, and only p2 affects the result.
                y91 scope = (y91) p1;
                // The result is Boolean.FALSE for the marker value and otherwise an Integer from
                // r42.Y, so callers get two different result types.
                long color = ((Wv) p2).a;
                // 16 marks an unspecified color.
                return color == 16L ? (Object) Boolean.FALSE : Integer.valueOf(r42.Y(color));
            }
        }
    }
}
