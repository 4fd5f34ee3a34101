package unnamed;

/**
 * A restart block of the sign-in screen's composables: kind 7 re-invokes AuthScreens.showCountdown
 * with the captured device code and the changed flags with the forced bit set. The merged class's
 * other kinds belong to other screens and are added with them.
 */
public final class RestartRecipe implements Z20 {
    public final DeviceCode deviceCode;
    public final int changed;
    public final int kind;

    public RestartRecipe(DeviceCode deviceCode, int changed, int kind) {
        this.deviceCode = deviceCode;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedFlags) {
        if (kind != 7) {
            throw new IllegalArgumentException("RestartRecipe kind " + kind + " is not written");
        }
        AuthScreens.showCountdown(deviceCode, (Xy) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return NW1.a;
    }
}
