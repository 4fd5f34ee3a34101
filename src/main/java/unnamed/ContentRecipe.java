package unnamed;

/**
 * A restart block: kind 6 re-invokes AuthScreens.SignInContent with the captured connector,
 * device code, focus requester and cancel action and the changed flags with the forced bit set.
 * The merged class's other kinds (other screens' one-value restarts) are added with their screens.
 */
public final class ContentRecipe implements Z20 {
    public final ConnectorDeclaration connector;
    public final DeviceCode deviceCode;
    public final O00 focusRequester;
    public final Clock2 onCancel;
    public final int changed;
    public final int kind;

    public ContentRecipe(ConnectorDeclaration connector, DeviceCode deviceCode, O00 focusRequester, Clock2 onCancel, int changed, int kind) {
        this.connector = connector;
        this.deviceCode = deviceCode;
        this.focusRequester = focusRequester;
        this.onCancel = onCancel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedFlags) {
        if (kind != 6) {
            throw new IllegalArgumentException("ContentRecipe kind " + kind + " is not written");
        }
        AuthScreens.SignInContent(connector, deviceCode, focusRequester, onCancel, (Xy) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return NW1.a;
    }
}
