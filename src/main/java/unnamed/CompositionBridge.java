/*
 * Adapts a two-argument call into AuthScreens.SignInScreen, passing the stored sign-in state, both
 * callbacks and the view model along with the given composer.
 */
package unnamed;

public final class CompositionBridge implements Z20 {

    public final int variant;

    public final AuthState2 state;

    public final Clock2 onAction;

    public final Clock2 onDismiss;

    public final AuthViewModel modifier;

    public final int changedBits;

    public CompositionBridge(AuthState2 authState2, Clock2 clock2, Clock2 clock22, AuthViewModel authViewModel, int i, int i2) {
        this.variant = i2;
        this.state = authState2;
        this.onAction = clock2;
        this.onDismiss = clock22;
        this.modifier = authViewModel;
        this.changedBits = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Both branches make the same call, so the result does not depend on variant.
        switch (this.variant) {
            case 0: {
                Xy composer = (Xy) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of changedBits before updateChangedFlags; for example 6
                // becomes 7, and an odd value is unchanged.
                int iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changedBits | 1);
                AuthScreens.SignInScreen(this.state, this.onAction, this.onDismiss, this.modifier, composer, iUpdateChangedFlags);
                return NW1.a;
            }
            default: {
                Xy composer2 = (Xy) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = ComposerUtils.updateChangedFlags(this.changedBits | 1);
                AuthScreens.SignInScreen(this.state, this.onAction, this.onDismiss, this.modifier, composer2, iUpdateChangedFlags2);
                return NW1.a;
            }
        }
    }
}
