/*
 * Restart block that replays one of twenty-one label composables with a stored label. selector
 * picks the target: 0 through 19 each map to a fixed function, and every other value goes to the
 * default branch. Every branch sets bit 0 of the stored changed flags, converts them through
 * ComposerUtils.updateChangedFlags, calls its target with the label and the composer, and returns
 * UnitResult.INSTANCE.
 */
package unnamed;

public final class ComposableDispatcher implements BinaryCallback {
    /**
     * Chooses the composable that invoke calls. Negative values and values above 19 also land in
     * the default branch.
     */
    public final int selector;
    public final String label;
    /**
     * The caller's original change bits. Bit 0 is ORed in on every replay before conversion, so
     * stored flags of 4, for example, reach updateChangedFlags as 5.
     */
    public final int changedFlags;

    /**
     * selector comes last in the argument list although it is declared first among the fields.
     * Callers must pass label, flags, selector in that order.
     */
    public ComposableDispatcher(String label, int changedFlags, int selector) {
        this.selector = selector;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int resolved = this.selector;
        // The first argument must be the composer; any other type fails the cast with a
        // ClassCastException.
        ComposeSession composer = (ComposeSession) a;
        ((Integer) b).intValue();
        // Each case differs only in the function it calls. Adding a target means adding a case
        // with a new selector value, since the default branch already takes all unknown values.
        switch (resolved) {
            case 0: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                // Selectors 0 and 1 both target MediaDetailsRows, differing only in TextLine
                // versus Caption.
                MediaDetailsRows.TextLine(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 1: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                MediaDetailsRows.Caption(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 2: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                StreamUtils.SubtitleText(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 3: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                DialogUtils.Subtitle(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 4: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                CatchUpScreensKt.renderMessage(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 5: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                AuthScreens.showHeading(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 6: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                Checks.labelText(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 7: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                ComposeNodeFactory.captionText(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 8: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                DetailsContent.UnavailableMessage(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 9: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                SourceScreens.SubtitleText(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 10: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                GuideComposablesKt.MessageText(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 11: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                InfoLabels.line(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 12: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                UiHelpers.SectionHeader(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 13: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                ProviderLogo.ProviderLogo(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 14: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                ModifierBuilder.noteText(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 15: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                CoroutineLauncher.statusText(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 16: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                SearchScreenKt.SearchHint(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 17: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                // Selectors 17 and 18 share PlexLinkContent, choosing sectionTitle or bodyText.
                PlexLinkContent.sectionTitle(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 18: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                PlexLinkContent.bodyText(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 19: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                DialogComponents.DialogTitle(label, composer, flags);
                return UnitResult.INSTANCE;
            }
            // Fallback for any selector outside 0..19, which calls ProviderUtilsKt.renderLabel.
            default: {
                int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                ProviderUtilsKt.renderLabel(label, composer, flags);
                return UnitResult.INSTANCE;
            }
        }
    }
}
