/*
 * Composable callback that calls ScreenContent with the captured title, message, modifier, action
 * and two focus handles; both kind branches make the identical call.
 */
package unnamed;

public final class ScreenLambda implements Z20 {
    public final int $$changed;
    public final int $$default;
    public final int kind;
    public final O00 $cancelFocus;
    public final O00 $linkFocus;
    public final V20 $onAuthenticate;
    public final bj1 $modifier;
    public final String $message;
    public final String $title;

    /**
     * Parameters map in order: onAction becomes $onAuthenticate, onDismiss becomes $cancelFocus,
     * onRetry becomes $linkFocus, and flagsA and flagsB become $$changed and $$default.
     */
    public ScreenLambda(String titleKey, String subtitleKey, bj1 modifier, V20 onAction, O00 onDismiss, O00 onRetry, int flagsA, int flagsB, int kind) {
        this.kind = kind;
        this.$title = titleKey;
        this.$message = subtitleKey;
        this.$modifier = modifier;
        this.$onAuthenticate = onAction;
        this.$cancelFocus = onDismiss;
        this.$linkFocus = onRetry;
        this.$$changed = flagsA;
        this.$$default = flagsB;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Xy composer = (Xy) composerObject;
                ((Integer) changedObject).getClass();
                // The stored changed flags are ORed with 1 before kj0.G, so flags 6 become 7,
                // while the default flags pass through unchanged.
                int changed = kj0.G(this.$$changed | 1);
                PlexLinkContent.ScreenContent(this.$title, this.$message, this.$modifier, this.$onAuthenticate, this.$cancelFocus, this.$linkFocus, composer, changed, this.$$default);
                return NW1.a;
            default:
                Xy composer2 = (Xy) composerObject;
                ((Integer) changedObject).getClass();
                int changed2 = kj0.G(this.$$changed | 1);
                PlexLinkContent.ScreenContent(this.$title, this.$message, this.$modifier, this.$onAuthenticate, this.$cancelFocus, this.$linkFocus, composer2, changed2, this.$$default);
                return NW1.a;
        }
    }
}
