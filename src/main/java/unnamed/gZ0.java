package unnamed;

/**
 * Restart block of {@link AppHelpers3#provideColorAndStyle} (material3's
 * ProvideContentColorTextStyle, under its minified name): reruns it with its colour, style and
 * content and the stored changed bits, marked forced.
 */
public final class gZ0 implements Function2 {
    public final long tintColor;
    public final Ww1 baseStyle;
    public final Dx content;
    public final int changed;

    public gZ0(long tintColor, Ww1 baseStyle, Dx content, int changed) {
        this.tintColor = tintColor;
        this.baseStyle = baseStyle;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        AppHelpers3.provideColorAndStyle(tintColor, baseStyle, content, (Xy) composer, ComposerUtils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
