/*
 * Lambda class that serves five composable entry points, with the caseIndex fixed at construction
 * choosing which one runs. Each case casts the shared content object to the type its target
 * expects, passes the stored animated and visible flags through, and recomposes with the saved
 * changed flags.
 */
package unnamed;

public final class ComposableDispatcher2 implements Function2 {
    public final int caseIndex;
    public final Object content;
    public final boolean animated;
    public final boolean visible;
    public final int changedFlags;

    public ComposableDispatcher2(Object content_, boolean animated_, boolean visible_, int changedFlags_,
                                 int caseIndex_) {
        this.caseIndex = caseIndex_;
        this.content = content_;
        this.animated = animated_;
        this.visible = visible_;
        this.changedFlags = changedFlags_;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The second argument is read but not used; every case forwards the saved flags
                // with the lowest bit set through ComposerUtils.updateChangedFlags.
                UiHelpers2.MoviesPlaceholder((Function1) this.content, this.animated, this.visible, $composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                UiHelpers2.EmptyMoviesState((Function1) this.content, this.animated, this.visible, $composer2, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                Comparisons.Placeholder((Function1) this.content, this.animated, this.visible, $composer3, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer $composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                Comparisons.EmptyState((Function1) this.content, this.animated, this.visible, $composer4, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any caseIndex other than 0 to 3 lands here, so content must then be a
            // ComposableContent rather than a Function1, or the cast throws ClassCastException.
            default:
                Composer $composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChannelGuideUi.LibraryTab((ComposableContent) this.content, this.animated, this.visible, $composer5, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
