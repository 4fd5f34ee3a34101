package unnamed;

/**
 * A restart block: kind 6 re-invokes AuthScreens.SignInContent with the captured connector,
 * device code, focus requester and cancel action and the changed flags with the forced bit set;
 * kinds 9 and 10, one-value restarts, {@link ArticleTextsKt#SourceSubtitle} and
 * {@link ArticleTextsKt#SourceIcon}. The merged class's other kinds (other screens' one-value
 * restarts) are added with their screens.
 */
public final class ContentRecipe implements Z20 {
    public final ConnectorDeclaration connector;
    public final DeviceCode deviceCode;
    public final O00 focusRequester;
    public final Clock2 onCancel;
    public final int changed;
    public final int kind;
    /** The one argument of a one-value restart. */
    public final Object value;

    public ContentRecipe(ConnectorDeclaration connector, DeviceCode deviceCode, O00 focusRequester, Clock2 onCancel, int changed, int kind) {
        this.connector = connector;
        this.deviceCode = deviceCode;
        this.focusRequester = focusRequester;
        this.onCancel = onCancel;
        this.changed = changed;
        this.kind = kind;
        this.value = null;
    }

    public ContentRecipe(Object value, int changed, int kind) {
        this.connector = null;
        this.deviceCode = null;
        this.focusRequester = null;
        this.onCancel = null;
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedFlags) {
        switch (kind) {
            case 6:
                AuthScreens.SignInContent(connector, deviceCode, focusRequester, onCancel, (Xy) composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;
            case 9:
                ArticleTextsKt.SourceSubtitle((EpgSourceUi) value, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;
            case 10:
                ArticleTextsKt.SourceIcon((UpdateStatus) value, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalArgumentException("ContentRecipe kind " + kind + " is not written");
        }
        return NW1.a;
    }
}
