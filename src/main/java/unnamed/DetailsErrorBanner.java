package unnamed;

/**
 * The details screen's error banner body (the first commit's AnimatedVisibilityContent kind 1, a
 * merged class whose other kinds are other screens' panels): the message held in the screen's
 * error state as text on the banner colour; a cleared message shows an empty banner while it
 * animates out.
 */
public final class DetailsErrorBanner implements a30 {
    private final OG0 errorState;

    public DetailsErrorBanner(OG0 errorState) {
        this.errorState = errorState;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        Bc scope = (Bc) scopeArg;
        Xy composer = (Xy) composerArg;
        Cd0.A(scope, "$this$AnimatedVisibility");
        String value = (String) errorState.getValue();
        String text = value == null ? "" : value;
        Ww1 style = ((IV1) composer.j(KV1.a)).h;
        zw1.b(text, JL0.N(v42.o(Km.o(VE0.b, Q81.b(14)), AnimationSpecs2.bannerColor, Bd0.o), 24, 16), AnimationSpecs2.textColor, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
        return NW1.a;
    }
}
