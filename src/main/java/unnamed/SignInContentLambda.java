/*
 * Composable lambda that draws a message panel. It casts the first argument to the composer,
 * ignores the second, calls UiSupport.MessagePanel with the stored title, subtitle, hint and
 * modifier, and returns NW1.a.
 */
package unnamed;

public final class SignInContentLambda implements Z20 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final Modifier4 modifier;
    public final int flags;

    public SignInContentLambda(String title, String subtitle, String hint, Modifier4 modifier, int flags, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Both branches make the same call, so the value of variant does not change what is drawn
        // or returned.
        switch (this.variant) {
            case 0:
                {
                    Xy composer = (Xy) obj;
                    // Bit 0 is forced on in the stored flags before
                    // ComposerUtils.updateChangedFlags adjusts them for the MessagePanel call.
                    int updated = ComposerUtils.updateChangedFlags(this.flags | 1);
                    String hint = this.hint;
                    Modifier4 modifier = this.modifier;
                    UiSupport.MessagePanel(title, subtitle, hint, modifier, composer, updated);
                    return NW1.a;
                }
            default:
                {
                    Xy composer = (Xy) obj;
                    int updated = ComposerUtils.updateChangedFlags(this.flags | 1);
                    String hint = this.hint;
                    Modifier4 modifier = this.modifier;
                    UiSupport.MessagePanel(title, subtitle, hint, modifier, composer, updated);
                    return NW1.a;
                }
        }
    }
}
