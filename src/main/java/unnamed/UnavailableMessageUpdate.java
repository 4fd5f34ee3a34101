package unnamed;

/**
 * A restart block of one-text composables: kind 5 re-invokes AuthScreens.showHeading with the
 * captured code and the changed flags with the forced bit set, as ComposableDispatcher's kind 5
 * (the same merged class under another name, left out) does. The other kinds belong to other
 * screens and are added with them.
 */
public final class UnavailableMessageUpdate implements Z20 {
    public final String text;
    public final int changed;
    public final int kind;

    public UnavailableMessageUpdate(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedFlags) {
        if (kind != 5) {
            throw new IllegalArgumentException("UnavailableMessageUpdate kind " + kind + " is not written");
        }
        AuthScreens.showHeading(text, (Xy) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return NW1.a;
    }
}
